/*
 * Shows a confirmation screen filled from intent extras: title, description and icon resources, an
 * optional accent colour from the customisation parcel, and an optional automatic close. onCreate
 * sets the content from the lazy binding and applies each extra that is present. When
 * "close_automatically" is true, it also posts closeTask on a main-looper handler, and onDestroy
 * removes it again.
 */
package nu.veldezo.sportid.successmodal

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import activities.BaseActivity
import app.close.jobs.ClickHandler
import app.compare.SwitchProvider
import app.tasks.TaskRunner
import auth.IdsParcel
import databinding.ActivitySuccessModalBinding

/**
 * A full-screen confirmation after an account action (password reset sent, account created).
 * Extras: "title" and "description" (string resources), "icon" (drawable resource or null),
 * "close_automatically" (closes after a few seconds) and "extra_customization" (accent colour).
 */
class SuccessModalActivity : BaseActivity() {

    /**
     * NONE skips locking, so the binding must only be read on the main thread; the first read runs
     * the provider.
     */
    val binding: ActivitySuccessModalBinding by lazy(LazyThreadSafetyMode.NONE) {
        SwitchProvider(6, this).compute() as ActivitySuccessModalBinding
    }

    private val handler = Handler(Looper.getMainLooper())

    private val closeTask: Runnable = TaskRunner(tag = 7, target = this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val extras = intent.extras
        (extras?.getSerializable("title") as? Int)?.let { binding.titleTextView.setText(it) }
        (extras?.getSerializable("description") as? Int)?.let { binding.descriptionTextView.setText(it) }
        // A missing icon, or one not stored as an Int, hides the foreground image view.
        val icon = extras?.getSerializable("icon") as? Int
        if (icon != null) {
            binding.iconForegroundImageView.setImageResource(icon)
        } else {
            binding.iconForegroundImageView.visibility = View.GONE
        }

        @Suppress("DEPRECATION")
        val customization = extras?.getParcelable<IdsParcel>("extra_customization")
        customization?.id?.let { color ->
            val tint = ColorStateList.valueOf(color)
            binding.iconBackgroundImageView.imageTintList = tint
            binding.closeImageButton.imageTintList = tint
        }

        binding.closeImageButton.setOnClickListener(ClickHandler(8, this))

        if (extras?.getBoolean("close_automatically", false) == true) {
            handler.postDelayed(closeTask, AUTO_CLOSE_DELAY_MS)
        }
    }

    override fun onDestroy() {
        // Removing the pending close keeps it from running after the activity is destroyed.
        handler.removeCallbacks(closeTask)
        super.onDestroy()
    }

    companion object {
        /**
         * 3000 ms, so an automatic close happens three seconds after onCreate posts it.
         */
        const val AUTO_CLOSE_DELAY_MS = 3000L
    }
}
