/*
 * Turns the system bar insets into margins on a root view, so its content sits clear of the status
 * and navigation bars.
 */
package io.gallero.sdk.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun Activity.applyEdgeToEdge(rootView: View) {
  ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
    val systemInset = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
    // The root view's layout params must be margin params, or this cast throws.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = systemInset.top
    params.bottomMargin = systemInset.bottom
    params.leftMargin = systemInset.left
    params.rightMargin = systemInset.right
    view.layoutParams = params
    // Returning CONSUMED stops the insets from reaching child views.
    WindowInsetsCompat.CONSUMED
  }
}
