/*
 * Handles clicks for two controls of CompareFragment, chosen by actionType. Value 0 navigates up
 * through the fragment's NavController. Any other value reads participantId and raceId from the
 * fragment's argument holder and navigates with an ActionCompareToRaceReplay built from them.
 */
package app.compare3;

import android.view.View;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

import com.google.zxing.datamatrix.decoder.a_2;

import formatting.DurationFormatter;

import nu.veldezo.event_core.feature.plus.compare.CompareFragment;

public final class CompareClickListener implements View.OnClickListener {
    public final int actionType;
    public final CompareFragment fragment;

    public CompareClickListener(CompareFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        CompareFragment fragment = this.fragment;
        switch (actionType) {
            case 0:
                KProperty[] delegatedProperties = CompareFragment.delegatedProperties;
                // The NavController comes from the fragment's lazyDelegate, so it is resolved on
                // first use rather than when the listener is built.
                NavController sheet = (NavController) fragment.lazyDelegate.getValue();
                sheet.navigateUp();
                return;
            // Every value other than 0, not only 1, takes the race-replay path.
            default:
                KProperty[] delegatedProperties2 = CompareFragment.delegatedProperties;
                NavController sheet2 = (NavController) fragment.lazyDelegate.getValue();
                a_2 mapViewModel = fragment.mapViewModel;
                // getValue is called once per id, and each result is cast to CompareFragmentArgs;
                // a different type there would fail with ClassCastException.
                long participantId = ((CompareFragmentArgs) mapViewModel.getValue()).participantId;
                long raceId = ((CompareFragmentArgs) mapViewModel.getValue()).raceId;
                DurationFormatter.navigate(sheet2, new ActionCompareToRaceReplay(participantId, raceId));
                return;
        }
    }
}
