/*
 * Builds one BannerAdView per view id and calls the activity supplier each time, so new views get
 * the current activity; args must be a Map.
 */
package com.torlanex.flutter_tencentad.bannerad

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.*
import io.flutter.plugin.platform.PlatformViewFactory

class BannerAdViewFactory(val messenger: BinaryMessenger, val activity: () -> Activity) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    override fun create(context: Context?, viewId: Int, args: Any?) = BannerAdView(activity(), messenger, viewId, args as Map<String, Any>)
}
