/*
 * Runs one of two background jobs chosen by kind, and reads the four untyped constructor values
 * differently for each job. Kind 0 measures paragraph intrinsics inside a nested mutable snapshot,
 * all within a trace section. That snapshot is made current, restored, applied and disposed in
 * that order. Any other kind downloads JSON from a URL and stores the value found under key in a
 * shared reference. It then signals a condition under its lock, so a thread waiting on that
 * condition can read the result.
 */
package app.ui.support

import android.os.Trace
import android.util.Log
import androidx.compose.ui.text.s0_2
import androidx.compose.ui.unit.LayoutDirection
import app.density.Density
import app.util3.AppHelpers
import charset.CharsetHolder
import font.FontResolver
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import paragraph.ParagraphIntrinsics
import snapshot.MutableSnapshot
import snapshot.Snapshot
import snapshot.Snapshots

// Two background tasks share this class; [kind] selects which one runs.
class BackgroundRunnable(
    val first: Any?,
    val second: Serializable?,
    val key: String?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val textLayoutInput = first as s0_2
                val layoutDirection = second as LayoutDirection
                val text = key
                val density = third as Density
                val fontResolver = fourth as FontResolver
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // Throws when the current snapshot is not mutable, because only a mutable
                    // snapshot can take a nested mutable one.
                    val snapshot = (Snapshots.currentSnapshot() as? MutableSnapshot)?.takeNestedMutableSnapshot(null, null)
                        ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                    try {
                        // The previous snapshot is restored in finally, so this thread's current
                        // snapshot is put back even if measuring throws.
                        val previous = snapshot.makeCurrent()
                        try {
                            ParagraphIntrinsics(
                                text,
                                androidx.compose.ui.text.i0_2.h(textLayoutInput, layoutDirection),
                                emptyList<Any>(),
                                emptyList<Any>(),
                                fontResolver,
                                density
                            ).measure()
                        } finally {
                            Snapshot.restoreCurrent(previous)
                        }
                    } catch (e: Throwable) {
                        // On failure the snapshot is disposed without applying its changes, and
                        // the error is rethrown.
                        snapshot.dispose()
                        throw e
                    }
                    try {
                        // check throws if applying the nested snapshot's changes failed. The
                        // snapshot is disposed in either case.
                        snapshot.applyChanges().check()
                    } finally {
                        snapshot.dispose()
                    }
                } finally {
                    Trace.endSection()
                }
                return
            }
            else -> {
                val url = first as URL
                @Suppress("UNCHECKED_CAST")
                val result = second as Ref.ObjectRef<String?>
                val kid = key
                val reentrantLock = third as ReentrantLock
                val condition = fourth as Condition
                val httpURLConnection = url.openConnection() as HttpURLConnection
                try {
                    try {
                        val inputStream = httpURLConnection.inputStream
                        val reader = InputStreamReader(inputStream, CharsetHolder.DEFAULT)
                        val body = com.bumptech.glide.d_2.n(BufferedReader(reader, 8192))
                        httpURLConnection.inputStream.close()
                        // The string stored under kid is written to result.element for the waiting
                        // thread.
                        result.element = JSONObject(body).optString(kid)
                    } catch (e: Exception) {
                        // Any failure while reading or parsing is only logged, and result.element
                        // keeps whatever value it had.
                        Log.d(AppHelpers::class.java.name, e.message ?: "Error getting public key")
                    }
                } finally {
                    httpURLConnection.disconnect()
                    // The signal is sent after success and after failure, so the waiting thread is
                    // woken either way. signal must be called while the lock is held.
                    reentrantLock.lock()
                    try {
                        condition.signal()
                    } finally {
                        reentrantLock.unlock()
                    }
                }
                return
            }
        }
    }
}
