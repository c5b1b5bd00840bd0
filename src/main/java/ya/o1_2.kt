package ya

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's view holder; [a] is its item view. */
open class o1_2(@JvmField val a: View) : recycler.ViewHolderBase(a)
