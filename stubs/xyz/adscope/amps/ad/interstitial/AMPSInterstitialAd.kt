// AMPS ad SDK stand-in.
package xyz.adscope.amps.ad.interstitial

import xyz.adscope.amps.ad.splash.*

typealias AMPSInterstitialAd = AMPSAd
typealias AMPSInterstitialLoadEventListener = AMPSAdListener
