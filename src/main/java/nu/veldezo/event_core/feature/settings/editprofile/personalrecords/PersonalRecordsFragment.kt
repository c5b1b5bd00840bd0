/*
 * Shows personal records with Compose instead of a view binding. onCreateView builds a new
 * ComposeView on each call and sets its content to a wrapper around PersonalRecordsContent.
 */
package nu.veldezo.event_core.feature.settings.editprofile.personalrecords

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import o3.ComposableContent
import p40.PersonalRecordsContent
import formatting.DurationFormatter

class PersonalRecordsFragment : Hilt_PersonalRecordsFragment() {
    val lazyScope: Lazy<*> = DurationFormatter.lazyFragmentScope(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context: Context = requireContext()
        val view = ComposeView(context)
        val content = PersonalRecordsContent(this, 0)
        // The ComposeView is created from requireContext, so onCreateView must run while the
        // fragment is attached.
        view.setContent(ComposableContent(content, true, 34166876))
        return view
    }
}
