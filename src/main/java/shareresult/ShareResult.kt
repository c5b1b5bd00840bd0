package shareresult

import android.content.Intent
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import ui.observeLiveData
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.results.share.ShareResultViewModel
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment
import selection.EventSelection

/**
 * A button that shares the participant's result as text (participant, result and event) with an
 * app the user picks. It is enabled once the participant has loaded.
 */
@Composable
fun SendImageViaIntent(viewModel: ShareResultViewModel) {
    val context = LocalContext.current
    val participant by observeLiveData(viewModel.participant)
    val label = stringResource(androidx.appcompat.R.string.abc_shareactionprovider_share_with)
    Button(
        onClick = {
            val shown = participant ?: return@Button
            val text = listOfNotNull(
                shown.displayName(),
                shown.resultText().takeIf { it.isNotBlank() },
                EventSelection.currentEventName().takeIf { it.isNotBlank() },
            ).joinToString(" · ")
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(send, label))
        },
        enabled = participant != null,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color(EventSelection.primaryColor())),
    ) {
        Text(text = label, color = Color(EventSelection.onPrimaryColor))
    }
}

/**
 * The pages of the share result pager: one page per generated item. An item that names a selfie
 * gives the selfie page; any other item gives the event page. Pages are only added, in order.
 */
class ShareResultPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val pages = ArrayList<Boolean>()

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment =
        if (pages[position]) ScreenSlideShareResultSelfieFragment() else ScreenSlideShareResultEventFragment()

    /** Adds a page for each of [items]. */
    fun addFragments(items: List<*>?) {
        if (items.isNullOrEmpty()) return
        val start = pages.size
        for (item in items) pages.add(isSelfie(item))
        notifyItemRangeInserted(start, items.size)
    }

    private fun isSelfie(item: Any?): Boolean = when (item) {
        is ScreenSlideShareResultSelfieFragment -> true
        is Fragment -> false
        null -> false
        else -> item.toString().contains("selfie", ignoreCase = true)
    }
}
