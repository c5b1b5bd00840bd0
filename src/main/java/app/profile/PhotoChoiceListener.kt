package app.profile

import android.Manifest
import android.content.DialogInterface
import nu.veldezo.event_core.feature.profile.EventProfileFragment

/**
 * The choices of the profile photo dialog on [fragment]: kind 1 takes a photo with the camera
 * (asking for the camera permission first), kind 0 picks an image from the gallery. Either way
 * the image is cropped next.
 */
class PhotoChoiceListener(private val fragment: EventProfileFragment, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            1 -> fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
            else -> fragment.imagePickerLauncher.launch("image/*")
        }
    }
}
