/*
 * Returns one launch argument of the Material register fragment, or performs one action, picked by
 * the index fixed at construction. Indexes 0 to 3 read the customization parcel, two boolean flags
 * and the URL overrides parcel from the argument bundle, replacing a missing parcel with one built
 * from two nulls and a missing flag with false. Any other index clears focus from the content view
 * instead of reading an argument.
 */
package app.register.arguments;

import auth.Credentials;
import auth.IdsParcel;

import kotlin.y_2;

import nu.veldezo.sportid.register.MaterialRegisterFragment;

import app.material.RegisterCompanion;

public final class MaterialArgumentsSupplier implements xv.a_2 {
    public final MaterialRegisterFragment fragment;

    public MaterialArgumentsSupplier(MaterialRegisterFragment materialRegisterFragment, int index) {
        this.index = index;
        this.fragment = materialRegisterFragment;
    }

    public final int index;

    @Override
    public final Object e() {
        switch (this.index) {
            case 0:
                RegisterCompanion companion = MaterialRegisterFragment.Companion;
                // requireArguments throws when the fragment has no argument bundle, so indexes 0
                // to 3 only work once arguments are set.
                IdsParcel idsParcelable = (IdsParcel) this.fragment.requireArguments().getParcelable("extra_customization");
                return idsParcelable == null ? new IdsParcel(null, null) : idsParcelable;
            case 1:
                RegisterCompanion companion2 = MaterialRegisterFragment.Companion;
                return Boolean.valueOf(this.fragment.requireArguments().getBoolean("extra_uses_poe_editor", false));
            case 2:
                RegisterCompanion companion3 = MaterialRegisterFragment.Companion;
                return Boolean.valueOf(this.fragment.requireArguments().getBoolean("extra_hide_nationality", false));
            case 3:
                RegisterCompanion companion4 = MaterialRegisterFragment.Companion;
                Credentials credentials = (Credentials) this.fragment.requireArguments().getParcelable("extra_url_overrides");
                return credentials == null ? new Credentials(null, null) : credentials;
            default:
                RegisterCompanion companion5 = MaterialRegisterFragment.Companion;
                // Reached for index 4 and above and for negative indexes; it needs the fragment's
                // binding to exist, unlike the other branches.
                this.fragment.getBinding().content.clearFocus();
                return y_2.a;
        }
    }
}
