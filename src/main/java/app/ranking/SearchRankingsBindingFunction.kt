/*
 * Builds a FragmentSearchRankingsBinding from an inflated view, acting as that binding's bind
 * function. Seven children are looked up by ID in a fixed order, and all of them are kept. The
 * first null lookup stops the work and raises a NullPointerException naming that ID's resource.
 * The root must be a ConstraintLayout.
 */
package app.ranking

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.functions.OneArgFunction
import app.views.ChildViews
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentSearchRankingsBinding

class SearchRankingsBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), OneArgFunction {

    override fun invoke(o: Any?): Any {
        val view = o as View
        // id is set before each lookup, so the error after the run block names the child that was
        // missing.
        var id = R.id.arrow
        run missingId@{
            // Each lookup also casts to its expected type, so a child with the right ID but the
            // wrong class fails with a cast exception rather than the missing-view error.
            val arrow = ChildViews.find(R.id.arrow, view) as ImageView? ?: return@missingId

            id = R.id.back
            val back = ChildViews.find(R.id.back, view) as EventActionButton? ?: return@missingId

            id = R.id.recycler
            val recycler = ChildViews.find(R.id.recycler, view) as RecyclerView? ?: return@missingId

            id = R.id.scrollToTopButton
            val scrollToTopButton = ChildViews.find(R.id.scrollToTopButton, view) as CardView? ?: return@missingId

            id = R.id.searchBar
            val searchBar = ChildViews.find(R.id.searchBar, view) as EditText? ?: return@missingId

            id = R.id.swipeRefresh
            val swipeRefresh = ChildViews.find(R.id.swipeRefresh, view) as EventSwipeRefreshLayout?
                ?: return@missingId

            id = R.id.toolbar
            val toolbar = ChildViews.find(R.id.toolbar, view) as LinearLayout? ?: return@missingId

            // Reached only when all seven lookups succeed; the return leaves invoke and skips the
            // throw.
            return FragmentSearchRankingsBinding(
                view as ConstraintLayout,
                arrow,
                back,
                recycler,
                scrollToTopButton,
                searchBar,
                swipeRefresh,
                toolbar
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Single shared instance describing a one-argument reference to
         * FragmentSearchRankingsBinding.bind.
         */
        @JvmField
        val INSTANCE = SearchRankingsBindingFunction(
            1,
            FragmentSearchRankingsBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSearchRankingsBinding;",
            0
        )
    }
}
