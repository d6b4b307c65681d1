/*
 * Hosts a splash ad as a Flutter platform view. Construction reads the space id, builds the
 * container, opens a per-view method channel and immediately requests the ad. The ad SDK answers
 * through the listener callbacks: a load shows the ad inside the container's adView, while
 * failure, show, click and dismiss are forwarded to Dart. Calls from Dart are accepted but do
 * nothing, and dispose releases the container, the ad and the channel handler.
 */
package com.torlanex.flutter_tencentad.splashad

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.torlanex.flutter_tencentad.UIUtils
import com.kwad.sdk.core.imageloader.utils.L

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

import xyz.adscope.amps.ad.splash.AMPSSplashAd
import xyz.adscope.amps.ad.splash.AMPSSplashLoadEventListener
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSRequestParameters
import xyz.adscope.amps.tool.util.AMPSScreenUtil

/**
 * Description 开屏广告
 */


class SplashAdView(
    private val activity: Activity,
    messenger: BinaryMessenger,
    id: Int,
    params: Map<String, Any>) : AMPSSplashLoadEventListener, MethodChannel.MethodCallHandler, PlatformView {

    private var codeId: String? = null

    private var mTotalTime = 5000 // 拉取广告最大时长

    private var mContainer: AdFrameLayout? = null

    private  var splashAD: AMPSSplashAd? = null

    private var channel: MethodChannel? = null

    init {
        // The cast throws if androidId is absent or not a string, so the view cannot be built
        // without it.
        codeId = params["androidId"] as String
        mContainer = AdFrameLayout(activity)
        mContainer?.layoutParams?.width = FrameLayout.LayoutParams.WRAP_CONTENT
        mContainer?.layoutParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        // The channel name ends with the platform view id, so each view instance talks to its own
        // Dart-side channel.
        channel = MethodChannel(messenger, "com.torlanex.flutter_tencentad/SplashAdView_$id")
        channel?.setMethodCallHandler(this)
        loadSplashAd()
    }

    private fun loadSplashAd(){
        // The request asks for the full screen width and the screen height minus 100, with
        // mTotalTime as the timeout.
        val parameters: AMPSRequestParameters = AMPSRequestParameters.Builder()
            .setSpaceId(codeId)
            .setTimeOut(mTotalTime)
            .setWidth(AMPSScreenUtil.getScreenWidth(activity))
            .setHeight(AMPSScreenUtil.getScreenHeight(activity)-100)
            .build()

        L.e("width: ${UIUtils.getScreenWidthDp(activity).toInt()}")
        L.e("height: ${UIUtils.getScreenHeightDp(activity).toInt()}")
        splashAD = AMPSSplashAd(activity, parameters,this)
        splashAD?.loadAd()
    }

    override fun getView(): View? {
        // The non-null assertion throws if this is called after dispose has cleared the container.
        return mContainer!!
    }

    override fun dispose() {
        mContainer?.removeAllViews()
        mContainer = null
        // 释放开屏
        splashAD?.destroy()
        splashAD = null
        channel?.setMethodCallHandler(null)
    }

    override fun onAmpsAdLoaded() {
        // These checks keep a load callback that arrives after dispose from showing the ad.
        if (splashAD != null && mContainer != null){
            splashAD?.show(mContainer?.adView)
        }
    }

    override fun onAmpsAdFailed(error: AMPSError?) {
        Log.i("BeiZisDemo", "onAdFailedToLoad:$error")
        // Code and message are both null when the SDK passes a null error.
        val map: MutableMap<String?, Any?> = mutableMapOf()
        map["code"] = error?.code?.toInt()
        map["message"] = error?.message
        channel?.invokeMethod("onFail", map)
    }

    override fun onAmpsAdShow() {
        Log.i("BeiZisDemo", "onAdShown")
        // Show, click and close send an empty string as their argument; only failure carries a
        // payload.
        channel?.invokeMethod("onShow", "")
    }

    override fun onAmpsAdClicked() {
        Log.i("BeiZisDemo", "onAdClick")
        channel?.invokeMethod("onClick", "")
    }

    override fun onAmpsAdDismiss() {
        Log.i("BeiZisDemo", "onAdClosed")
        channel?.invokeMethod("onClose", "")
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    }

}
