// AMPS ad SDK stand-in.
package xyz.adscope.common.tool

object LogUtil {
    fun i(tag: String, msg: String) = android.util.Log.i(tag, msg)
}
