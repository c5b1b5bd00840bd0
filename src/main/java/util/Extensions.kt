package util

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.os.BundleCompat

/** Bundle and view helpers of the navigation and error screens. */
object Extensions {

    /** The bundle stored under [key] in [bundle], or null. */
    @JvmStatic
    fun readBundle(key: String, bundle: Bundle): Bundle? = BundleCompat.getParcelable(bundle, key, Bundle::class.java)

    /** The bundles stored as a list under [key] in [bundle]; empty when there are none. */
    @JvmStatic
    fun readBundleList(key: String, bundle: Bundle): List<Bundle> =
        BundleCompat.getParcelableArrayList(bundle, key, Bundle::class.java).orEmpty()

    /** A message banner at the top of [parent] (added to it, hidden until shown). */
    @JvmStatic
    fun makeBanner(parent: ViewGroup): Banner = Banner(parent)
}

/**
 * A banner at the top of a screen with an icon and a message. [autoDismiss] hides it a few
 * seconds after it is shown.
 */
class Banner(parent: ViewGroup) {

    /** The views of the banner. */
    class Binding(val root: LinearLayout, val message: TextView, val icon: ImageView)

    val view: LinearLayout

    val binding: Binding

    var autoDismiss = false

    private val handler = Handler(Looper.getMainLooper())

    private val hide = Runnable { view.visibility = View.GONE }

    init {
        val context = parent.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        view = LinearLayout(context)
        view.orientation = LinearLayout.HORIZONTAL
        view.gravity = Gravity.CENTER_VERTICAL
        view.setPadding(padding, padding, padding, padding)
        view.setBackgroundColor(0xF0FFFFFF.toInt())
        view.elevation = 4 * context.resources.displayMetrics.density
        val icon = ImageView(context)
        val message = TextView(context)
        message.setPadding(padding, 0, 0, 0)
        view.addView(icon)
        view.addView(message)
        view.visibility = View.GONE
        view.setOnClickListener { view.visibility = View.GONE }
        binding = Binding(view, message, icon)
        val params: ViewGroup.LayoutParams = if (parent is FrameLayout) {
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        } else {
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        parent.addView(view, params)
    }

    /** Clears the message and icon and hides the banner. */
    fun reset() {
        handler.removeCallbacks(hide)
        binding.message.text = ""
        binding.message.visibility = View.GONE
        binding.icon.setImageDrawable(null)
        binding.icon.clearColorFilter()
        autoDismiss = false
        view.visibility = View.GONE
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
    }

    fun show() {
        view.visibility = View.VISIBLE
        view.bringToFront()
        handler.removeCallbacks(hide)
        if (autoDismiss) handler.postDelayed(hide, AUTO_DISMISS_MS)
    }

    private companion object {
        const val AUTO_DISMISS_MS = 4000L
    }
}
