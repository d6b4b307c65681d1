/*
 * Registers the banner and splash platform view factories with the engine, so that Dart platform
 * views using the matching type IDs get native views from these factories. Both factories share
 * the binding's messenger and the same activity lookup.
 */
package com.torlanex.flutter_tencentad

import android.app.Activity

import com.torlanex.flutter_tencentad.bannerad.BannerAdViewFactory
import com.torlanex.flutter_tencentad.splashad.SplashAdViewFactory

import io.flutter.embedding.engine.plugins.FlutterPlugin

object FlutterTencentAdViewPlugin {
    /**
     * Called from onAttachedToActivity. Each factory asks for the current activity for each view.
     */
    fun registerWith(binding: FlutterPlugin.FlutterPluginBinding,activity: () -> Activity) {
        // The view type string must equal the one the Dart side asks for, or no banner view can be
        // created.
        binding.platformViewRegistry
            .registerViewFactory(
                FlutterTencentAdConfig.bannerAdView,
                BannerAdViewFactory(binding.binaryMessenger,activity)
            )
        // Same messenger and activity lambda as the banner factory.
        binding.platformViewRegistry
            .registerViewFactory(
                FlutterTencentAdConfig.splashAdView,
                SplashAdViewFactory(binding.binaryMessenger,activity)
            )
    }
}
