package yb

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A pager adapter of fragments (AndroidX's [FragmentStateAdapter]) under the short names the
 * subclasses give: [a] is the page count, [r] builds the page at a position.
 */
abstract class c_2(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    abstract fun a(): Int

    abstract fun r(position: Int): Fragment

    override fun getItemCount(): Int = a()

    override fun createFragment(position: Int): Fragment = r(position)
}
