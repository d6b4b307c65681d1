// AMPS ad SDK stand-in.
package xyz.adscope.amps.ad.interstitial

typealias AMPSInterstitialAd = xyz.adscope.amps.ad.splash.AMPSAd
typealias AMPSInterstitialLoadEventListener = xyz.adscope.amps.ad.splash.AMPSAdListener
