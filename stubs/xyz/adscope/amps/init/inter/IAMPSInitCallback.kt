// AMPS ad SDK stand-in.
package xyz.adscope.amps.init.inter

interface IAMPSInitCallback {
    fun successCallback()
    fun failCallback(ampsError: xyz.adscope.amps.common.AMPSError)
}
