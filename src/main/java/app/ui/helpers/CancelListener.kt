/*
 * Dispatches a dialog cancel by kind: kind 0 calls get on a MaterialArgumentsSupplier, kind 1
 * calls finish on the a field of a j_2, and any other kind calls cancel on a Cancellable.
 */
package app.ui.helpers

import android.content.DialogInterface
import app.register.arguments.MaterialArgumentsSupplier
import com.journeyapps.barcodescanner.j_2
import dialogs.Cancellable

class CancelListener(
    val kind: Int,
    val target: Any,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        when (kind) {
            0 -> (target as MaterialArgumentsSupplier).get()
            1 -> (target as j_2).a.finish()
            else -> (target as Cancellable).cancel()
        }
    }
}
