// AMPS ad SDK stand-in.
package xyz.adscope.amps.init

import xyz.adscope.amps.config.AMPSPrivacyConfig

class AMPSInitConfig(val appId: String?) {
    class Builder {
        private var appId: String? = null
        fun setAppId(appId: String?) = apply { this.appId = appId }
        /**
         * These three setters ignore their arguments here, unlike the real SDK.
         */
        fun setAppName(appName: String) = this
        fun openDebugLog(debugLog: Boolean) = this
        fun setAMPSPrivacyConfig(privacyConfig: AMPSPrivacyConfig) = this
        fun build() = AMPSInitConfig(appId)
    }
}
