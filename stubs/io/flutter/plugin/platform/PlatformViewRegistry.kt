// Flutter embedding stand-in.
package io.flutter.plugin.platform

import android.content.Context
import android.view.View

interface PlatformView { fun getView(): View?; fun dispose() }

/**
 * The codec is ignored; create gets args undecoded.
 */
abstract class PlatformViewFactory(createArgsCodec: io.flutter.plugin.common.StandardMessageCodec) {
    abstract fun create(context: Context?, viewId: Int, args: Any?): PlatformView
}

class PlatformViewRegistry {
    val factories = HashMap<String, PlatformViewFactory>()
    fun registerViewFactory(viewTypeId: String, factory: PlatformViewFactory) = factories.put(viewTypeId, factory)
}
