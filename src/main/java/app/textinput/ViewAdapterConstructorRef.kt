/*
 * A function-reference object for the HorizontalRaceViewHolder constructor that takes a View.
 * invoke casts its argument to View and builds a new holder, and INSTANCE is the one shared
 * reference.
 */
package app.textinput

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

class ViewAdapterConstructorRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {
    override operator fun invoke(p0: Any?): Any? = HorizontalRaceViewHolder(p0 as View)

    companion object {
        @JvmField
        val INSTANCE = ViewAdapterConstructorRef(
            1,
            HorizontalRaceViewHolder::class.java,
            "<init>",
            "<init>(Landroid/view/View;)V",
            0
        )
    }
}
