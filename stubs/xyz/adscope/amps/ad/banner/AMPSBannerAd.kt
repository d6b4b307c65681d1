// AMPS ad SDK stand-in.
package xyz.adscope.amps.ad.banner

import xyz.adscope.amps.ad.splash.*

typealias AMPSBannerAd = AMPSAd
typealias AMPSBannerLoadEventListener = AMPSAdListener
