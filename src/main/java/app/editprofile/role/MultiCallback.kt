/*
 * Routes many unrelated callbacks through one class: each interface method casts target to the
 * type it needs and, where several behaviours share a method, chooses one by kind. Each instance
 * must be given a kind and target that fit the method that will be called, or the cast throws a
 * ClassCastException. The branches cover role-screen buttons, margins from window insets, response
 * conversion, list and track building, failed image captures, saving error reports, event-store
 * maintenance in SQLite transactions, task completion and future completers. Apart from the two
 * constructor values, the only state it touches belongs to its targets or to SnapshotObservers.
 */
package app.editprofile.role

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.l2_2
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import callbacks.CallbackFunction
import camera.CameraRegistry
import camera.ImageAvailableListener
import camera.ImageReaderSource
import capture.CaptureFailureTask
import capture.PendingCapture
import com.bugsnag.android.k0_2
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import consumers.ValueConsumer
import entries.ListEntry
import errorreport.ErrorReport
import eventstore.LocalEventStore
import features.FeatureCallback
import handlers.SuccessHandler
import insets.InsetsDispatcher
import insets.InsetsListener
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.data.model.ProfileRole
import locking.GuardedWork
import media.TrackGroupData
import metrics.MetricsHolder
import metrics.MetricsReport
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.plus.compare.CompareFragment
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment
import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import queries.StoreQuery
import readers.DroppedEventsReader
import reports.ReportFiles
import retrofit2.Converter
import scheduling.UploadScheduler
import services.ServiceRequest
import services.WakefulIntents
import snapshots.SnapshotObservers
import threading.ThreadChecks
import trackselection.SelectionParameters
import trackselection.TrackEntry
import trackselection.TrackInfoFactory
import transport.EventContext

class MultiCallback(
    val kind: Int,
    val target: Any
) : OnApplyWindowInsetsListener,
    TrackInfoFactory,
    Converter<ResponseBody, Any>,
    ValueConsumer,
    GuardedWork,
    CallbackToFutureAdapter.Resolver<Any?>,
    FeatureCallback,
    OnCompleteListener<Any?>,
    ImageAvailableListener,
    OnSuccessListener<Any?>,
    ActivityResultCallback<ActivityResult>,
    View.OnClickListener {

    /** The role screen's buttons, made as MultiCallback(fragment, kind). */
    constructor(fragment: SettingsEditProfileRoleFragment, kind: Int) : this(kind, fragment)

    // Role screen: 0 closes it, 1 saves the picked role, 2 to 4 pick participant, supporter or volunteer
    override fun onClick(view: View) {
        val fragment = target as SettingsEditProfileRoleFragment
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            1 -> fragment.viewModel.saveRole()
            else -> {
                // The clicked view must be a RoleToggle; the toggle is updated on screen before
                // the view model records the choice.
                fragment.selectToggle(view as RoleToggle)
                // Picks the role by enum position, so kind 3 selects ProfileRole.entries[1]. This
                // relies on the declaration order of ProfileRole, and a kind outside 2 to 4 maps
                // to a different or out-of-range index.
                fragment.viewModel.selectRole(ProfileRole.entries[kind - 2])
            }
        }
    }

    // 519: system bars, 64: tappable elements
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Each fragment branch turns the system-bar insets into margins on binding.content and
        // returns the insets unconsumed, so child views still receive them. For example, a top
        // inset of 63 px gives content a topMargin of 63.
        return when (kind) {
            0 -> {
                val fragment = target as SettingsEditProfileRoleFragment
                val systemBars = insets.getInsets(519)
                val content = fragment.binding.content
                val params = content.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = systemBars.left
                params.rightMargin = systemBars.right
                params.topMargin = systemBars.top
                // Assigning the params back through setLayoutParams makes the view request a new
                // layout with the changed margins.
                content.layoutParams = params
                insets
            }
            3 -> {
                val fragment = target as SettingsEditProfileStartNumberFragment
                val systemBars = insets.getInsets(519)
                val content = fragment.binding.content
                val params = content.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = systemBars.left
                params.rightMargin = systemBars.right
                params.topMargin = systemBars.top
                content.layoutParams = params
                insets
            }
            4 -> {
                val fragment = target as MibenixSettingsFragment
                val systemBars = insets.getInsets(519)
                val content = fragment.binding.content
                val params = content.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = systemBars.top
                params.leftMargin = systemBars.left
                params.rightMargin = systemBars.right
                content.layoutParams = params
                insets
            }
            12 -> {
                val fragment = target as FollowPinCodeFragment
                val systemBars = insets.getInsets(519)
                val content = fragment.binding.content
                val params = content.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = systemBars.left
                params.rightMargin = systemBars.right
                params.topMargin = systemBars.top
                // Kinds 12 and 21 also take the bottom inset, so their content stays clear of the
                // bottom system bar as well.
                params.bottomMargin = systemBars.bottom
                content.layoutParams = params
                insets
            }
            13 -> {
                val fragment = target as SettingsFeaturesFragment
                val systemBars = insets.getInsets(519)
                val content = fragment.binding.content
                val params = content.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = systemBars.left
                params.rightMargin = systemBars.right
                params.topMargin = systemBars.top
                content.layoutParams = params
                insets
            }
            21 -> {
                val fragment = target as SettingsPinCodeFragment
                val systemBars = insets.getInsets(519)
                val content = fragment.binding.content
                val params = content.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = systemBars.left
                params.rightMargin = systemBars.right
                params.topMargin = systemBars.top
                params.bottomMargin = systemBars.bottom
                content.layoutParams = params
                insets
            }
            22 -> {
                val dispatcher = target as InsetsDispatcher
                val listeners = dispatcher.listeners
                // Insets.max keeps the larger value on each side, so a left system-bar inset of 0
                // and a left tappable inset of 24 give 24 on the left.
                val visible = Insets.max(insets.getInsets(519), insets.getInsets(64))
                val ignoringVisibility = Insets.max(
                    insets.getInsetsIgnoringVisibility(519),
                    insets.getInsetsIgnoringVisibility(64)
                )
                // Only notify the listeners when the insets changed
                if (visible != dispatcher.insets || ignoringVisibility != dispatcher.insetsIgnoringVisibility) {
                    dispatcher.insets = visible
                    dispatcher.insetsIgnoringVisibility = ignoringVisibility
                    // Listeners are updated from the end of the list to its start, and each gets
                    // both values before its apply call.
                    for (i in listeners.size - 1 downTo 0) {
                        val listener = listeners[i] as InsetsListener
                        listener.insets = visible
                        listener.insetsIgnoringVisibility = ignoringVisibility
                        listener.apply()
                    }
                }
                insets
            }
            25 -> {
                val fragment = target as CompareFragment
                val systemBars = insets.getInsets(519)
                val content = fragment.binding.content
                val params = content.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = systemBars.left
                params.rightMargin = systemBars.right
                params.topMargin = systemBars.top
                content.layoutParams = params
                insets
            }
            else -> {
                val fragment = target as SettingsUnitsFragment
                val systemBars = insets.getInsets(519)
                val content = fragment.binding.content
                val params = content.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = systemBars.left
                params.rightMargin = systemBars.right
                params.topMargin = systemBars.top
                content.layoutParams = params
                insets
            }
        }
    }

    // An empty body or an empty JSON object is converted to null
    override fun convert(value: ResponseBody): Any? {
        val delegate = target as Converter<ResponseBody, *>
        // Reading the body into a string uses up its stream, so a new body with the same content
        // type is built for the delegate.
        val string = value.string()
        // Whitespace around "{}" is ignored. A body of only spaces still goes to the delegate,
        // because its length is non-zero and its trimmed form is empty rather than "{}".
        if (string.length == 0 || string.trim() == "{}") {
            return null
        }
        return delegate.convert(string.toResponseBody(value.contentType()))
    }

    override fun accept(value: Any?) {
        // Each value must be a ListEntry, and entries are appended in the order they are accepted.
        @Suppress("UNCHECKED_CAST")
        (target as ImmutableList.Builder<ListEntry>).add(value as ListEntry)
    }

    override fun create(rendererIndex: Int, group: TrackGroupData, support: IntArray): ImmutableList<TrackEntry> {
        val parameters = target as SelectionParameters
        // Makes one entry per track, pairing track i with support[i]. A group of length 3 uses
        // indices 0, 1 and 2, so support must hold at least three values.
        val builder = ImmutableList.builder<TrackEntry>()
        for (trackIndex in 0 until group.length) {
            builder.add(TrackEntry(rendererIndex, group, trackIndex, parameters, support[trackIndex]))
        }
        return builder.build()
    }

    fun dispose() {
        @Suppress("UNCHECKED_CAST")
        val observer = target as Function2<Any?, Any?, Unit>
        // The observer collection is read and reassigned under SnapshotObservers.lock, so a
        // concurrent update cannot slip in between and be lost.
        synchronized(SnapshotObservers.lock) {
            SnapshotObservers.observers = SnapshotObservers.observers - observer
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        (target as CallbackFunction).invoke(result)
    }

    override fun onSuccess(result: Any?) {
        (target as SuccessHandler).invoke(result)
    }

    override fun onImageAvailable(reader: ImageReaderSource) {
        val node = target as l2_2
        // A null image, or an IllegalStateException from the reader, fails the pending capture;
        // the exception, when there is one, is kept as the cause.
        try {
            val image = reader.acquireLatestImage()
            if (image != null) {
                node.x(image)
                return
            }
            failCurrentCapture(node, null)
        } catch (e: IllegalStateException) {
            failCurrentCapture(node, e)
        }
    }

    // Fails the capture still waiting for an image, retrying it while retries remain
    private fun failCurrentCapture(node: l2_2, cause: IllegalStateException?) {
        // With no pending capture there is nothing to fail. Its id is kept so the request can be
        // checked again below.
        val pending = node.a as PendingCapture? ?: return
        val requestId = pending.id
        val error = ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Failed to acquire latest image", cause)
        ThreadChecks.checkMainThread()
        // Re-reading and comparing ids ensures the failure is applied only to the request pending
        // at the start, not to a newer one.
        val current = node.a as PendingCapture?
        if (current == null || current.id != requestId) {
            return
        }
        val callback = current.callback
        val job = callback.job
        ThreadChecks.checkMainThread()
        // An aborted callback is left alone: no retry is spent and no error is set.
        if (callback.aborted) {
            return
        }
        ThreadChecks.checkMainThread()
        val remaining = job.remainingRetries
        val retry: Boolean
        // Each failure spends one retry. With 2 remaining the count drops to 1 and the job is
        // retried; with 0 remaining a failure task is posted to the job's executor instead.
        if (remaining > 0) {
            job.remainingRetries = remaining - 1
            retry = true
        } else {
            retry = false
        }
        if (!retry) {
            ThreadChecks.checkMainThread()
            job.executor.execute(CaptureFailureTask(job, error, 0))
        }
        // Both paths finish the callback and fail its completion with the same error; a chosen
        // retry starts only after that.
        callback.finish()
        callback.completion.setException(error)
        if (retry) {
            callback.retryControl.retry(job)
        }
    }

    override fun onCompleted(enabled: Boolean) {
        val message = target as String
        // Nothing happens unless enabled. A report is written under its own file name only when
        // both message and timestamp are present; exceptions while building or writing it are
        // caught and that report is dropped.
        if (enabled) {
            try {
                val report = ErrorReport(message)
                if (report.message != null && report.timestamp != null) {
                    ReportFiles.write(report.fileName, report.toString())
                }
            } catch (e: Exception) {
                // a report that cannot be saved is skipped
            }
        }
    }

    override fun execute(): Any? {
        when (kind) {
            8 -> {
                val store = target as LocalEventStore
                // Starts an empty metrics holder, which the reader receives together with a map
                // for per-source counts.
                val holder = MetricsHolder(0, false)
                holder.window = null
                holder.sources = ArrayList<Any?>()
                holder.global = null
                holder.namespace = ""
                val sourceCounts = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                // The read runs inside a transaction that is marked successful only after the
                // reader returns; the finally block ends the transaction either way.
                database.beginTransaction()
                val report: MetricsReport
                try {
                    report = LocalEventStore.useCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        DroppedEventsReader(store, sourceCounts, holder, 10)
                    ) as MetricsReport
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return report
            }
            9 -> {
                // Drops events older than the maximum age, recording them per transport
                val store = target as LocalEventStore
                // For example, now = 100000 and maxEventAgeMs = 60000 give a cutoff of 40000, so
                // events stamped before 40000 are counted and removed.
                val cutoff = store.clock.now() - store.config.maxEventAgeMs
                val database = store.getDatabase()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    // Counting and deleting with the same cutoff inside one transaction keeps the
                    // recorded drop counts equal to the rows removed; the cursor is closed before
                    // the delete runs.
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDroppedEvents(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            10 -> {
                val store = (target as k0_2).i as LocalEventStore
                val database = store.getDatabase()
                database.beginTransaction()
                // Clearing the dropped-event table and stamping the upload time in one transaction
                // means either both take effect or neither does.
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val holder = target as MetricsHolder
                @Suppress("UNCHECKED_CAST")
                for (context in (holder.sources as LocalEventStore).runInTransaction(StoreQuery(17)) as Iterable<EventContext>) {
                    (holder.global as UploadScheduler).schedule(context, 1, false)
                }
                return null
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Kind 17 completes the wakeful intent, and kind 18 completes the request's completion
        // with null. Any other kind cancels the scheduled future without interrupting it if it is
        // already running.
        when (kind) {
            17 -> WakefulIntents.complete(target as Intent)
            18 -> (target as ServiceRequest).completion.complete(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            // Attaches a completion handler holding both the completer and the job, so the
            // adapter's future follows the Deferred; the returned string is the tag the adapter
            // uses to describe its future.
            15 -> {
                val job: Job = target as Deferred<*>
                job.invokeOnCompletion(CallbackFunction(25, completer, job))
                return "Deferred.asListenableFuture"
            }
            else -> {
                val registry = target as CameraRegistry
                // The completer is stored while holding the registry's lock, so it is never
                // written outside that lock.
                synchronized(registry.lock) {
                    registry.deinitCompleter = completer
                    return "CameraRepository-deinit"
                }
            }
        }
    }
}
