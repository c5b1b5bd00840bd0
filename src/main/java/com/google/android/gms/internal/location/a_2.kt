package com.google.android.gms.internal.location

import android.os.IBinder

/** The location service on the other side of [f], a binder whose interface is named [g]. */
class a_2(@JvmField val f: IBinder, @JvmField val g: String)
