package jobs

import coroutines.ScopeHandle

/** Gives the handle of the coroutine scope it runs in. */
interface ScopeHandleProvider {
    fun getScopeHandle(): ScopeHandle
}
