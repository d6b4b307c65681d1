/*
 * Drives the plugin as Flutter would, inside a Robolectric activity. Host attaches
 * FlutterTencentadPlugin to an in-process messenger and view registry, and records every reply and
 * event Dart would get as text lines in got. ExampleHost runs the whole flow once with ids read
 * from system properties, then prints those lines.
 */
package com.torlanex.flutter_tencentad

import android.app.Activity
import android.view.*
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.platform.PlatformViewRegistry
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The engine's and Dart's part, for the example and the tests. */
@RunWith(RobolectricTestRunner::class)
abstract class Host {
    val activity = newActivity()
    val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
    val dart = BinaryMessenger()
    private val registry = PlatformViewRegistry()
    val got = mutableListOf<String>()

    val plugin = FlutterTencentadPlugin().apply {
        onAttachedToEngine(FlutterPluginBinding(activity.applicationContext, dart, registry))
        onAttachedToActivity(ActivityPluginBinding(activity))
    }

    /**
     * debug comes from the debug system property; a missing property reads as false.
     */
    fun ad(id: String?) = mapOf("androidId" to id, "debug" to System.getProperty("debug").toBoolean())
    /**
     * Each reply is recorded as "method kind value", e.g. "register success true".
     */
    fun call(method: String, arguments: Any?) = dart.call("flutter_tencentad", method, arguments) { n, v -> got += "$method $n $v" }
    fun listen(channel: String, tag: String) = dart.listen(channel) { n, v -> got += "$tag $n $v" }
    /**
     * Creates view id through the registered factory, then listens on its channel and tags lines
     * with the part of type after '/' plus the id.
     */
    fun view(type: String, id: Int, spaceId: String) =
        registry.factories.getValue(type).create(activity, id, ad(spaceId)).also { listen("${type}_$id", "${type.substringAfter('/')}_$id") }
    /**
     * Clicks every leaf view depth first; a ViewGroup itself is never clicked.
     */
    fun tap(view: View): Any = if (view is ViewGroup) (0 until view.childCount).map { tap(view.getChildAt(it)) } else view.performClick()
    fun newActivity() = Robolectric.buildActivity(Activity::class.java).setup().get()!!
    fun reattach() = newActivity().also { plugin.onReattachedToActivityForConfigChanges(ActivityPluginBinding(it)) }
    /**
     * Advances the main looper clock by that many seconds and runs the tasks then due; run(0) runs
     * only what is already posted.
     */
    fun run(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
}

class ExampleHost : Host() {
    private fun input(key: String) = System.getProperty(key, "")

    @Test
    fun run() {
        listen(FlutterTencentAdConfig.adevent, "adevent")
        call("register", ad(input("appId")))
        call("getSDKVersion", null)
        call("loadInterstitialAD", ad(input("interstitialId")))
        content.addView(view(FlutterTencentAdConfig.splashAdView, 1, input("splashId")).getView())
        content.addView(view(FlutterTencentAdConfig.bannerAdView, 2, input("bannerId")).getView())
        run(0)
        tap(content)
        run(5)
        got.forEach(::println)
    }
}
