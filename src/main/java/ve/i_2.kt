package ve

import android.view.View
import androidx.viewbinding.ViewBindings

/** View binding look-ups (AndroidX view binding's [ViewBindings]). */
object i_2 {

    /** The child of [rootView] with id [id], or null. */
    @JvmStatic
    fun x(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    /** The 16 bytes that a UUID column stores for [uuid] (Room's UUID converter). */
    @JvmStatic
    fun p(uuid: java.util.UUID): ByteArray = androidx.room.util.convertUUIDToByte(uuid)
}
