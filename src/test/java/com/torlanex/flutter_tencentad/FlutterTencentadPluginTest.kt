/*
 * Checks the plugin's replies to method calls, the interstitial's events on the event channel, and
 * the splash and banner views' channel events, cleanup and move to a new activity. Each test
 * compares the lines Host gathers in got, in order.
 */
package com.torlanex.flutter_tencentad

import android.view.*
import com.torlanex.flutter_tencentad.splashad.AdFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test

class FlutterTencentadPluginTest : Host() {
    /**
     * Tail of a printed fail map: AMPSAd reports code 40001 for an empty space id, and the brace
     * closes the map.
     */
    private val fail = "code=40001, message=space id is empty}"

    @Test
    fun registerRepliesWhetherTheSdkStarted() {
        call("register", ad("app"))
        call("register", ad(""))
        assertEquals(listOf("register success true", "register success false"), got)
    }

    @Test
    fun getSDKVersionRepliesTheVersionAndOtherMethodsAreNotImplemented() {
        call("getSDKVersion", null)
        call("loadBannerAD", null)
        assertEquals(listOf("getSDKVersion success 1.0.0-standin", "loadBannerAD notImplemented null"), got)
    }

    @Test
    fun interstitialSendsItsEventsOnTheEventChannel() {
        listen(FlutterTencentAdConfig.adevent, "")
        call("loadInterstitialAD", ad("inter"))
        run(0)
        tap(content)
        run(5)
        call("loadInterstitialAD", ad(""))
        run(0)
        val event = " event {adType=interstitialAd, onAdMethod="
        assertEquals(listOf("loadInterstitialAD success true", event + "onShow}", event + "onClick}", event + "onClose}",
            "loadInterstitialAD success true", "${event}onFail, $fail"), got)
    }

    /**
     * View 1 loads and shows, and view 2 fails on its empty id. After reattach, view 3 is built on
     * the new activity, shows, then is disposed before the 5 s dismiss. Only view 1 is clicked and
     * closes, and both containers end up empty.
     */
    private fun viewShowsItsAd(type: String, adFrame: (View) -> ViewGroup) {
        val frame = adFrame(view(type, 1, "space").getView()!!)
        view(type, 2, "")
        val next = reattach()
        val disposed = view(type, 3, "space")
        val container = disposed.getView() as ViewGroup
        run(0)
        tap(frame)
        disposed.dispose()
        run(5)
        assertEquals(listOf("1 onShow ", "2 onFail {$fail", "3 onShow ", "1 onClick ", "1 onClose "), got.map { it.substringAfter('_') })
        assertEquals(0, frame.childCount + container.childCount)
        assertEquals(next, container.context)
        assertEquals(null, dart.handlers["${type}_3"])
    }

    @Test
    fun splashViewShowsItsAdInItsFrame() = viewShowsItsAd(FlutterTencentAdConfig.splashAdView) { (it as AdFrameLayout).adView!! }

    @Test
    fun bannerViewShowsItsAd() = viewShowsItsAd(FlutterTencentAdConfig.bannerAdView) { it as ViewGroup }
}
