/*
 * Handles the "flutter_tencentad" method channel: it initializes the AMPS ad SDK, shows
 * interstitial ads and reports the SDK version. It also starts the event plugin. Engine attach
 * stores the context and binding. The activity callbacks keep mActivity current. The first
 * activity attach uses the stored binding to register the view factories. Engine attach must
 * therefore run before activity attach, and interstitial calls need an attached activity.
 */
package com.torlanex.flutter_tencentad

import android.app.Activity
import android.content.Context

import com.torlanex.flutter_tencentad.interstitialad.BeiZiInterstitialAd
import com.torlanex.flutter_unionad.FlutterTencentAdEventPlugin

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import xyz.adscope.amps.AMPSSDK
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSPrivacyConfig
import xyz.adscope.amps.init.AMPSInitConfig
import xyz.adscope.amps.init.inter.IAMPSInitCallback

class FlutterTencentadPlugin : FlutterPlugin ,
    MethodCallHandler, ActivityAware{
    private lateinit var channel: MethodChannel
    private var applicationContext: Context? = null
    private var mActivity: Activity? = null
    private var mFlutterPluginBinding: FlutterPlugin.FlutterPluginBinding? = null
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "flutter_tencentad")
        channel.setMethodCallHandler(this)
        applicationContext = flutterPluginBinding.applicationContext
        // Kept so onAttachedToActivity can register the view factories later; it dereferences this
        // with !!.
        mFlutterPluginBinding = flutterPluginBinding;

        // 事件通道
        FlutterTencentAdEventPlugin().onAttachedToEngine(flutterPluginBinding)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "register") {
            var androidId :String? = call.argument("androidId");
            // The !! throws if Dart omits "debug", so the call fails before init starts.
            var debug:Boolean = call.argument("debug")!!;
            LogUtil.setAppName("flutter_beiziAd");
            LogUtil.setShow(debug);
            val config = AMPSInitConfig.Builder().setAppId(androidId)
                .setAppName("车旅生活").openDebugLog(debug).setAMPSPrivacyConfig(object : AMPSPrivacyConfig(){
                    override fun isCanUseAppList(): Boolean {
                        return false
                    }
                }).build()
            // The result is answered once, from whichever callback fires. Init failure is logged
            // and returned as success(false), not as a channel error.
            AMPSSDK.init(applicationContext,config,object:IAMPSInitCallback{
                override fun successCallback() {
                    result.success(true);
                }

                override fun failCallback(ampsError: AMPSError) {
                    xyz.adscope.common.tool.LogUtil.i("amps_log_tag","initAMPSSDK failCallback ampsError : $ampsError")
                    result.success(false);
                }

            });


        }else if(call.method == "loadInterstitialAD") {
            // This throws if no activity is attached or if the arguments are not a map. The true
            // result only means the show call returned, not that an ad appeared.
            BeiZiInterstitialAd.show(mActivity!!, call.arguments as Map<*, *>);
            result.success(true);
        }else if(call.method == "getSDKVersion") {
            result.success(AMPSSDK.getSdkVersion());
        } else {
            result.notImplemented()
        }
    }
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only the handler is cleared. The stored context and binding stay set.
        channel.setMethodCallHandler(null)
    }
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        mActivity = binding.activity;
        // The lambda reads mActivity when a view is created, not now. A view built while detached
        // therefore throws on the !!.
        FlutterTencentAdViewPlugin.registerWith(
            mFlutterPluginBinding!!,{ mActivity!! }
        );
    }

    /**
     * The view factories read mActivity, so new views get this activity.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        // Replaces the activity torn down by the configuration change.
        mActivity = binding.activity;
    }
    override fun onDetachedFromActivityForConfigChanges() {
        // Stays null until onReattachedToActivityForConfigChanges supplies the new activity.
        mActivity = null;
    }
    override fun onDetachedFromActivity() {
        mActivity = null;
    }
}
