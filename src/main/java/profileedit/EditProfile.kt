package profileedit

/** The edit profile screens' view model (one for the whole edit profile graph). */
typealias EditProfileViewModel = editprofile.EditProfileViewModel

/** Told when a profile edit has been done. */
fun interface EditProfileCallback {
    fun onComplete()
}
