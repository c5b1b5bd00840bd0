package componentmanager

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * The context a Hilt fragment hands to its views: it wraps the host context (or an inflater's)
 * and remembers the fragment, so views inflated there find the fragment's component. Hilt's own
 * fragment context wrapper does the work.
 */
class ComponentContextWrapper private constructor(base: ContextWrapper) : ContextWrapper(base) {

    constructor(context: Context?, fragment: Fragment) :
        this(FragmentComponentManager.createContextWrapper(context, fragment))

    constructor(inflater: LayoutInflater, fragment: Fragment) :
        this(FragmentComponentManager.createContextWrapper(inflater, fragment))
}
