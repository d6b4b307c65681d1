/*
 * Builds one SplashAdView per view id with the activity the supplier returns at that moment; args
 * are cast to a Map, so other values throw.
 */
package com.torlanex.flutter_tencentad.splashad

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.*
import io.flutter.plugin.platform.PlatformViewFactory

class SplashAdViewFactory(val messenger: BinaryMessenger, val activity: () -> Activity) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    override fun create(context: Context?, viewId: Int, args: Any?) = SplashAdView(activity(), messenger, viewId, args as Map<String, Any>)
}
