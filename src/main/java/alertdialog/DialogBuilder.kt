package alertdialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * AndroidX's alert dialog builder, with its parameters ([params]) open to the caller as the
 * builder keeps them: setting [Params.cancelable] is [setCancelable].
 */
class DialogBuilder(context: Context) : AlertDialog.Builder(context) {

    val params = Params()

    inner class Params {
        var cancelable: Boolean = true
            set(value) {
                field = value
                setCancelable(value)
            }
    }

    override fun setView(view: View?): DialogBuilder {
        super.setView(view)
        return this
    }
}
