// AMPS ad SDK stand-in.
package xyz.adscope.amps

import android.content.Context
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.init.AMPSInitConfig
import xyz.adscope.amps.init.inter.IAMPSInitCallback

object AMPSSDK {
    fun init(context: Context?, config: AMPSInitConfig, callback: IAMPSInitCallback) =
        if (config.appId.isNullOrEmpty()) callback.failCallback(AMPSError(40000, "app id is empty")) else callback.successCallback()

    /**
     * Fixed value here, unlike the real SDK's own version.
     */
    fun getSdkVersion() = "1.0.0-standin"
}
