/*
 * Handles clicks on the IxlaVia dialog's buttons and picks the navigation by the action number
 * given at construction. Action 0 only navigates up. Action 1 navigates up and then navigates with
 * a ParticipantIdAction built from the id in the dialog's IxlaViaArgs. Any other value navigates
 * up and then follows the global selfie action. Each branch gets the NavController from the
 * fragment's lazy navController.
 */
package ixlavia;

import android.view.View;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import directions.ParticipantIdAction;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

import kotlin.Lazy;

import navargs.NavArgsHelper;

import navigation.NavigationUtils;

import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment;

public final class IxlaViaClickListener implements View.OnClickListener {
    // Selects which of the dialog's buttons this listener serves
    public final int action;
    public final IxlaViaDialogFragment fragment;

    /**
     * Any int is accepted; every value other than 0 and 1 falls into the default branch.
     */
    public IxlaViaClickListener(IxlaViaDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        IxlaViaDialogFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    KProperty[] properties = IxlaViaDialogFragment.delegatedProperties;
                    ((NavController) fragment.navController.getValue()).navigateUp();
                    return;
                }
            case 1:
                {
                    KProperty[] properties = IxlaViaDialogFragment.delegatedProperties;
                    Lazy navController = fragment.navController;
                    ((NavController) navController.getValue()).navigateUp();
                    NavController controller = (NavController) navController.getValue();
                    // participantId comes from the dialog's IxlaViaArgs and is passed on as is,
                    // with no check of its value.
                    long participantId = ((IxlaViaArgs) fragment.args.getValue()).participantId;
                    NavigationUtils.navigate(controller, new ParticipantIdAction(participantId));
                    return;
                }
            default:
                {
                    KProperty[] properties = IxlaViaDialogFragment.delegatedProperties;
                    Lazy navController = fragment.navController;
                    ((NavController) navController.getValue()).navigateUp();
                    // Same order as action 1: pop the dialog, then navigate by resource id.
                    NavArgsHelper.navigate(R.id.action_global_selfie, (NavController) navController.getValue());
                    return;
                }
        }
    }
}
