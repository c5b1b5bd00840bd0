/*
 * Dialog button listener for choosing where the avatar picture comes from. The which index from
 * the dialog is ignored, so the action depends only on the kind fixed at construction. Kind 0
 * drives the camera path. Every other kind starts the pick-image launcher.
 */
package app.profile.setup;

import android.content.DialogInterface;
import android.net.Uri;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

import formatting.DurationFormatter;

public final class ProfileSetupImageDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ProfileSetupImageFragment fragment;

    public ProfileSetupImageDialogListener(final ProfileSetupImageFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            default: {
                final ProfileSetupImageFragment fragment = this.fragment;
                fragment.getPickImageLauncher().launch("image/*");
                break;
            }
            case 0: {
                final ProfileSetupImageFragment fragment = this.fragment;
                final ProfileSetupImageFragment.Companion companion = ProfileSetupImageFragment.Companion;
                // With permission granted, the picture target is the crop URI. Without it, the
                // camera permission is asked for first.
                if (DurationFormatter.hasCameraPermission(fragment)) {
                    fragment.getTakePictureLauncher().launch((Uri) fragment.getCropImageUri());
                }
                else {
                    fragment.getCameraPermissionLauncher().launch("android.permission.CAMERA");
                }
                break;
            }
        }
    }
}
