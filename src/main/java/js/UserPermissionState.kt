package js

import k.YesNoState

/**
 * Where the user stands on one runtime permission: [l] is the system's grant result
 * (PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED) and [q] the user's own answer to the
 * app's request.
 */
class UserPermissionState(@JvmField val l: Int, @JvmField val q: YesNoState)
