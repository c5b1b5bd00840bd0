package androidx.compose.foundation.text.selection

import androidx.compose.ui.Modifier
import coil3.load
import coil3.request.placeholder
import utils.placeholderDrawable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import app.ui.feature.NameOverlayAdapter
import com.bugsnag.android.Logger
import io.ktor.http.ParametersBuilder
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.databinding.FragmentImageLorneBex
import nu.veldezo.event_core.databinding.FragmentSelfieCreateProfileBottomSheetBinding
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment

// Members that the click and update functions of d0_2 read on the app's classes under the names
// they were written with (getter calls, the names compiled code gave fields, and the public item
// lookup that the adapters' compiled form offered).

/** The item at [position] of the adapter's current list (the adapter's own lookup). */
internal fun <T> ListAdapter<T, *>.getItem(position: Int): T = currentList[position]

/** The sponsor list's click function (the sponsor, or the category, that was tapped). */
internal val app.sponsor.SponsorAdapter.onSponsorClick: (Any?) -> Any?
    get() = { clickListener.invoke(it as Any) }

/** The timeline shortcut list's click function. */
internal val app.timeline.ShortcutAdapter.onItemClick: (nu.veldezo.event_core.data.model.ListShortcut) -> Unit
    get() = onShortcutClick

/** The timeline header sponsor list's click function. */
internal val app.timeline.SponsorAdapter.onItemClick: (Any?) -> Any?
    get() = onSponsorClick

/** The overlay name list's selection listener (gets the picked position). */
internal val NameOverlayAdapter.onSelected: (Any?) -> Any?
    get() = listener

/** Redraws the row at [position] (a changed selection). */
internal fun NameOverlayAdapter.refresh(position: Int) = notifyItemChanged(position)

/** The image overlay's view binding (valid while its view exists). */
internal fun ImageOverlayFragment.binding(): FragmentImageLorneBex = binding

/** The welcome image of the event's timeline overlay. */
internal val Event.timelineImage: String? get() = timeline_welcome_image_url

/** The title of the event's timeline overlay. */
internal val Event.timelineTitle: String? get() = timeline_welcome_title

/** The text of the event's timeline overlay. */
internal val Event.timelineText: String? get() = timeline_welcome_text

/** The image of the event's live tracking overlay (the route overlay shows it too). */
internal val Event.trackingImage: String? get() = tracking_image_url

/** The title of the event's live tracking overlay. */
internal val Event.trackingTitle: String? get() = live_tracking_title

/** The text of the event's live tracking overlay. */
internal val Event.trackingText: String? get() = live_tracking_text

/** The create-profile sheet's view binding (valid while its view exists). */
internal fun SelfieCreateProfileBottomSheetFragment.binding(): FragmentSelfieCreateProfileBottomSheetBinding =
    (this as Fragment).requireView().let { FragmentSelfieCreateProfileBottomSheetBinding.bind(it) }

/** The sheet's main button: it starts the profile creation or connects a start number. */
internal val FragmentSelfieCreateProfileBottomSheetBinding.actionButton get() = createButton

/**
 * The builder that a URL's query parameters are appended to: Ktor's URL builder keeps the
 * decoded and encoded forms in step, so the values are appended to it as they are.
 */
internal val ParametersBuilder.b: ParametersBuilder get() = this

/** The GET method (Ktor's HttpMethod.Get) under the name the request setup reads. */
internal val io.ktor.http.HttpMethod.Companion.get: io.ktor.http.HttpMethod get() = io.ktor.http.HttpMethod.Get

/** The HEAD method (Ktor's HttpMethod.Head) under the name the request setup reads. */
internal val io.ktor.http.HttpMethod.Companion.head: io.ktor.http.HttpMethod get() = io.ktor.http.HttpMethod.Head

/** A modifier followed by [other] (Compose's Modifier.then). */
internal fun Modifier.g0(other: Modifier): Modifier = then(other)

/** A breadcrumb with [message], logging its problems to [logger] (Bugsnag's own constructor). */
internal fun Breadcrumb(message: String, logger: Logger): com.bugsnag.android.Breadcrumb =
    com.bugsnag.android.newBreadcrumb(message, logger)

/** The selfie action sheet's arguments, read from the fragment's arguments on first use. */
internal val nu.veldezo.event_core.feature.selfie_action.ZenmeVexBottomSheetFragment.args:
    Lazy<zenmevex.ZenmeVexBottomSheetFragmentArgs>
    get() = lazy { zenmevex.ZenmeVexBottomSheetFragmentArgs.fromBundle(requireArguments()) }

/** The selfie action sheet's view model (the one its view model store holds). */
internal val nu.veldezo.event_core.feature.selfie_action.ZenmeVexBottomSheetFragment.viewModel:
    Lazy<zenmevex.SelfieViewModel>
    get() = androidx.lifecycle.ViewModelLazy(
        zenmevex.SelfieViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

/** The sheet's navigation controller, found on first use. */
internal val nu.veldezo.event_core.feature.selfie_action.ZenmeVexBottomSheetFragment.navController:
    Lazy<androidx.navigation.NavController>
    get() = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

/** Closes the sheet. */
internal fun nu.veldezo.event_core.feature.selfie_action.ZenmeVexBottomSheetFragment.close() = dismiss()

/** The local copy of the selfie image once it has been fetched (null before). */
internal val zenmevex.SelfieViewModel.cachedImageUri: android.net.Uri? get() = selectedUri

/** The shared image: setting it tells the sheet that the image went out (the sheet then closes). */
internal val zenmevex.SelfieViewModel.shareImage: androidx.lifecycle.MutableLiveData<android.net.Uri?>
    get() = sharedImage as androidx.lifecycle.MutableLiveData<android.net.Uri?>

/** Hands [value] to the observers (from any thread). */
internal fun <T> androidx.lifecycle.MutableLiveData<T>.emit(value: T) = postValue(value)

/** The adapter that Moshi has for [type] with the qualifier [annotations] ([fieldName] names it in errors). */
internal fun com.squareup.moshi.Moshi.c(
    type: java.lang.reflect.Type,
    annotations: Set<Annotation>,
    fieldName: String?,
): com.squareup.moshi.JsonAdapter<Any?> = adapter(type, annotations, fieldName)

/** The value that [json] holds (Moshi's fromJson). */
internal fun com.squareup.moshi.JsonAdapter<*>.b(json: String): Any? = fromJson(json)

/** Shows [url] in the overlay's image, with the event's placeholder while it loads. */
internal fun ImageOverlayFragment.loadImage(url: String?) {
    val fragment = this
    binding.imageView.load(url) {
        placeholder(placeholderDrawable(fragment.requireContext()))
    }
}

/** The image overlay's navigation arguments, read from the fragment's arguments on first use. */
internal val ImageOverlayFragment.args: Lazy<nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragmentArgs>
    get() = lazy { nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragmentArgs.fromBundle(requireArguments()) }

/** The overlay's small title above the image (view topTitle of the overlay's layout). */
internal val FragmentImageLorneBex.topTitle: android.widget.TextView
    get() = checkNotNull(root.findViewById<android.widget.TextView>(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.topTitle)) {
        "The overlay's layout has no topTitle view"
    }

/** The overlay's title (view title of the overlay's layout). */
internal val FragmentImageLorneBex.title: android.widget.TextView
    get() = checkNotNull(root.findViewById<android.widget.TextView>(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.title)) {
        "The overlay's layout has no title view"
    }

/** The overlay's text (view text of the overlay's layout). */
internal val FragmentImageLorneBex.text: android.widget.TextView
    get() = checkNotNull(root.findViewById<android.widget.TextView>(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.text)) {
        "The overlay's layout has no text view"
    }
