// AMPS ad SDK stand-in.
package xyz.adscope.amps.config

open class AMPSPrivacyConfig {
    open fun isCanUseAppList() = true
}

class AMPSRequestParameters(val spaceId: String?) {
    class Builder {
        private var spaceId: String? = null
        fun setSpaceId(spaceId: String?) = apply { this.spaceId = spaceId }
        /**
         * Timeout, width and height are ignored here, unlike the real SDK.
         */
        fun setTimeOut(timeOut: Int) = this
        fun setWidth(width: Int) = this
        fun setHeight(height: Int) = this
        fun build() = AMPSRequestParameters(spaceId)
    }
}
