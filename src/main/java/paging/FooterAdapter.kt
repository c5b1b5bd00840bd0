/*
 * Shows the load state of a paged list's next page as a single footer row built in code, not
 * inflated. onCreateViewHolder stacks a spinner and a retry button in one centered frame, and
 * onBindViewHolder shows at most one of them for the state given. LoadStateAdapter decides when
 * the row is present at all.
 */
package paging

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The row under a paged list: a spinner while the next page loads and a retry button when
 * loading it failed, which asks [retryListener] to try again.
 */
class FooterAdapter(val retryListener: RetryListener) : LoadStateAdapter<FooterAdapter.FooterViewHolder>() {

    /** Loads the failed page again. */
    fun interface RetryListener {
        fun onRetry()
    }

    class FooterViewHolder(val container: FrameLayout, val progress: ProgressBar, val retry: Button) :
        RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder {
        val context = parent.context
        val progress = ProgressBar(context)
        val retry = Button(context).apply { setText(android.R.string.ok) }
        val container = FrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val center = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            addView(progress, center)
            // The copy gives the button its own layout params, also centered, so both views sit in
            // the same spot and only visibility tells them apart.
            addView(retry, FrameLayout.LayoutParams(center))
        }
        retry.setOnClickListener { retryListener.onRetry() }
        return FooterViewHolder(container, progress, retry)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        // Loading shows only the spinner and Error only the button. NotLoading hides both, leaving
        // an empty row.
        holder.progress.visibility = if (loadState is LoadState.Loading) android.view.View.VISIBLE else android.view.View.GONE
        holder.retry.visibility = if (loadState is LoadState.Error) android.view.View.VISIBLE else android.view.View.GONE
    }
}
