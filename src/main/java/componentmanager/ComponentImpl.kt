package componentmanager

import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Creates and keeps a Hilt fragment's component (Hilt's fragment component manager). Its static
 * findActivity unwraps a context down to the activity it belongs to.
 */
typealias ComponentImpl = FragmentComponentManager
