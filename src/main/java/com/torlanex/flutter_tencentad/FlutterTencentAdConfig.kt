/*
 * Holds three string constants: an event channel name and the view type IDs under which the banner
 * and splash views are registered.
 */
package com.torlanex.flutter_tencentad

class FlutterTencentAdConfig {
    companion object{
        /// 事件回调
        const val adevent = "com.torlanex.flutter_tencentad/adevent"

        /// 创建BannerAdView
        const val bannerAdView = "com.torlanex.flutter_tencentad/BannerAdView"

        /// 创建SplashAdView
        const val splashAdView = "com.torlanex.flutter_tencentad/SplashAdView"
    }

}
