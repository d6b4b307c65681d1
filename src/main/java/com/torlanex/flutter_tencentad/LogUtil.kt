/*
 * Process-wide logger: i writes to Android's info log under the set tag, only after setShow(true).
 */
package com.torlanex.flutter_tencentad

object LogUtil {
    private var appName = "LogUtil"
    private var show = false

    fun setAppName(appName: String) { this.appName = appName }

    fun setShow(show: Boolean) { this.show = show }

    fun i(msg: String) { if (show) android.util.Log.i(appName, msg) }
}
