/*
 * Dispatches one-argument callbacks by an integer tag. Each instance keeps a tag in a and a
 * captured receiver in b, and invoke casts b and its argument to the types that tag's branch
 * expects. The branches cover text drag selection, Compose state and semantics updates, list
 * adapter clicks, image overlay and selfie sheet UI, HTTP request building, URL byte encoding,
 * loader and read callbacks, and a participant lookup. Branches that only cause side effects
 * return Unit, and the others return a computed value or object. A receiver or argument of the
 * wrong type for a tag fails with a ClassCastException at the first cast.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.material3.w3_2
import androidx.compose.material3.z2
import client.ReadCallback
import client.RequestHelpers
import com.bugsnag.android.Breadcrumb
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import coroutine.CancellationHandle
import coroutine.CancellationSource
import coroutines.CoroutineLauncher
import dialog.ConfirmDialogBuilder
import dispatch.AppDispatchers
import gallery.GalleryAdapter
import geometry.PackedLong
import graphics.GraphicsScope
import headers.HeaderUtils
import http.MediaTypes
import http.QueryParameters
import http.QueryParametersBuilder
import http.RequestHeaders
import http.RequestMethod
import http.UrlCharacters
import layout.OffsetHolder
import loader.LoadRequest
import loader.RequestLoader
import maps.MapSizing
import motion.ValueTransformer
import navigation.NavigationHelper
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType
import nu.veldezo.event_core.feature.selfie_action.ZenmeVex
import nu.veldezo.event_core.feature.selfie_action.ZenmeVexBottomSheetFragment
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment
import nu.veldezo.event_core.global.Feature
import paging.FooterAdapter
import paging.ItemAdapter
import params.ParameterUtils
import participant.RaceOverviewViewModel
import picker.SelectableAdapter
import ranges.FloatRange
import reading.ReadResult
import request.RequestBuilder
import selfies.SelfieAdapter
import semantics.ProgressInfo
import semantics.SemanticsKeys
import semantics.SemanticsScope
import sponsors.SponsorAdapter
import textfield.TextDragObserver
import theme.ThemeColors
import timeline.TimelineAdapter
import timeline.TimelineHeaderAdapter
import values.ParameterValues
import vector.ObjectVector

/**
 * a selects the branch in invoke and is fixed at construction, and b is the receiver whose type
 * must match that branch, for example a SponsorAdapter for tags 8 and 9.
 */
class d0_2(@JvmField val a: Int, @JvmField val b: Any?) : (Any?) -> Any? {

    /**
     * Builds the tag-16 form with the handle as receiver, so invoking it completes that handle;
     * the source argument is not stored.
     */
    constructor(handle: CancellationHandle, source: CancellationSource) : this(16, handle)

    /**
     * The argument o means something different in each branch, such as a pointer event, a Float
     * delta, a list position, a model object, a request builder or a byte; every tag outside 0
     * through 28 falls to the final branch.
     */
    override fun invoke(o: Any?): Any? {
        when (a) {
            0 -> {
                // The selection is updated only when manager.k() holds, the text is non-empty and
                // a layout result exists. The event is consumed exactly when that update ran, so
                // other handlers still see drags that were not handled.
                val observer = b as TextDragObserver
                val event = o as androidx.compose.ui.input.pointer.v
                val position = event.c
                val manager = observer.manager as n1_2
                val consumed: Boolean
                if (manager.k() && manager.n().a.b.length != 0 && manager.d?.layoutResult() != null) {
                    observer.updateSelection(manager.n(), position, false, a0_2.d)
                    consumed = true
                } else {
                    consumed = false
                }
                if (consumed) {
                    event.a()
                }
                return Unit
            }
            1 -> {
                return (b as androidx.compose.material.w1_2).a().g0(androidx.compose.material.t1_2.a)
            }
            2 -> {
                val z2Var = b as z2
                val state = z2Var.j.a
                // Adds the incoming Float delta to the value read through state.c.h() and writes
                // the sum with state.b; a delta of 5 on a value of 20 stores 25.
                state.b(state.c.h() + (o as Float))
                return Unit
            }
            3 -> {
                val dialog = b as androidx.compose.material3.y0_2
                // The dialog is shown before the wrapper is built, so the caller gets a tag-0 t1_2
                // bound to a dialog that is already visible.
                dialog.show()
                return androidx.compose.material3.t1_2(0, dialog)
            }
            4 -> {
                return androidx.compose.material3.t1_2(1, b as w3_2)
            }
            5 -> {
                (b as androidx.compose.ui.node.j0_2).b()
                return Unit
            }
            6 -> {
                val transformer = b as ValueTransformer
                val value = o as PackedLong
                // Unwraps the packed value, maps it from transformer.source to transformer.target,
                // and wraps the result in a new PackedLong.
                return PackedLong(transformer.transform(transformer.source, value.packedValue, transformer.target))
            }
            7 -> {
                val fragment = b as ImageOverlayFragment
                val event = o as Event?
                when (fragment.args.value.type) {
                    ImageOverlayType.TIMELINE -> {
                        val binding = fragment.binding()
                        fragment.loadImage(event?.timelineImage)
                        binding.topTitle.setVisibility(8)
                        binding.title.setText(event?.timelineTitle)
                        binding.text.setText(event?.timelineText)
                    }
                    ImageOverlayType.TRACKING -> {
                        val binding = fragment.binding()
                        fragment.loadImage(event?.trackingImage)
                        binding.topTitle.setText(R.string.screen_title_live_tracking)
                        binding.topTitle.setVisibility(0)
                        binding.title.setText(event?.trackingTitle)
                        binding.text.setText(event?.trackingText)
                    }
                    ImageOverlayType.ROUTE -> {
                        val binding = fragment.binding()
                        fragment.loadImage(event?.trackingImage)
                        binding.topTitle.setText(R.string.screen_title_route)
                        binding.topTitle.setVisibility(0)
                        binding.title.setVisibility(8)
                        binding.text.setVisibility(8)
                    }
                }
                return Unit
            }
            8 -> {
                val adapter = b as SponsorAdapter
                val position = o as Int
                // Resolves the clicked position to the adapter's item before forwarding it,
                // whereas tag 9 receives the Sponsor directly.
                adapter.onSponsorClick.invoke(adapter.getItem(position))
                return Unit
            }
            9 -> {
                val adapter = b as SponsorAdapter
                adapter.onSponsorClick.invoke(o as Sponsor)
                return Unit
            }
            10 -> {
                (b as d0_2).invoke(o as Sponsor)
                return Unit
            }
            11 -> {
                val request = b as androidx.compose.ui.text.q_2
                val builder = o as RequestBuilder
                // The request's fields are read by cast: d is the schema, f the method, e the
                // extra headers, c the Prefer values and b the query map.
                val schema = request.d as String
                builder.method = request.f as RequestMethod
                RequestHelpers.contentType(builder, MediaTypes.json)
                val headers = builder.headers
                headers.appendAll(request.e as RequestHeaders)
                // The Prefer values are joined with commas, so a list holding a and b gives the
                // header value "a,b".
                headers.append("Prefer", (request.c as List<*>).joinToString(","))
                val parameters = builder.url.parameters
                val params = request.b as LinkedHashMap<*, *>
                // Each query value is wrapped by ParameterValues.of into a new map sized for the
                // original entry count, and then all entries are appended to the URL parameters.
                // Every value must be a String, or the cast fails.
                val map = LinkedHashMap<Any?, Any?>(MapSizing.capacity(params.size))
                for (entry in params.entries) {
                    map[entry.key] = ParameterValues.of(entry.value as String)
                }
                val query = QueryParameters(map)
                ParameterUtils.appendAll(parameters.b as QueryParametersBuilder, query)
                // A blank schema adds neither profile header.
                if (!schema.isBlank()) {
                    // The schema header depends on whether the request only reads
                    val method = builder.method
                    if (method != RequestMethod.get && method != RequestMethod.head) {
                        HeaderUtils.header(builder, "Content-Profile", schema)
                    } else {
                        HeaderUtils.header(builder, "Accept-Profile", schema)
                    }
                }
                return Unit
            }
            12 -> {
                val holder = b as OffsetHolder
                val scope = o as GraphicsScope
                // Subtracts the float stored in the low 32 bits of the packed size from the
                // holder's current offset; an offset of 100 with 40 there gives an offsetY of 60.
                scope.setOffsetY(holder.offset.current() - Float.fromBits((scope.size and 0xffffffffL).toInt()))
                return Unit
            }
            13 -> {
                val adapter = b as FooterAdapter
                adapter.retryListener.onRetry()
                return Unit
            }
            14 -> {
                val adapter = b as ItemAdapter
                val position = o as Int
                adapter.onItemClick.invoke(adapter.getItem(position))
                return Unit
            }
            15 -> {
                val builder = b as StringBuilder
                val byte = o as Byte
                // A space becomes "%20". Bytes outside both allowed sets are percent-encoded, and
                // allowed bytes are appended as the character with that code.
                if (byte.toInt() == 32) {
                    builder.append("%20")
                } else if (!UrlCharacters.allowed.contains(byte) && !UrlCharacters.extraAllowed.contains(byte)) {
                    builder.append(UrlCharacters.percentEncode(byte))
                } else {
                    builder.append(byte.toInt().toChar())
                }
                return Unit
            }
            16 -> {
                (b as CancellationHandle).complete(null)
                return Unit
            }
            17 -> {
                val viewModel = b as RaceOverviewViewModel
                val profile = o as Profile?
                val message = "linkedParticipant trigger " + profile?.linkedParticipant?.id
                val client = com.bugsnag.android.l_2.d()
                if (message != null) {
                    client.l.add(Breadcrumb(message, client.q))
                } else {
                    client.d("leaveBreadcrumb")
                }
                val participant = profile?.linkedParticipant
                // Returns the repository result for the linked participant's id, or null when
                // there is no profile or no linked participant.
                return if (participant != null) viewModel.participantRepository.participant(participant.id) else null
            }
            18 -> {
                val adapter = b as SelectableAdapter
                val position = o as Int
                // onSelected fires on every tap, even on the position that is already selected.
                // Only a change refreshes rows, both the old one and the new one, so each redraws
                // its selection state. Tapping 5 while 2 is selected stores 5 and refreshes 2 and
                // 5.
                adapter.onSelected.invoke(position)
                val previous = adapter.selectedPosition
                if (position != previous) {
                    adapter.selectedPosition = position
                    adapter.refresh(previous)
                    adapter.refresh(position)
                }
                return Unit
            }
            19 -> {
                val adapter = b as TimelineAdapter
                val position = o as Int
                adapter.onItemClick.invoke(adapter.getItem(position))
                return Unit
            }
            20 -> {
                val adapter = b as TimelineHeaderAdapter
                val position = o as Int
                adapter.onItemClick.invoke(adapter.getItem(position))
                return Unit
            }
            21 -> {
                val updates = (o as Timeline).updates
                // The first participant or selfie update decides, given live tracking is on
                var visible = false
                for (update in updates) {
                    if (update !is ListUpdate.ParticipantStarted
                        && update !is ListUpdate.ParticipantFinished
                        && update !is ListUpdate.Selfie
                    ) {
                        continue
                    }
                    visible = Feature.LIVE_TRACKING.isEnabled()
                    break
                }
                // Wraps the flag in v0_2. For updates of some other kind followed by
                // ParticipantFinished, the result wraps true only if live tracking is enabled, and
                // a timeline with none of the three kinds wraps false.
                return androidx.lifecycle.v0_2(visible)
            }
            22 -> {
                val indicator = b as androidx.compose.material3.x_2
                val semantics = o as SemanticsScope
                // A progress of zero sets no progress range, so the range is reported only for
                // positive values, within the bounds 0 to 1.
                if (indicator.a() > 0.0f) {
                    val info = ProgressInfo(indicator.a(), FloatRange(0.0f, 1.0f))
                    semantics.set(SemanticsKeys.progressRange, info)
                }
                return Unit
            }
            23 -> {
                val adapter = b as SelfieAdapter
                val position = o as Int
                adapter.onItemClick.invoke(adapter.getItem(position))
                return Unit
            }
            24 -> {
                val fragment = b as ZenmeVexBottomSheetFragment
                val action = o as ZenmeVex
                when (action) {
                    ZenmeVex.SHARE -> {
                        val imageUrl = fragment.args.value.imageUrl
                        val viewModel = fragment.viewModel.value
                        val context = fragment.requireContext()
                        val cachedImageUri = viewModel.cachedImageUri
                        // A cached image URI is emitted at once. Otherwise a coroutine launched on
                        // the scope obtained from the view model and the IO dispatcher runs t0_2
                        // with the view model, context and image URL.
                        if (cachedImageUri != null) {
                            viewModel.shareImage.emit(cachedImageUri)
                        } else {
                            CoroutineLauncher.launch(
                                androidx.lifecycle.m1_2.k(viewModel),
                                AppDispatchers.io,
                                null,
                                t0_2(viewModel, context, imageUrl, null, 26),
                                2
                            )
                        }
                    }
                    ZenmeVex.REMOVE -> {
                        val context = fragment.requireContext()
                        // Removal goes through the confirm dialog: the positive button runs a
                        // handler bound to the fragment, and the negative button gets no handler.
                        val dialog = ConfirmDialogBuilder(context, 0)
                        dialog.setIcon(R.drawable.ic_trash, ThemeColors.primary())
                        dialog.setTitle(R.string.selfie_action_remove_dialog_title)
                        dialog.setMessage(R.string.selfie_action_remove_dialog_message)
                        dialog.setPositiveButton(R.string.general_yes, com.journeyapps.barcodescanner.i_2(3, fragment))
                        dialog.setNegativeButton(R.string.general_no)
                        dialog.show()
                    }
                    ZenmeVex.NEW -> {
                        // Closes the sheet before navigating to the global selfie action with the
                        // fragment's nav controller.
                        fragment.close()
                        NavigationHelper.navigate(R.id.action_global_selfie, fragment.navController.value)
                    }
                }
                return Unit
            }
            25 -> {
                val loader = b as RequestLoader
                val request = o as LoadRequest
                // Loads a copy of the request whose first field is null while key, width, height
                // and extras are kept, and returns the value of the load result.
                return loader.load(LoadRequest(null, request.key, request.width, request.height, request.extras)).value
            }
            26 -> {
                val adapter = b as GalleryAdapter
                val position = o as Int
                adapter.onItemClick.invoke(adapter.getItem(position))
                return Unit
            }
            27 -> {
                val callback = b as ReadCallback
                val result = o as ReadResult
                callback.block.invoke(result)
                // The callback sees the result first. The returned count is the result's int value
                // when present and 0 otherwise.
                return if (result.isPresent()) result.intValue() else 0
            }
            28 -> {
                val vector = b as ObjectVector
                val content = vector.content
                val size = vector.size
                // Calls d() on each of the first size entries of the content array, in index
                // order.
                for (index in 0 until size) {
                    (content[index] as androidx.compose.ui.layout.u0_2).d()
                }
                return Unit
            }
            else -> {
                val fragment = b as SelfieCreateProfileBottomSheetFragment
                val profile = o as Profile?
                fragment.binding().actionButton.setText(
                    if (profile == null) R.string.general_create_profile else R.string.profile_setup_start_number_connect
                )
                return Unit
            }
        }
    }
}
