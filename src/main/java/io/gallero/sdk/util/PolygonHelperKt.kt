/*
 * Extension helpers for polygons held as PointF lists. One recognizes the full-frame square in
 * either corner order built by PolygonHelper, one compares polygons point by point within a
 * distance tolerance, and a pair converts to and from a flat x, y, x, y list of Doubles.
 */
@file:JvmName("PolygonHelperKt")

package io.gallero.sdk.util

import android.graphics.PointF
import kotlin.math.sqrt

fun List<PointF>.isDefault(): Boolean {
    val fullPolygon = PolygonHelper.getFullPolygon()
    val fullPolygonClockwise =
        this.size == 4 && arePointsEqual(this[0], fullPolygon[0]) && arePointsEqual(this[1], fullPolygon[1]) && arePointsEqual(
            this[2], fullPolygon[2]
        ) && arePointsEqual(this[3], fullPolygon[3])
    val fullPolygonCounterClockwise = PolygonHelper.getFullPolygonСCW()
    val fullPolygonCounterClockwiseEquals = this.size == 4 && arePointsEqual(this[0], fullPolygonCounterClockwise[0]) && arePointsEqual(
        this[1], fullPolygonCounterClockwise[1]
    ) && arePointsEqual(this[2], fullPolygonCounterClockwise[2]) && arePointsEqual(this[3], fullPolygonCounterClockwise[3])
    return fullPolygonClockwise || fullPolygonCounterClockwiseEquals
}

/**
 * Is similar if every point's distance to corresponding point of given polygon is not greater than threshold.
 */
fun List<PointF>.isSimilarWithThreshold(polygon: List<PointF>, epsilon: Float = 0.005f): Boolean {
    if (size != polygon.size) {
        return false
    }
    // Points are paired by index, so the same shape listed from another start corner fails. Points
    // (0,0) and (0.003,0.004) are 0.005 apart and pass.
    return this.zip(polygon)
        .all { (p1, p2) -> sqrt((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y)) <= epsilon }
}

fun List<PointF>.pointsToCoordinates(): List<Double> {
    val coordinates: MutableList<Double> = mutableListOf()
    for (point in this) {
        coordinates.add(point.x.toDouble())
        coordinates.add(point.y.toDouble())
    }

    return coordinates
}

fun List<Double>.coordinatesToPoints(): List<PointF> {
    val points = mutableListOf<PointF>()
    // An odd-length list throws IndexOutOfBoundsException on the last i + 1.
    for (i in this.indices step 2) {
        points.add(PointF(this[i].toFloat(), this[i + 1].toFloat()))
    }

    return points
}

private fun arePointsEqual(p1: PointF, p2: PointF) = p1.x == p2.x && p1.y == p2.y
