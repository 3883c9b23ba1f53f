/*
 * Static helpers for quadrilaterals in normalized 0..1 frame coordinates. They estimate a pixel
 * aspect ratio, supply the full-frame square in two corner orders, and rotate a polygon about the
 * centre (0.5, 0.5); the two squares are also what isDefault compares against.
 */
package io.gallero.sdk.util

import android.graphics.PointF
import java.util.Collections
import kotlin.jvm.JvmStatic
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class PolygonHelper {
    companion object {
        @JvmName("approximatePolygonAspectRatio")
        @JvmStatic
        fun approximatePolygonAspectRatio(polygon: List<PointF>, frameWidth: Int, frameHeight: Int, frameOrientation: Int): Float {
            // Only points 0 to 2 are read, so the list needs at least three. For (0,0),(1,0),(1,1)
            // in a 1920x1080 frame at orientation 90, width 1920 and height 1080 give 1080/1920 =
            // 0.5625.
            val width: Float = (polygon[1].x - polygon[0].x) * frameWidth
            val height: Float = (polygon[2].y - polygon[1].y) * frameHeight
            return if (frameOrientation % 180 == 0) width / height else height / width
        }

        @JvmName("getFullPolygon")
        @JvmStatic
        fun getFullPolygon(): ArrayList<PointF> = arrayListOf(
                PointF(0F, 0F),
                PointF(0F, 1F),
                PointF(1F, 1F),
                PointF(1F, 0F)
        )

        @JvmName("getFullPolygonСCW")
        @JvmStatic
        fun getFullPolygonСCW(): ArrayList<PointF> = arrayListOf(
                PointF(0F, 0F),
                PointF(1F, 0F),
                PointF(1F, 1F),
                PointF(0F, 1F)
        )

        @JvmName("rotatePolygon")
        @JvmStatic
        fun rotatePolygon(polygon: List<PointF>, rotation: Float = 0F): List<PointF> {
            val result = mutableListOf<PointF>()
            // Either full-square order comes back as the same list, unrotated.
            if (polygon.isDefault()) return polygon

            val radRotation = (rotation * PI / 180f).toFloat()
            for (point in polygon) {
                val rotatedX = (point.x - 0.5f) * cos(radRotation) + 0.5f + (0.5f - point.y) * sin(radRotation)
                val rotatedY = (point.y - 0.5f) * cos(radRotation) + 0.5f + (point.x - 0.5f) * sin(radRotation)
                result.add(PointF(rotatedX, rotatedY))
            }
            // The list is shifted by whole quarter turns, truncated, so a 90 rotation moves each
            // point one index later.
            Collections.rotate(result, (rotation / 90).toInt())
            return result
        }
    }
}
