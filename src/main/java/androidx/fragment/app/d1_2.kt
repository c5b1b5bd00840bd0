package androidx.fragment.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * An activity result contract chosen by [kind] and by the input it is launched with, handing the
 * work to AndroidX's [ActivityResultContracts]: an Intent starts an activity for its result, a Uri
 * takes a picture into it, an array of permissions asks for them all, a permission name asks for
 * it, and any other string picks content of that MIME type. Without an input the kind decides:
 * 1 a permission, 2 several permissions, 3 content, 4 an activity, 6 a picture. An activity's
 * result is given as an [m.a_2], and so is a permission's answer to kind 4.
 */
class d1_2<O>(@JvmField val kind: Int) : ActivityResultContract<Any?, O>() {

    private var active: ActivityResultContract<*, *>? = null

    private fun contractFor(input: Any?): ActivityResultContract<*, *> = when (input) {
        is Intent -> ActivityResultContracts.StartActivityForResult()
        is Uri -> ActivityResultContracts.TakePicture()
        is Array<*> -> ActivityResultContracts.RequestMultiplePermissions()
        is String ->
            if (input.startsWith("android.permission.")) ActivityResultContracts.RequestPermission()
            else ActivityResultContracts.GetContent()
        else -> contractForKind()
    }

    private fun contractForKind(): ActivityResultContract<*, *> = when (kind) {
        1 -> ActivityResultContracts.RequestPermission()
        2 -> ActivityResultContracts.RequestMultiplePermissions()
        3 -> ActivityResultContracts.GetContent()
        6 -> ActivityResultContracts.TakePicture()
        else -> ActivityResultContracts.StartActivityForResult()
    }

    @Suppress("UNCHECKED_CAST")
    override fun createIntent(context: Context, input: Any?): Intent {
        val contract = contractFor(input) as ActivityResultContract<Any?, Any?>
        active = contract
        return contract.createIntent(context, input)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<O>? {
        val contract = contractFor(input) as ActivityResultContract<Any?, Any?>
        active = contract
        val result = contract.getSynchronousResult(context, input) ?: return null
        // Kind 4's callers take a permission's answer as an activity's result; one given at once is OK.
        if (kind == 4 && contract is ActivityResultContracts.RequestPermission) return SynchronousResult(m.a_2(android.app.Activity.RESULT_OK, null) as O)
        return SynchronousResult(result.value as O)
    }

    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): O {
        val contract = (active ?: contractForKind()) as ActivityResultContract<Any?, Any?>
        // An activity's own result comes as the app's result type, with its code and data.
        if (contract is ActivityResultContracts.StartActivityForResult || (kind == 4 && contract is ActivityResultContracts.RequestPermission)) return m.a_2(resultCode, intent) as O
        return contract.parseResult(resultCode, intent) as O
    }
}
