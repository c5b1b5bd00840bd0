/*
 * Binds the find-participants layout from its root view. It looks up each required child by id, in
 * a fixed order, through ve.i_2.x and casts it to the expected widget type. It stops at the first
 * lookup that returns null. It then throws a NullPointerException that names that view's resource.
 * The shared instance wraps this as a one-argument function reference to
 * FragmentFindParticipantsBinding's bind.
 */
package app.participants

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentFindParticipantsBinding
import com.google.android.material.appbar.AppBarLayout
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout

/**
 * Function reference to the binding's `bind(View)`: looks up every required
 * view by id and fails with the missing view's resource name.
 */
class FindParticipantsBindingFactory
constructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    owner,
    name,
    signature,
    flags
), (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val viewRoot = arg as View

        // id always holds the id of the lookup in progress, so the error below names the view that
        // was actually missing.
        var id = R.id.appBarLayout
        run {
            // A null result leaves the run block at once and skips the remaining lookups. For
            // example, if arrow is missing, id is still R.id.arrow when the error is built.
            val appBarLayout = ve.i_2.x(R.id.appBarLayout, viewRoot) as AppBarLayout? ?: return@run
            id = R.id.arrow
            val arrow = ve.i_2.x(R.id.arrow, viewRoot) as ImageView? ?: return@run
            id = R.id.back
            val back = ve.i_2.x(R.id.back, viewRoot) as EventActionButton? ?: return@run
            // The root is not looked up but cast directly, so a root that is not a
            // CoordinatorLayout throws ClassCastException rather than the missing-view error.
            val root = viewRoot as CoordinatorLayout
            id = R.id.race_recycler
            val raceRecycler = ve.i_2.x(R.id.race_recycler, viewRoot) as RecyclerView? ?: return@run
            id = R.id.recycler
            val recycler = ve.i_2.x(R.id.recycler, viewRoot) as RecyclerView? ?: return@run
            id = R.id.scrollToTopButton
            val scrollToTopButton = ve.i_2.x(R.id.scrollToTopButton, viewRoot) as CardView? ?: return@run
            id = R.id.search
            val search = ve.i_2.x(R.id.search, viewRoot) as EventActionButton? ?: return@run
            id = R.id.swipeRefresh
            val swipeRefresh = ve.i_2.x(R.id.swipeRefresh, viewRoot) as EventSwipeRefreshLayout?
                ?: return@run
            // Returns straight out of invoke once every view is found, so the throw below is never
            // reached. The root is passed in both the first and the fifth position.
            return FragmentFindParticipantsBinding(
                root,
                appBarLayout,
                arrow,
                back,
                root,
                raceRecycler,
                recycler,
                scrollToTopButton,
                search,
                swipeRefresh
            )
        }

        // Reached only when a required view is missing; id holds the last looked-up id
        val resourceName = viewRoot.resources.getResourceName(id)
        // The cause is reported as a null pointer even though the layout itself is at fault.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {

        /**
         * Arity 1 and flags 0, with the JVM signature of bind taking a View and returning the
         * binding.
         */
        @JvmField
        val instance = FragmentFindParticipantsBinding::class.java
            .let {
                FindParticipantsBindingFactory(
                    1, it,
                    "bind",
                    "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentFindParticipantsBinding;",
                    0
                )
            }
    }
}
