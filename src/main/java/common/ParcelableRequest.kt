package common

import android.os.Parcel

/** A request sent to a system service: it writes its fields into the call's parcel. */
interface ParcelableRequest {
    fun writeToParcel(parcel: Parcel, flags: Int)
}
