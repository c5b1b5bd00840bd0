package w3

import android.view.View
import androidx.compose.ui.autofill.AutofillTree

/**
 * The autofill of a Compose host view: the [view] that the framework fills and [b], the tree of
 * autofill nodes (by id) that the composition registered.
 */
@Suppress("DEPRECATION")
class a_2(@JvmField val view: View, @JvmField val b: AutofillTree)
