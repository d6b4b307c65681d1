// AMPS ad SDK stand-in.
package xyz.adscope.amps.tool.util

import android.content.Context

object AMPSScreenUtil {
    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels
    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels
}
