package o40

import android.view.View
import v00.FragmentSettingsEditProfilePasswordBinding

/** Binds the password screen's layout, for the fragment's view binding delegate. */
object EditProfilePasswordBinder {
    @JvmField
    val BINDER: (View) -> FragmentSettingsEditProfilePasswordBinding = FragmentSettingsEditProfilePasswordBinding::bind
}
