/*
 * Handles clicks on the pin code settings screen and picks the action by the number given at
 * construction: 0 navigates up, 1 follows the action to the scan QR fragment, and any other value
 * edits the pin code held by the fragment's PinCodeViewModel. The edit reads the current value
 * from pinCode and writes its result to pinCodeInput, two separate fields of the view model.
 */
package pincode;

import android.view.View;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import pincode.PinCodeViewModel;



import ly.p_2;

import navargs.NavArgsHelper;

import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment;

public final class PinCodeClickListener implements View.OnClickListener {
    // Selects which of the fragment's buttons this listener serves
    public final int action;
    public final SettingsPinCodeFragment fragment;

    /**
     * Values other than 0 and 1 are not rejected; they all run the edit branch.
     */
    public PinCodeClickListener(SettingsPinCodeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsPinCodeFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    kotlin.reflect.KProperty[] properties = SettingsPinCodeFragment.bindingDelegates;
                    ((androidx.navigation.NavController) fragment.getNavController()).navigateUp();
                    return;
                }
            case 1:
                {
                    kotlin.reflect.KProperty[] properties = SettingsPinCodeFragment.bindingDelegates;
                    NavArgsHelper.navigate(R.id.action_followPinCodeFragment_to_scanQrFragment, (androidx.navigation.NavController) fragment.getNavController());
                    return;
                }
            default:
                {
                    kotlin.reflect.KProperty[] properties = SettingsPinCodeFragment.bindingDelegates;
                    PinCodeViewModel viewModel = fragment.getPinCodeViewModel();
                    // The cast assumes pinCode holds a String or null.
                    String code = (String) viewModel.pinCode.d();
                    // Removes the last entered character
                    if (code != null && code.length() > 0) {
                        String shortened = p_2.v0(1, code);
                        viewModel.pinCodeInput.k(shortened);
                    }
                    return;
                }
        }
    }
}
