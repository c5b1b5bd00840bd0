/*
 * Composes the timeline header for one event and, on a first visit with the welcome option on, a
 * bottom sheet. The event artwork URLs, feature switches, close-code check and remembered
 * callbacks into the fragment are gathered first and passed to TimelineScreen.timelineHeader. The
 * fragment-bound callbacks are remembered in a fixed order and rebuilt only when the fragment
 * instance changes. The sheet sits in its own replace group, so switching it on or off leaves the
 * header's slots untouched.
 */
package app.timeline;

import androidx.compose.foundation.text.selection.r1_2;
import androidx.compose.material.q0_2;
import androidx.compose.material.s0_2;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.y2;

import java.util.Collection;
import java.util.Set;

import app.compare.ActionFunctionReference;


import app.collections.ArrayUtils;
import composition.ComposableLambdas;
import app.settings.FeatureSettings;

import selection.EventSelection;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

import functions.Supplier2;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.timeline.TimelineFragment;
import nu.veldezo.event_core.global.Feature;

public final class TimelineScreenLambda implements kotlin.jvm.functions.Function2 {
    public final Event event;
    public final TimelineFragment fragment;
    public final boolean showEventSwitch;
    public final boolean firstVisit;
    public final boolean showSettings;
    public final boolean welcomeEnabled;

    public TimelineScreenLambda(Event event, TimelineFragment fragment, boolean showEventSwitch, boolean firstVisit, boolean showSettings, boolean welcomeEnabled) {
        this.event = event;
        this.fragment = fragment;
        this.showEventSwitch = showEventSwitch;
        this.firstVisit = firstVisit;
        this.showSettings = showSettings;
        this.welcomeEnabled = welcomeEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Skips the whole body when the change bits report nothing changed and the composer
        // agrees; the header and sheet then keep their last output.
        boolean shouldRun = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
        if (impl.shouldExecute(shouldRun, forceFlag)) {
            Event event = this.event;
            String str = event.getImage_url();
            String str2 = event.getLogo_url();
            TimelineFragment timelineFragment = this.fragment;
            boolean iChanged = impl.changed(timelineFragment);
            Object iRememberedValue = impl.rememberedValue();
            java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each remembered reference is keyed on the fragment, so a new fragment instance
            // yields fresh references bound to it, while the same fragment gets the stored ones
            // back.
            if (iChanged || iRememberedValue == empty) {
                ActionFunctionReference switchEvent = new ActionFunctionReference(0, timelineFragment, TimelineFragment.class, "switchEvent", "switchEvent()V", 0, 7);
                impl.updateRememberedValue(switchEvent);
                iRememberedValue = switchEvent;
            }
            KFunction switchEventRef = (KFunction) iRememberedValue;
            FeatureSettings featureConfig = FeatureSettings.INSTANCE;
            Feature[] features = {Feature.LIVE_TRACKING};
            featureConfig.getClass();
            Set enabledFeatures = FeatureSettings.features;
            // containsAll over a one-element array amounts to a membership test of LIVE_TRACKING,
            // and below PROFILE, in the global feature set. That set is read on every composition.
            boolean liveTrackingEnabled = enabledFeatures.containsAll((Collection) ArrayUtils.asIterable(features));
            boolean profileEnabled = enabledFeatures.containsAll((Collection) ArrayUtils.asIterable(new Feature[]{Feature.PROFILE}));
            boolean channelChanged = impl.changed(timelineFragment);
            Object iRememberedValue3 = impl.rememberedValue();
            if (channelChanged || iRememberedValue3 == empty) {
                iRememberedValue3 = new ActionFunctionReference(0, timelineFragment, TimelineFragment.class, "openLastCloseChannel", "openLastCloseChannel()V", 0, 8);
                impl.updateRememberedValue(iRememberedValue3);
            }
            KFunction lastCloseChannelRef = (KFunction) iRememberedValue3;
            // Reads the globally selected event, not this.event, so the close-code flag can belong
            // to a different event than the images shown. A null current event and a null close
            // code both give false.
            Event currentEvent = (Event) EventSelection.getCurrentEvent().getValue();
            boolean hasCloseCode = (currentEvent != null ? currentEvent.getClose_code() : null) != null;
            boolean settingsChanged = impl.changed(timelineFragment);
            Object iRememberedValue4 = impl.rememberedValue();
            if (settingsChanged || iRememberedValue4 == empty) {
                iRememberedValue4 = new ActionFunctionReference(0, timelineFragment, TimelineFragment.class, "openSettingsScreen", "openSettingsScreen()V", 0, 9);
                impl.updateRememberedValue(iRememberedValue4);
            }
            KFunction settingsRef = (KFunction) iRememberedValue4;
            boolean firstActionChanged = impl.changed(timelineFragment);
            Object iRememberedValue2 = impl.rememberedValue();
            if (firstActionChanged || iRememberedValue2 == empty) {
                // The two TimelineFragmentAction instances differ only in their variant, 8 and 9,
                // and become the first two callbacks given to the header.
                iRememberedValue2 = new TimelineFragmentAction(timelineFragment, 8);
                impl.updateRememberedValue(iRememberedValue2);
            }
            Supplier2 firstAction = (Supplier2) iRememberedValue2;
            boolean secondActionChanged = impl.changed(timelineFragment);
            Object iRememberedValue5 = impl.rememberedValue();
            if (secondActionChanged || iRememberedValue5 == empty) {
                iRememberedValue5 = new TimelineFragmentAction(timelineFragment, 9);
                impl.updateRememberedValue(iRememberedValue5);
            }
            Supplier2 secondAction = (Supplier2) iRememberedValue5;
            Function0 onSwitchEvent = (Function0) switchEventRef;
            Function0 onLastCloseChannel = (Function0) lastCloseChannelRef;
            Function0 onSettings = (Function0) settingsRef;
            boolean showEventSwitch = this.showEventSwitch;
            boolean firstVisit = this.firstVisit;
            // Passes both image URLs, five callbacks and six booleans: event switching, first
            // visit, settings, live tracking, close code and profile.
            TimelineScreen.timelineHeader(null, str, str2, firstAction, secondAction, onSwitchEvent, onLastCloseChannel, onSettings, showEventSwitch, firstVisit, showSettings, liveTrackingEnabled, hasCloseCode, profileEnabled, impl, 0, 0);
            // Both branches open a replace group with a distinct key and share the endReplaceGroup
            // after them, so the sheet's remembered slots do not line up with the empty branch
            // when the condition flips.
            if (welcomeEnabled && firstVisit) {
                impl.startReplaceGroup(262505104);
                // The sheet state is created inside the group, so it starts fresh each time the
                // sheet branch is entered again.
                y2 sheetState = p1_2.f(6, 2, impl);
                TimelineViewModel timelineViewModel = timelineFragment.getViewModel();
                boolean viewModelChanged = impl.changed(timelineViewModel);
                Object iRememberedValue6 = impl.rememberedValue();
                // Keyed on the view model from getViewModel rather than on the fragment, so a
                // replaced view model gets a new saveAlreadyOpenedEvent reference.
                if (viewModelChanged || iRememberedValue6 == empty) {
                    ActionFunctionReference saveOpened = new ActionFunctionReference(0, timelineViewModel, TimelineViewModel.class, "saveAlreadyOpenedEvent", "saveAlreadyOpenedEvent()V", 0, 10);
                    impl.updateRememberedValue(saveOpened);
                    iRememberedValue6 = saveOpened;
                }
                KFunction saveOpenedRef = (KFunction) iRememberedValue6;
                long color = ((q0_2) impl.consume(s0_2.a.local)).b();
                // p1_2.a receives the saveAlreadyOpenedEvent reference first, then the sheet
                // state, a color read from a composition local, and content remembered from the
                // fragment.
                p1_2.a((Function0) saveOpenedRef, null, sheetState, 0.0f, false, null, color, 0L, 0.0f, 0L, null, null, null, ComposableLambdas.rememberLambda(-292274461, new r1_2(7, timelineFragment), impl), impl, 0);
            } else {
                impl.startReplaceGroup(240310406);
            }
            impl.endReplaceGroup();
        } else {
            impl.skipToGroupEnd();
        }
        return kotlin.y_2.a;
    }
}
