package app.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Clicks on the row of [holder] call [onClick] with its adapter position (while it has one). */
fun setItemClickListener(holder: RecyclerView.ViewHolder, onClick: (Int) -> Unit) {
    setViewClickListener(holder, holder.itemView, onClick)
}

/** Clicks on [view] inside the row of [holder] call [onClick] with the row's adapter position. */
fun setViewClickListener(holder: RecyclerView.ViewHolder, view: View, onClick: (Int) -> Unit) {
    view.setOnClickListener {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) onClick(position)
    }
}

/**
 * Navigates with [directions] when the current destination has that action; otherwise (a double
 * tap that already left the screen, for example) nothing happens.
 */
fun navigateSafe(navController: NavController, directions: NavDirections) {
    val action = navController.currentDestination?.getAction(directions.actionId)
        ?: navController.graph.getAction(directions.actionId)
    if (action != null || navController.currentDestination?.id == directions.actionId) {
        navController.navigate(directions)
    }
}

/** Navigates with [directions] when it can (see [navigateSafe]). */
@JvmName("navigateSafeFrom")
fun NavController.navigateSafe(directions: NavDirections) = navigateSafe(this, directions)

/**
 * The view binding of a fragment's view, made by [bind] on first use after the view exists and
 * dropped (after [onRelease]) when the view is destroyed.
 */
class FragmentViewBindingProperty<T : ViewBinding>(
    private val fragment: Fragment,
    private val bind: (View) -> T,
    private val onRelease: ((T) -> Unit)?,
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val viewOwner = fragment.viewLifecycleOwner
        val created = bind(fragment.requireView())
        viewOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding?.let { onRelease?.invoke(it) }
                binding = null
            }
        })
        binding = created
        return created
    }
}

/** The view binding of this fragment's view (see [FragmentViewBindingProperty]). */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(this, bind, null)

/** The view binding of [fragment]'s view; [onRelease] runs when the view is destroyed. */
fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T, onRelease: ((T) -> Unit)?): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(fragment, bind, onRelease)

/** The view binding of this fragment's view; [onRelease] runs when the view is destroyed. */
fun <T : ViewBinding> Fragment.createViewBindingProperty(bind: (View) -> T, onRelease: (T) -> Unit): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(this, bind, onRelease)
