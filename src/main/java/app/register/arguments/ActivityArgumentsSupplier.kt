package app.register.arguments

import android.os.Bundle
import auth.IdsParcel
import auth.RegisterOptions
import nu.veldezo.sportid.register.RegisterActivity

/**
 * Values the registration activity reads from its intent. Kind 0 is the extra arguments bundle,
 * kind 1 the flags (DEFAULT_FLAGS when absent), kind 2 the customisation, an empty one when
 * absent.
 */
class ActivityArgumentsSupplier(
    @JvmField val activity: RegisterActivity,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val extras = activity.intent.extras
        return when (kind) {
            0 -> extras?.getBundle(EXTRA_ARGUMENTS) ?: Bundle.EMPTY
            1 -> extras?.getInt(EXTRA_FLAGS, RegisterActivity.DEFAULT_FLAGS) ?: RegisterActivity.DEFAULT_FLAGS
            else -> {
                @Suppress("DEPRECATION")
                val options: RegisterOptions? = extras?.getParcelable(EXTRA_CUSTOMIZATION) as IdsParcel?
                options ?: IdsParcel(null, IntArray(0))
            }
        }
    }

    companion object {
        const val EXTRA_ARGUMENTS = "extra_arguments"
        const val EXTRA_FLAGS = "extra_flags"
        const val EXTRA_CUSTOMIZATION = "extra_customization"
    }
}
