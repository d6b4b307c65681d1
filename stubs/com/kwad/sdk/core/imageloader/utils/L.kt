// Ad SDK logger stand-in.
package com.kwad.sdk.core.imageloader.utils

object L {
    fun e(msg: String) = android.util.Log.e("L", msg)
}
