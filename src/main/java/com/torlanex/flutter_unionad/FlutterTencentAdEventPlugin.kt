/*
 * Carries ad events to Dart on one event channel. onListen stores the sink in a companion field
 * that all instances share, and the latest listener replaces any earlier one. sendEvent drops
 * events until a listener has attached.
 */
package com.torlanex.flutter_unionad

import com.torlanex.flutter_tencentad.FlutterTencentAdConfig

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel

class FlutterTencentAdEventPlugin : EventChannel.StreamHandler {
    fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) =
        EventChannel(binding.binaryMessenger, FlutterTencentAdConfig.adevent).setStreamHandler(this)

    override fun onListen(arguments: Any?, events: EventChannel.EventSink) { eventSink = events }

    companion object {
        private var eventSink: EventChannel.EventSink? = null

        fun sendEvent(event: Map<String, Any?>) = eventSink?.success(event)
    }
}
