// AMPS ad SDK stand-in.
package xyz.adscope.amps.common

data class AMPSError(val code: Int, val message: String)
