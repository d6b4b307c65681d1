/*
 * Loads an interstitial ad and, once it loads, shows it over the activity's content view. Each
 * show call builds a new anonymous listener that creates and holds its own ad, so the callbacks
 * can reach that ad. Fail, show, click and dismiss become maps with adType "interstitialAd",
 * onAdMethod and, for fail, code and message, which are sent to Dart on the shared event channel.
 */
package com.torlanex.flutter_tencentad.interstitialad

import android.app.Activity

import com.torlanex.flutter_tencentad.LogUtil
import com.torlanex.flutter_unionad.FlutterTencentAdEventPlugin

import xyz.adscope.amps.ad.interstitial.*
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSRequestParameters

/**
 * Description 插屏广告
 */
object BeiZiInterstitialAd {
    fun show(activity: Activity, params: Map<*, *>) = object : AMPSInterstitialLoadEventListener {
        val ad = AMPSInterstitialAd(activity, AMPSRequestParameters.Builder().setSpaceId(params["androidId"] as String).build(), this)
        override fun onAmpsAdLoaded() = ad.show(activity.findViewById(android.R.id.content))
        override fun onAmpsAdFailed(error: AMPSError?) = send("onFail", "code" to error?.code, "message" to error?.message)
        override fun onAmpsAdShow() = send("onShow")
        override fun onAmpsAdClicked() = send("onClick")
        override fun onAmpsAdDismiss() = send("onClose")
    }.ad.loadAd()

    private fun send(method: String, vararg extra: Pair<String, Any?>) {
        LogUtil.i("interstitialAd $method ${extra.toMap()}")
        FlutterTencentAdEventPlugin.sendEvent(mapOf("adType" to "interstitialAd", "onAdMethod" to method, *extra))
    }
}
