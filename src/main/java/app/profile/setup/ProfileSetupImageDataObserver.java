/*
 * Observer for the image setup step, with kind choosing what each emitted value is. Kind 0 takes a
 * Profile, copies its imageUrl into the image view model's avatar path and refreshes the initials
 * text. Every other kind takes a String and, when it is not null, sends it as a request for the
 * avatar image view.
 */
package app.profile.setup;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import hc.n_2;
import hc.t_2;
import hc.w_2;

import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.profile.setup.AvatarStepStateKt;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

import xc.d_2;
import xc.g_2;
import xc.i_2;

public final class ProfileSetupImageDataObserver implements Observer {
    public final int kind;
    public final ProfileSetupImageFragment fragment;

    public ProfileSetupImageDataObserver(final ProfileSetupImageFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            default: {
                // A null string is skipped, leaving the avatar image as it was.
                final String s = (String) o;
                if (s != null) {
                    final ProfileSetupImageFragment.Companion companion = ProfileSetupImageFragment.Companion;
                    final ImageView imageView = this.fragment.getBinding().avatarImage;
                    final n_2 imageLoader = w_2.a(imageView.getContext());
                    final d_2 imageRequestBuilder = new d_2(imageView.getContext());
                    // The string becomes field c of a builder made for the avatar view's context;
                    // i_2.d gets the same view before a() yields the request.
                    imageRequestBuilder.c = s;
                    i_2.d(imageRequestBuilder, imageView);
                    final g_2 request = imageRequestBuilder.a();
                    ((t_2) imageLoader).a(request);
                }
                break;
            }
            case 0: {
                // A null profile is ignored; the avatar path and the initials keep their old
                // values.
                if (o != null) {
                    final Profile profile = (Profile) o;
                    final String i = profile.imageUrl;
                    final ProfileSetupImageFragment.Companion companion = ProfileSetupImageFragment.Companion;
                    AvatarStepStateKt.getAvatarPath(this.fragment.getImageViewModel()).setValue(i);
                    this.fragment.getBinding().initialsText.setText(profile.getInitials());
                    // The text is only shown while there is no image.
                    this.fragment.getBinding().initialsText.setVisibility(i == null ? 0 : 8);
                }
                break;
            }
        }
    }
}
