package n40

import android.view.View
import v00.FragmentSettingsEditProfileNameBinding

/** Binds the name screen's layout, for the fragment's view binding delegate. */
object EditProfileNameBinder {
    @JvmField
    val BINDER: (View) -> FragmentSettingsEditProfileNameBinding = FragmentSettingsEditProfileNameBinding::bind
}
