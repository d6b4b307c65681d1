/*
 * Gives screen width or height in dp as pixels divided by density, e.g. 1080 / 2.75 ≈ 392.7.
 */
package com.torlanex.flutter_tencentad

import android.content.Context

object UIUtils {
    fun getScreenWidthDp(context: Context) = context.resources.displayMetrics.run { widthPixels / density }

    fun getScreenHeightDp(context: Context) = context.resources.displayMetrics.run { heightPixels / density }
}
