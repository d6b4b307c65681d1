/*
 * Frame layout that inflates the splash layout into itself and keeps its adsFl child as the ad's
 * render target.
 */
package com.torlanex.flutter_tencentad.splashad

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.torlanex.flutter_tencentad.R

/**
 * Description 开屏广告容器
 */
class AdFrameLayout(context: Context) : FrameLayout(context, null) {
    // 开屏广告view
    val adView: FrameLayout?

    init {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Passing this as root attaches the inflated views to this container.
        inflater.inflate(R.layout.view_splash, this)
        adView = findViewById(R.id.adsFl)
    }
}
