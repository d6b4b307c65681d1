// AMPS ad SDK stand-in: every ad is an AMPSAd, a blue "Ad" that ends 5 s after it shows.
package xyz.adscope.amps.ad.splash

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSRequestParameters

typealias AMPSSplashAd = AMPSAd
typealias AMPSSplashLoadEventListener = AMPSAdListener

interface AMPSAdListener {
    fun onAmpsAdLoaded()
    fun onAmpsAdFailed(error: AMPSError?)
    fun onAmpsAdShow()
    fun onAmpsAdClicked()
    fun onAmpsAdDismiss()
}

class AMPSAd(context: Context, private val params: AMPSRequestParameters, private val listener: AMPSAdListener) {
    private val handler = Handler(Looper.getMainLooper())
    private val ad = TextView(context)

    /**
     * Only checks the space id here, while the real SDK requests an ad from its servers before
     * calling back.
     */
    fun loadAd() = handler.post {
        if (params.spaceId.isNullOrEmpty()) listener.onAmpsAdFailed(AMPSError(40001, "space id is empty")) else listener.onAmpsAdLoaded()
    }

    fun show(container: ViewGroup?) {
        ad.text = "Ad"
        ad.setTextColor(android.graphics.Color.WHITE)
        ad.setBackgroundColor(0xFF1565C0.toInt())
        ad.setOnClickListener { listener.onAmpsAdClicked() }
        container!!.addView(ad)
        listener.onAmpsAdShow()
        handler.postDelayed({ destroy(); listener.onAmpsAdDismiss() }, 5000)
    }

    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        (ad.parent as? ViewGroup)?.removeView(ad)
    }
}
