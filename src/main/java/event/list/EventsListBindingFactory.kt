/*
 * Makes the generated `FragmentEventsListBinding.bind` available as a function value that turns a
 * root view into its binding.
 */
package event.list

import android.view.View
import nu.veldezo.event_core.databinding.FragmentEventsListBinding

object EventsListBindingFactory {

    val BINDER: (View) -> FragmentEventsListBinding = FragmentEventsListBinding::bind
}
