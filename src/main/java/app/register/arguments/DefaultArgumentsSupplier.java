/*
 * Returns one launch argument of the register fragment, picked by the index fixed at construction.
 * Index 0 returns the customization parcel, 1 the editor flag, 2 the hide-nationality flag, and
 * any other index the URL overrides parcel. A missing parcel is replaced by a new one built from
 * two nulls, and a missing flag reads as false, so callers never receive null.
 */
package app.register.arguments;

import auth.Credentials;
import auth.IdsParcel;

import nu.veldezo.sportid.register.VeldezoRegisterFragment;

import nu.veldezo.sportid.register.VeldezoRegisterFragment.Companion;

public final class DefaultArgumentsSupplier implements xv.a_2 {
    public final VeldezoRegisterFragment fragment;

    public DefaultArgumentsSupplier(VeldezoRegisterFragment veldezoRegisterFragment, int index) {
        // The index never changes after construction, so each supplier instance always returns the
        // same argument.
        this.index = index;
        this.fragment = veldezoRegisterFragment;
    }

    public final int index;

    @Override
    public final Object e() {
        switch (this.index) {
            case 0:
                VeldezoRegisterFragment.Companion registerLogTag = VeldezoRegisterFragment.Companion;
                // requireArguments throws when the fragment has no argument bundle, so e must only
                // be called once arguments have been set.
                IdsParcel idsParcelable = (IdsParcel) this.fragment.requireArguments().getParcelable("extra_customization");
                return idsParcelable == null ? new IdsParcel(null, null) : idsParcelable;
            case 1:
                VeldezoRegisterFragment.Companion registerLogTag2 = VeldezoRegisterFragment.Companion;
                return Boolean.valueOf(this.fragment.requireArguments().getBoolean("extra_uses_poe_editor", false));
            case 2:
                VeldezoRegisterFragment.Companion registerLogTag3 = VeldezoRegisterFragment.Companion;
                return Boolean.valueOf(this.fragment.requireArguments().getBoolean("extra_hide_nationality", false));
            default:
                VeldezoRegisterFragment.Companion registerLogTag4 = VeldezoRegisterFragment.Companion;
                // Reached for every index other than 0, 1 and 2, such as 3 or -1.
                Credentials credentials = (Credentials) this.fragment.requireArguments().getParcelable("extra_url_overrides");
                return credentials == null ? new Credentials(null, null) : credentials;
        }
    }
}
