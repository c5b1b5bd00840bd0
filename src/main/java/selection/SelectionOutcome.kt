package selection

import com.google.android.gms.dynamite.DynamiteModule

/** Which version of a dynamically loaded module to use (local and remote version, and the selection). */
typealias SelectionOutcome = DynamiteModule.VersionPolicy.SelectionResult
