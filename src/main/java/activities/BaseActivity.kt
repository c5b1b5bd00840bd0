package activities

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities. Before the activity is created, its injected members are filled
 * by the app's dependency graph through [injector], the way a generated entry-point base class
 * does; activities that inject nothing are left as they are.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var injected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        injectMembers()
        super.onCreate(savedInstanceState)
    }

    /** Fills the @Inject members once per instance. */
    protected open fun injectMembers() {
        if (!injected) {
            injected = true
            injector?.invoke(this)
        }
    }

    /** Registers [callback] for the results of [contract] (ComponentActivity's registerForActivityResult). */
    fun <I, O> s(
        contract: androidx.activity.result.contract.ActivityResultContract<I, O>,
        callback: androidx.activity.result.ActivityResultCallback<O>,
    ): androidx.activity.result.ActivityResultLauncher<I> = registerForActivityResult(contract, callback)

    /** Tells the user that the request failed; the screen stays open behind the dialog. */
    fun showErrorDialog() {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(com.mylaps.eventapp.tamarackottawaraceweekend.R.string.general_oops)
            .setMessage(com.mylaps.eventapp.tamarackottawaraceweekend.R.string.network_error_generic)
            .setPositiveButton(com.mylaps.eventapp.tamarackottawaraceweekend.R.string.general_ok, null)
            .show()
    }

    companion object {
        /** Set by the application when its dependency graph is ready. */
        @JvmStatic
        var injector: ((Activity) -> Unit)? = null
    }
}
