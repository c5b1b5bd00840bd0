/*
 * Drives a panel that slides in from above its resting position. show animates it to translation 0
 * and, when autoHide is set, launches a HideCoroutine on the panel's scope. dismiss animates it
 * back to hiddenOffset and runs a TaskRunner once the animation ends. The showing and dismissing
 * flags make overlapping calls return early, and the kind 0 AttachListener cancels the scope and
 * clears both flags.
 */
package app.ui.helpers

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.close.jobs.ClickHandler
import app.compare.HideCoroutine
import app.tasks.TaskRunner
import app.ui.ScreenButtonLambda
import app.util6.dpToPx
import coroutines.CoroutineJob
import coroutines.CoroutineLauncher
import insets.InsetsListener
import insets.InsetsRetryListener
import insets.PaddingSnapshot
import logging.DebugLog
import panels.PanelBinding

class SlidingPanel(
    val root: ViewGroup,
    val binding: PanelBinding,
) {

    /**
     * The hide job runs in this scope, and the detach cleanup cancels the scope.
     */
    val scope = CoroutineLauncher.newScope()
    var showing = false
    var dismissing = false
    var job: CoroutineJob? = null
    /**
     * Read only inside show, so it must be set before show is called to have any effect.
     */
    var autoHide = false

    init {
        val sheet = binding.root

        // If the sheet is not attached at construction, the detach cleanup runs at once; otherwise
        // a kind 0 AttachListener runs it when the sheet detaches.
        if (!sheet.isAttachedToWindow) {
            DebugLog.shared.log("DETACHED")
            CoroutineLauncher.cancel(scope, null)
            showing = false
            dismissing = false
        } else {
            sheet.addOnAttachStateChangeListener(AttachListener(sheet, this, 0))
        }

        // The panel starts hidden, offset by hiddenOffset.
        sheet.translationY = hiddenOffset

        binding.button.setOnClickListener(ClickHandler(6, this))
    }

    fun show() {
        // Calls are ignored while the panel is already shown or while a dismiss is in progress.
        if (showing || dismissing) return

        showing = true

        // Cancels any earlier hide job so that at most one is pending.
        job?.cancel(null)
        job = null

        binding.root.animate().setDuration(300L).translationY(0f)

        if (autoHide) {
            job = CoroutineLauncher.launch(scope, null, null, HideCoroutine(this, null, 12), 3)
        }
    }


    fun dismiss() {
        if (dismissing) return

        dismissing = true

        // dismissing stays true after this, so later show and dismiss calls return early until it
        // is reset, for example by the detach cleanup.
        binding.root.animate().setDuration(300L).translationY(hiddenOffset).withEndAction(TaskRunner(5, this))
    }

    fun setupInsets() {
        val layout = binding.content
        val listener = InsetsListener(ScreenButtonLambda(2), PaddingSnapshot(layout.paddingLeft, layout.paddingTop, layout.paddingRight, layout.paddingBottom))
        layout.setOnApplyWindowInsetsListener(listener)

        // Insets are requested at once if the layout is attached; otherwise a kind 0
        // InsetsRetryListener is added to the layout.
        if (layout.isAttachedToWindow) {
            layout.requestApplyInsets()
        } else {
            layout.addOnAttachStateChangeListener(InsetsRetryListener(0))
        }
    }

    fun setIconRes(resId: Int) {
        (binding.icon as ImageView).setImageDrawable(root.context.getDrawable(resId))
    }

    fun setMessageRes(resId: Int) {
        showMessage(root.context.getString(resId))
    }

    fun showMessage(message: String) {
        (binding.message as TextView).apply {
            visibility = View.VISIBLE
            text = message
        }
    }

    companion object {
        /**
         * dpToPx of 500, negated, so a hidden panel sits that far above its resting position.
         */
        val hiddenOffset: Float = (-dpToPx(500)).toFloat()
    }
}
