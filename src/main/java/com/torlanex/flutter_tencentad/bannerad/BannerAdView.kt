/*
 * Shows a banner ad as a Flutter platform view. Construction builds the request from
 * params["androidId"] and starts loading at once, with this object as the ad's listener; a missing
 * or non-String id throws. A successful load puts the ad into the container that getView returns.
 * Fail, show, click and dismiss go to Dart on a channel named with the view id, so each view has
 * its own.
 */
package com.torlanex.flutter_tencentad.bannerad

import android.app.Activity
import android.widget.FrameLayout

import com.torlanex.flutter_tencentad.LogUtil

import io.flutter.plugin.common.*
import io.flutter.plugin.platform.PlatformView

import xyz.adscope.amps.ad.banner.*
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSRequestParameters

/**
 * Description Banner广告
 */
class BannerAdView(activity: Activity, messenger: BinaryMessenger, id: Int, params: Map<String, Any>) :
    AMPSBannerLoadEventListener, PlatformView {
    private val mContainer = FrameLayout(activity)
    private val channel = MethodChannel(messenger, "com.torlanex.flutter_tencentad/BannerAdView_$id")
    private var bannerAD: AMPSBannerAd? =
        AMPSBannerAd(activity, AMPSRequestParameters.Builder().setSpaceId(params["androidId"] as String).build(), this)

    init { bannerAD?.loadAd() }

    override fun getView() = mContainer

    override fun dispose() {
        mContainer.removeAllViews()
        // Setting bannerAD to null afterwards means a load callback that arrives later shows
        // nothing.
        bannerAD?.destroy()
        bannerAD = null
    }

    override fun onAmpsAdLoaded() = bannerAD?.show(mContainer) ?: Unit
    override fun onAmpsAdFailed(error: AMPSError?) = send("onFail", mapOf("code" to error?.code, "message" to error?.message))
    override fun onAmpsAdShow() = send("onShow", "")
    override fun onAmpsAdClicked() = send("onClick", "")
    override fun onAmpsAdDismiss() = send("onClose", "")

    private fun send(method: String, arguments: Any) {
        LogUtil.i("bannerAd $method $arguments")
        channel.invokeMethod(method, arguments)
    }
}
