package ixlavia;

import android.view.View;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import directions.ParticipantIdAction;

import ew.w_2;

import app.navigation.e0_2;

import kotlin.Lazy;

import navargs.NavArgsHelper;

import navigation.NavigationUtils;

import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment;

/**
 * One listener class serves three buttons of the race finish dialog. Each branch first calls e()
 * on the controller from fragment.navController; case 1 and the default then navigate further on
 * that same controller.
 */
public final class IxlaViaClickListener implements View.OnClickListener {
    // Selects which of the dialog's buttons this listener serves
    public final int action;
    public final IxlaViaDialogFragment fragment;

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
                    w_2[] properties = IxlaViaDialogFragment.delegatedProperties;
                    ((e0_2) fragment.navController.getValue()).e();
                    return;
                }
            case 1:
                {
                    w_2[] properties = IxlaViaDialogFragment.delegatedProperties;
                    Lazy navController = fragment.navController;
                    ((e0_2) navController.getValue()).e();
                    e0_2 controller = (e0_2) navController.getValue();
                    // participantId comes from the dialog's IxlaViaArgs and is passed on as is,
                    // with no check of its value.
                    long participantId = ((IxlaViaArgs) fragment.args.getValue()).participantId;
                    NavigationUtils.navigate(controller, new ParticipantIdAction(participantId));
                    return;
                }
            // Any action other than 0 or 1 lands here, so an unexpected value opens the selfie
            // route instead of failing.
            default:
                {
                    w_2[] properties = IxlaViaDialogFragment.delegatedProperties;
                    Lazy navController = fragment.navController;
                    ((e0_2) navController.getValue()).e();
                    NavArgsHelper.navigate(R.id.action_global_selfie, (e0_2) navController.getValue());
                    return;
                }
        }
    }
}
