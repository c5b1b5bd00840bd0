package hs

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.Provider

/**
 * Provider of the retained lifecycle of an activity-retained component; each get() makes a new
 * one, and the component scopes it so that it keeps a single instance.
 */
class c_2 : Provider<Any> {
    override fun get(): Any = RetainedLifecycleImpl()
}
