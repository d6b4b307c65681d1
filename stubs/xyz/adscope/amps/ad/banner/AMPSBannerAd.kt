// AMPS ad SDK stand-in.
package xyz.adscope.amps.ad.banner

typealias AMPSBannerAd = xyz.adscope.amps.ad.splash.AMPSAd
typealias AMPSBannerLoadEventListener = xyz.adscope.amps.ad.splash.AMPSAdListener
