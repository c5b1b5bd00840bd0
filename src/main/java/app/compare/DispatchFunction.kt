/*
 * Bundles many unrelated zero-argument callbacks into one class. The kind fixed at construction
 * selects a branch of invoke, and target is the single object that branch casts and acts on. Some
 * kinds return target as a specific fragment. Others invoke a nested function, often another
 * DispatchFunction, and cast its result to ViewModelStoreOwner, so instances can be chained. The
 * rest change layout, input, file-map, timer or holder state and return Unit. Casts are unchecked,
 * so a wrong target type fails only at invoke time.
 */
package app.compare

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.layout.h0_2
import androidx.compose.ui.layout.r1_2
import androidx.compose.ui.node.g0_2
import androidx.compose.ui.text.input.a0_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.u0_2
import com.starlightideas.close.application.QueueRunnerService
import java.io.File
import java.util.Timer
import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment
import nu.veldezo.event_core.feature.country_list.CountryListFragment
import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment
import nu.veldezo.event_core.feature.notifications.NotificationsFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.selfie_action.ZenmeVexBottomSheetFragment
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment
import queuerunner.QueueRunnerTask
import resource.Resource
import status.Status

public class DispatchFunction(
  public val kind: Int,
  public val target: Any,
) : Lambda<Any?>(0), () -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? = when (kind) {
    0 -> ((target as ViewModelSourceFunction0).invoke() as ViewModelStoreOwner)
    1 -> {
      val dispatcher = target as a5.c_2
      // Clears g before a() runs, so g is already null during the dispatch and stays null even if
      // a() throws.
      dispatcher.g = null
      Trace.beginSection("OnPositionedDispatch")
      // The finally block ends the trace section even when a() throws, keeping beginSection and
      // endSection paired on this thread.
      try {
        dispatcher.a()
      } finally {
        Trace.endSection()
      }
      Unit
    }
    2 -> {
      val nodeState = target as h0_2
      // composition.m() runs only when g holds false and c is set; a value in g that is not a
      // Boolean makes this cast throw.
      if (!((nodeState.g.value) as Boolean)) {
        val composition = nodeState.c
        if (composition != null) {
          composition.m()
        }
      }
      Unit
    }
    3 -> {
      val state = (target as r1_2).a()
      val node = state.a
      val childCount = ((node.p() as i3.b_2).b as i3.e_2<*>).c
      // Nothing happens unless n differs from the child count; only then is every occupied entry
      // flagged and the node passed to W or Y.
      if (state.n != childCount) {
        val nodeStates = state.f
        val values = nodeStates.c
        val metadata = nodeStates.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
          var index = 0
          while (true) {
            var slot = metadata[index]
            // Scans the control bytes of each group for occupied slots
            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
              // count is 8 for every group but the last. At index 3 with lastIndex 5, (3-5).inv()
              // is 1 and 1 ushr 31 is 0, giving 8. At index 5, (0).inv() is -1 and ushr 31 gives
              // 1, giving 7.
              val count = 8 - (((index - lastIndex).inv()) ushr 31)
              for (j in 0 until count) {
                // A slot whose low byte is below 128 counts as occupied; its entry sits at
                // index*8+j, so index 2 with j 3 reads values[19].
                if (0xffL and slot < 128L) {
                  val entry = values[(index shl 3) + j] as h0_2
                  entry.d = true
                }
                // Shifting right by 8 moves the next slot's byte into the low position tested
                // above.
                slot = slot shr 8
              }
              // A count below 8 occurs only at lastIndex, so this ends the scan after the final
              // group.
              if (count != 8) break
            }
            if (index == lastIndex) break
            index++
          }
        }
        // With i set, W runs only while H.e is false; without i, Y runs only when r() returns
        // false. Both receive false and 7.
        if (node.i != null) {
          if (!node.H.e) {
            g0_2.W(node, false, 7)
          }
        } else if (!node.r()) {
          g0_2.Y(node, false, 7)
        }
      }
      Unit
    }
    4 -> {
      val layoutDelegate = (target as g0_2).H
      // Sets z on p unconditionally, but sets t only when q exists.
      layoutDelegate.p.z = true
      val lookaheadDelegate = layoutDelegate.q
      lookaheadDelegate?.t = true
      Unit
    }
    // A null system service makes this cast throw rather than return null.
    5 -> ((target as ut.c_2).b as View).context.getSystemService("input_method") as InputMethodManager
    6 -> BaseInputConnection((target as a0_2).a, false)
    7 -> target as RouteMapFragment
    // Returns whatever the inner function yields, cast to ViewModelStoreOwner; with target
    // DispatchFunction(7, fragment) that is the RouteMapFragment itself.
    8 -> ((target as DispatchFunction).invoke() as ViewModelStoreOwner)
    9 -> target as SponsorListBottomSheetFragment
    10 -> ((target as DispatchFunction).invoke() as ViewModelStoreOwner)
    11 -> ((target as () -> Any?).invoke() as ViewModelStoreOwner)
    12 -> ((target as () -> Any?).invoke() as ViewModelStoreOwner)
    13 -> {
      val lock = c7.c0_2.d
      val file = target as File
      // Holding the monitor of d serializes this removal with any other block synchronized on that
      // object; keying by absolute path lets relative and absolute File objects for one file
      // match.
      synchronized(lock) {
        c7.c0_2.c.remove(file.absolutePath)
      }
      Unit
    }
    14 -> target as ContactBottomSheetFragment
    15 -> ((target as DispatchFunction).invoke() as ViewModelStoreOwner)
    16 -> ((target as () -> Any?).invoke() as ViewModelStoreOwner)
    17 -> ((target as () -> Any?).invoke() as ViewModelStoreOwner)
    18 -> ((target as () -> Any?).invoke() as ViewModelStoreOwner)
    19 -> target as CountryListFragment
    20 -> ((target as DispatchFunction).invoke() as ViewModelStoreOwner)
    21 -> target as NewsletterBottomSheetFragment
    22 -> ((target as DispatchFunction).invoke() as ViewModelStoreOwner)
    23 -> target as ZenmeVexBottomSheetFragment
    24 -> ((target as DispatchFunction).invoke() as ViewModelStoreOwner)
    25 -> {
      val service = target as QueueRunnerService
      // The timer and task are stored on the service before scheduling; the task runs at once,
      // then every 3000 ms on the Timer's own thread.
      service.timer = Timer()
      val task = QueueRunnerTask(service)
      service.timerTask = task
      val timer = service.timer
      timer?.schedule(task, 0L, 3000L)
      Unit
    }
    // Hands a SUCCESS Resource with null data to i; the branch itself returns Unit.
    26 -> {
      (target as u0_2<Any?>).i(
        Resource(
          Status.SUCCESS,
          null
        )
      )
      Unit
    }
    27 -> target as NotificationsFragment
    28 -> ((target as DispatchFunction).invoke() as ViewModelStoreOwner)
    else -> target as EmailValidationFragment
  }
}
