// Flutter embedding stand-in: routes channel calls in process, to and from the side playing Dart.
package io.flutter.plugin.common

class BinaryMessenger {
    val handlers = HashMap<String, MethodChannel.MethodCallHandler?>()
    val listeners = HashMap<String, (String, Any?) -> Unit>()
    val streams = HashMap<String, EventChannel.StreamHandler>()

    fun call(channel: String, method: String, arguments: Any?, reply: (String, Any?) -> Unit) =
        handlers[channel]?.onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) = reply("success", result)
            override fun notImplemented() = reply("notImplemented", null)
        }) ?: reply("notImplemented", null)

    fun listen(channel: String, listener: (String, Any?) -> Unit) {
        listeners[channel] = listener
        streams[channel]?.onListen(null, object : EventChannel.EventSink { override fun success(event: Any?) = listener("event", event) })
    }
}

class MethodCall(val method: String, val arguments: Any?) {
    /**
     * Null arguments throw here, whereas Flutter's MethodCall.argument returns null.
     */
    fun <T> argument(key: String) = (arguments as Map<*, *>)[key] as T?
}

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    fun setMethodCallHandler(handler: MethodCallHandler?) = messenger.handlers.put(name, handler)
    fun invokeMethod(method: String, arguments: Any?) = messenger.listeners[name]?.invoke(method, arguments)

    interface MethodCallHandler { fun onMethodCall(call: MethodCall, result: Result) }
    /**
     * Lacks Flutter's error callback; EventSink below likewise lacks error and endOfStream.
     */
    interface Result { fun success(result: Any?); fun notImplemented() }
}

class EventChannel(private val messenger: BinaryMessenger, private val name: String) {
    fun setStreamHandler(handler: StreamHandler) = messenger.streams.put(name, handler)

    interface StreamHandler { fun onListen(arguments: Any?, events: EventSink) }
    interface EventSink { fun success(event: Any?) }
}

object StandardMessageCodec { val INSTANCE = this }
