package uy

import android.os.Handler

/** Holds the [Handler] ([c]) on which its delayed callbacks are posted and removed. */
open class d_2(@JvmField val c: Handler)
