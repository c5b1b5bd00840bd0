/*
 * Maps an integer kind to one of many unrelated single-argument callbacks. They cover offset
 * arithmetic on c1_2 values, restoring a scroll position, splitting annotated ranges, JSON builder
 * flags, looking up text-processing activities, HTTP pipeline setup, choosing avatar strings,
 * wiping a table, form checks and clearing view bindings. The caller fixes kind when it builds the
 * object, and each invoke runs only that kind's branch on its argument. Apart from kind, nothing
 * is stored between calls, so one instance can be invoked any number of times.
 */
package app.ui.support

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.selection.c1_2
import androidx.compose.ui.text.j0_2
import androidx.compose.ui.text.m_2
import callbacks.OneArgFunction
import client.HttpClient
import base.Lists
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import config.ClientConfig
import databinding.ExploreBinding
import databinding.ParticipantDuringBinding
import databinding.ProgramSheetBinding
import form.FieldState
import form.FilledState
import instances.DefaultInstance
import json.JsonBuilder
import model.ExploreResult
import model.ExploreSection
import nu.veldezo.event_core.data.model.ProfileRole
import plugins.ResponseInterceptor
import provider.ProviderScope
import request.RequestPhases
import response.ResponsePhases
import saveable.StateHolder
import semantics.SemanticsProperties
import semantics.SemanticsReceiver
import app.sqlite.DatabaseConnection

// Single-argument callbacks that share one class; [kind] selects the body.
class ActionDispatcher(val kind: Int) : OneArgFunction {

    /**
     * Each branch casts o to the one type it expects, so passing the wrong type for the kind fails
     * with ClassCastException. Most branches return directly; only kinds 10 and 11 fall through to
     * the final Unit.
     */
    override fun invoke(o: Any?): Any? {
        var result: Any? = null
        when (kind) {
            0 -> {
                val selection = o as c1_2
                val text = selection.g.b
                // The low 32 bits of the packed selection hold its end.
                val following = TextFieldHelpers.findFollowingBreak((selection.f and 0xffffffffL).toInt(), text)
                // findFollowingBreak gives -1 when there is no break, and then null is returned.
                // For example, an end of 5 and a following break at 9 give after = 4, so the
                // result is f_2(0, 4).
                if (following != -1) {
                    val after = following - (selection.f and 0xffffffffL).toInt()
                    result = androidx.compose.ui.text.input.f_2(0, after)
                }
                return result
            }
            1 -> {
                val selection = o as c1_2
                val number = selection.e()
                // When e() is null the result is null. Otherwise the first argument is the end
                // minus that number: an end of 10 with e() giving 6 produces f_2(4, 0).
                if (number != null) {
                    val intValue = number.toInt()
                    result = androidx.compose.ui.text.input.f_2((selection.f and 0xffffffffL).toInt() - intValue, 0)
                }
                return result
            }
            2 -> {
                val selection = o as c1_2
                val number = selection.d()
                // This works the other way round from kind 1: the second argument is the number
                // minus the end, so d() giving 14 with an end of 10 produces f_2(0, 4).
                if (number != null) {
                    val intValue = number.toInt()
                    result = androidx.compose.ui.text.input.f_2(0, intValue - (selection.f and 0xffffffffL).toInt())
                }
                return result
            }
            3 -> {
                val selection = o as c1_2
                val number = selection.c()
                // Same arithmetic as kind 1, using c() instead of e().
                if (number != null) {
                    val intValue = number.toInt()
                    result = androidx.compose.ui.text.input.f_2((selection.f and 0xffffffffL).toInt() - intValue, 0)
                }
                return result
            }
            4 -> {
                val selection = o as c1_2
                val number = selection.b()
                // Same arithmetic as kind 2, using b() instead of d().
                if (number != null) {
                    val intValue = number.toInt()
                    result = androidx.compose.ui.text.input.f_2(0, intValue - (selection.f and 0xffffffffL).toInt())
                }
                return result
            }
            5 -> {
                // Expects a two-item list of [offset, vertical flag], and a shorter list throws.
                // For example, [12f, true] restores a vertical ScrollerPosition at offset 12.
                val list = o as List<*>
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val offset = list[0] as Float
                return ScrollerPosition(orientation, offset)
            }
            6 -> {
                val range = o as androidx.compose.ui.text.f_2<*>
                val item = range.a
                // The original range always comes first. If its item is an m_2 whose a() has any
                // of the fields a to d set, a second range is appended over the same b and c
                // bounds. That range is styled with the a field, or with a new j0_2 when a is
                // null. Any other item gives a one-element list.
                if (item is m_2) {
                    val styles = item.a()
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        val linkStyles = (range.a as m_2).a()
                        val spanStyle = linkStyles?.a ?: j0_2()
                        return Lists.of(range, androidx.compose.ui.text.f_2(range.b, range.c, spanStyle))
                    }
                }
                return Lists.of(range)
            }
            7 -> {
                (o as SemanticsReceiver).set(SemanticsProperties.MARKER, Unit)
                return Unit
            }
            8 -> {
                // The scope is only cast, and a new DefaultInstance is returned on every call.
                o as ProviderScope
                return DefaultInstance()
            }
            9 -> {
                // Kinds 9, 11 and 14 only set JsonBuilder flags. Kind 9 ignores unknown keys. Kind
                // 11 also turns encodeDefaults off. Kind 14 turns encodeDefaults on and leaves
                // unknown-key handling as it was.
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                return Unit
            }
            // Does nothing and returns Unit through the final return.
            10 -> {
            }
            11 -> {
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = false
            }
            12 -> {
                val context = o as Context
                // Asks for every activity that accepts a plain-text PROCESS_TEXT intent, with no
                // query flags.
                val list = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0
                )
                // The result keeps the query order and is sized for the case where nothing is
                // filtered out.
                val handlers = ArrayList<ResolveInfo>(list.size)
                for (i in 0 until list.size) {
                    val info = list[i]
                    // Other apps' handlers must be exported and their permission granted.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // A non-zero checkSelfPermission result means the permission is not
                        // granted, so that handler is dropped.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    // Entries from this app's own package reach this line without the export and
                    // permission checks.
                    handlers.add(info)
                }
                return handlers
            }
            13 -> {
                // Clears the adapter of the splits list. Kind 25 and the default kind do the same
                // for other bindings.
                val binding = o as ParticipantDuringBinding
                binding.splitsList.setAdapter(null)
                return Unit
            }
            14 -> {
                val builder = o as JsonBuilder
                builder.encodeDefaults = true
                return Unit
            }
            15 -> {
                val client = o as HttpClient
                // Adds one interceptor at the request TRANSFORM phase and two at the response
                // RECEIVE phase. ResponseInterceptor is registered before the o_2 interceptor.
                client.requestPipeline.intercept(RequestPhases.TRANSFORM, androidx.compose.material.o_2(3, null, 6))
                val pipeline = client.responsePipeline
                val phase = ResponsePhases.RECEIVE
                pipeline.intercept(phase, ResponseInterceptor(client, null))
                pipeline.intercept(phase, androidx.compose.material.o_2(3, null, 7))
                return Unit
            }
            16 -> {
                // Only casts the config; nothing is changed.
                o as ClientConfig
                return Unit
            }
            17 -> return Unit
            // Kinds 18 to 20 choose avatar setup strings by whether a value is present: null gives
            // the first resource id and non-null the second. Kind 19 returns null for a non-null
            // value.
            18 -> return if ((o as String?) == null) R.string.profile_setup_avatar_title else R.string.profile_setup_avatar_title_selected
            19 -> return if ((o as String?) == null) R.string.profile_setup_avatar_description else result
            20 -> return if ((o as String?) == null) R.string.profile_setup_avatar_skip else R.string.profile_setup_avatar_change
            // True only for a non-null role.
            21 -> return (o as ProfileRole?) != null
            22 -> {
                val connection = o as DatabaseConnection
                // Removes every row of the user table. close runs even when step throws, so the
                // statement is always released.
                val statement = connection.prepare("DELETE FROM user")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            23 -> {
                // Returns false only when the text is null or empty and the field state is not
                // FilledState. For example, ("", FilledState) gives true, (null, null) gives false
                // and ("a", null) gives true.
                val pair = o as Pair<*, *>
                val text = pair.first as String?
                val fieldState = pair.second as FieldState?
                return if ((text == null || text.length == 0) && fieldState !is FilledState) false else true
            }
            24 -> return (o as ExploreSection).content
            25 -> {
                // Clears the adapters of all four lists and the swipe-refresh listener.
                val binding = o as ExploreBinding
                binding.newsList.setAdapter(null)
                binding.featuredList.setAdapter(null)
                binding.videosList.setAdapter(null)
                binding.highlightsList.setAdapter(null)
                binding.swipeRefresh.setOnRefreshListener(null)
                return Unit
            }
            // A null result and null items both give an empty list.
            26 -> return (o as ExploreResult?)?.items ?: emptyList<Any>()
            27 -> return StateHolder(o as Map<*, *>)
            // Returns its argument unchanged.
            28 -> return o
            else -> {
                // Any kind not listed above, including negative values, treats the argument as a
                // ProgramSheetBinding.
                val binding = o as ProgramSheetBinding
                binding.programList.setAdapter(null)
                return Unit
            }
        }
        // Reached only by kinds 10 and 11.
        return Unit
    }
}
