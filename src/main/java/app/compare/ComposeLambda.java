/*
 * Runs one of eight composable bodies, chosen by caseId, using the five untyped capture fields
 * that the constructors fill. Each body casts the fields back to concrete types and takes the
 * Composer and the changed mask from the invoke arguments. Cases 0, 3, 6 and the default forward
 * straight to a single composable call. Cases 1, 2, 4 and 5 first ask the composer whether they
 * may skip. When they run, they cache callbacks in the composer's remembered slots and rebuild
 * them only when a keyed input changes. So the sequence of rememberedValue and changed calls
 * inside each body must stay the same on every recomposition.
 */
package app.compare;

import android.content.Context;

import androidx.compose.foundation.text.selection.w1_2;
import androidx.compose.material.d6_2;
import androidx.compose.material.f7_2;
import androidx.compose.material.k1_2;
import androidx.compose.material.r6_2;
import androidx.compose.material.v1_2;
import androidx.compose.material3.s3_2;
import androidx.lifecycle.Lifecycle;

import app.bindings.ViewModelReference;

import app.callbacks.ActionReference;

import app.chart.ReplayCompareViewModel;

import app.cheers.CheerState;

import app.effects.LifecycleEffects;

import app.mibenix.MibenixFragmentAction;
import app.mibenix.MibenixMessagesState;
import app.mibenix.MibenixScreen;
import mibenix.MibenixScreenUiState;
import mibenix.MibenixViewModel;

import app.fields.TextFieldSlots;

import app.linegraph.LineGraphKt;

import app.listeners.StaticListener;

import app.selection.SelectionState;

import f2.f2_2;


import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.mibenix.MibenixFragment;
import nu.veldezo.event_core.feature.mibenix.MibenixTab;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayLineGraphOptions;
import nu.veldezo.event_core.global.Feature;

/**
 * Several composable lambdas merged into one class; {@code caseId} selects the body
 * and the remaining fields hold the captured values.
 */
public final class ComposeLambda
        implements xv.n_2 {
    /**
     * Cases 0 through 6 each have their own branch in invoke; every other value, such as 7 or -1,
     * falls to the default branch that runs LifecycleEffect.
     */
    public final int caseId;

    /**
     * These fields have no fixed meaning; each case casts them to its own types, so a constructor
     * that stores the wrong type for its case fails with ClassCastException only once invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores caseId and the captures exactly as given; the caller must pass objects whose types
     * match the casts of the chosen case, e.g. five Strings for case 3.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Assigns the same fields in the same way as the constructor above.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes caseId to 4, matching the field layout case 4 reads: second holds the modifier, third
     * the MutableState captured by the placement callback, fourth the content lambda, fifth the
     * overlay, and first the action handed to the overlay.
     */
    public ComposeLambda(androidx.compose.ui.Modifier second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.internal.ComposableLambda fourth, u2.c_2 fifth, xv.a_2 first) {
        this.caseId = 4;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
    }

    /**
     * Fixes caseId to 0; the first xv.a_2 goes in first, the second xv.a_2 in second and the list
     * in third, matching the casts in case 0.
     */
    public ComposeLambda(xv.a_2 first, ArrayList third, SelectionState fourth, xv.a_2 second, xv.k_2 fifth, int flags) {
        this.caseId = 0;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    /**
     * Fixes caseId to 2: the focus requester goes in second, the submit callback in fifth, the
     * current text in third, the text change callback in fourth and the action in first.
     */
    public ComposeLambda(androidx.compose.ui.focus.FocusRequester second, xv.k_2 fifth, String third, xv.k_2 fourth, xv.a_2 first) {
        this.caseId = 2;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * composerArg carries the Composer and changedArg the changed bit mask as an Integer; every
     * branch returns kotlin.Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.caseId;
        // rememberedValue results are compared with this marker by identity; a match means the
        // slot holds nothing yet, and the case then builds a fresh object and stores it.
        Object emptyMarker = g3.n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                xv.a_2 firstAction = (xv.a_2) first;
                ArrayList items = (ArrayList) third;
                SelectionState selectionState = (SelectionState) fourth;
                xv.a_2 secondAction = (xv.a_2) second;
                xv.k_2 onItem = (xv.k_2) fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // In this case the changed mask is only cast to Integer; like cases 3, 6 and the
                // default, the composer is passed on without a skip check, with g3.u_2.J of a
                // fixed value in place of the incoming mask.
                androidx.camera.core.c_2.a(firstAction, items, selectionState, secondAction, onItem, composer, g3.u_2.J(24577));
                return unit;
            }
            case 1: {
                RaceReplayFragment fragment = (RaceReplayFragment) first;
                List list = (List) second;
                RaceReplayLineGraphOptions options = (RaceReplayLineGraphOptions) third;
                Double markerIndex = (Double) fourth;
                List secondList = (List) fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                kotlin.reflect.KProperty[] properties = RaceReplayFragment.delegatedProperties;
                // The low two bits decide skipping: for changed = 2, 2 & 3 = 2, so shouldCompose
                // is false; for changed = 0 or 3 it is true. changed & 1 goes to shouldExecute as
                // its second argument.
                boolean shouldCompose = (changed & 3) != 2;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // Recompose only when the parameters changed, otherwise skip
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // The option flow is read from the view model on every execution rather than
                    // remembered, so LineGraph always receives the flow of the current view model.
                    up.j_2 optionFlow = fragment.getViewModel().lineGraphOptionFlow;
                    ReplayCompareViewModel viewModel = fragment.getViewModel();
                    // Keying on the view model instance means a new ReplayCompareViewModel
                    // produces a new bound reference; without the key, the cached reference would
                    // keep calling the old instance.
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object onOptionSelected = composerImpl.rememberedValue();
                    if (viewModelChanged || onOptionSelected == emptyMarker) {
                        // Binds updateLineGraphSelectedOption with arity 1; the descriptor (I)V
                        // shows it takes one int and returns nothing, so LineGraph must call this
                        // callback with an integer.
                        onOptionSelected = new BoundReferenceLambda(1, viewModel, ReplayCompareViewModel.class, "updateLineGraphSelectedOption",
                                "updateLineGraphSelectedOption(I)V", 0, 1);
                        composerImpl.updateRememberedValue(onOptionSelected);
                    }
                    xv.k_2 optionCallback = (xv.k_2) (ew.g_2) onOptionSelected;
                    ReplayCompareViewModel markerViewModel = fragment.getViewModel();
                    boolean markerViewModelChanged = composerImpl.changedInstance(markerViewModel);
                    Object onMarkerUpdate = composerImpl.rememberedValue();
                    if (markerViewModelChanged || onMarkerUpdate == emptyMarker) {
                        // Same pattern for the marker: the descriptor shows onMarkerIndexUpdate
                        // takes a java.lang.Double, the same type as markerIndex passed to
                        // LineGraph.
                        onMarkerUpdate = new BoundReferenceLambda(1, markerViewModel, ReplayCompareViewModel.class, "onMarkerIndexUpdate",
                                "onMarkerIndexUpdate(Ljava/lang/Double;)V", 0, 2);
                        composerImpl.updateRememberedValue(onMarkerUpdate);
                    }
                    // The two remember blocks above must run in this fixed order on each
                    // execution, because rememberedValue reads consecutive slots; reordering them
                    // or skipping one conditionally would hand each block the other's cached
                    // callback.
                    LineGraphKt.LineGraph(optionFlow, list, options, markerIndex, secondList, optionCallback, (xv.k_2) (ew.g_2) onMarkerUpdate, composerImpl, 0);
                } else {
                    // skipToGroupEnd keeps what this group emitted last time and moves the
                    // composer past it.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) second;
                xv.k_2 onSubmit = (xv.k_2) fifth;
                String text = (String) third;
                xv.k_2 onTextChange = (xv.k_2) fourth;
                xv.a_2 action = (xv.a_2) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // The focus requester enters the modifier chain through z3.c_2.j, on top of
                    // f2_2.c(v3.o_2.b, 1.0F), and the resulting modifier is handed to r6_2.a.
                    androidx.compose.ui.Modifier modifier = z3.c_2.j(f2_2.c(v3.o_2.b, 1.0F), focusRequester);
                    // consume reads the Typography from the composition local held by f7_2.b;
                    // because of that read, providing a different Typography recomposes this body.
                    androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material.Typography) composerImpl.consume(f7_2.b.local)).getSubtitle1();
                    n2.j0_2 keyboardOptions = new n2.j0_2(119);
                    // The non-short-circuit | makes both changed calls run on every execution;
                    // each changed call checks and records its own slot, so || would skip the
                    // second call whenever onSubmit changed and shift every slot read after it.
                    boolean submitChanged = composerImpl.changed(onSubmit) | composerImpl.changed(text);
                    Object submitCallback = composerImpl.rememberedValue();
                    if (submitChanged || submitCallback == emptyMarker) {
                        // The submit callback captures both onSubmit and text, so both are keys: a
                        // new text value has to produce a callback that carries it.
                        submitCallback = new w1_2(13, onSubmit, text);
                        composerImpl.updateRememberedValue(submitCallback);
                    }
                    xv.k_2 submitAction = (xv.k_2) submitCallback;
                    n2.i0_2 keyboardActions = new n2.i0_2(submitAction, 47);
                    d6_2 defaults = d6_2.a;
                    long transparent = b4.x_2.i;
                    // d6_2.e receives the value named transparent in its second and third
                    // positions and 0L in its other long positions; the result is handed to r6_2.a
                    // as colors.
                    k1_2 colors = d6_2.e(0L, transparent, transparent, 0L, 0L, 0L, composerImpl, 2097139);
                    // The value change callback captures only onTextChange, so that is its only
                    // key.
                    boolean textChangeChanged = composerImpl.changed(onTextChange);
                    Object valueChangeCallback = composerImpl.rememberedValue();
                    if (textChangeChanged || valueChangeCallback == emptyMarker) {
                        valueChangeCallback = new v1_2(onTextChange, 1);
                        composerImpl.updateRememberedValue(valueChangeCallback);
                    }
                    // r6_2.a receives the current text, the remembered change callback, the
                    // modifier and subtitle1 style, the label and placeholder from TextFieldSlots,
                    // a slot lambda over text, onTextChange and action, and the keyboard options
                    // and actions built above.
                    r6_2.a(text, (xv.k_2) valueChangeCallback, modifier, false, textStyle, TextFieldSlots.label, TextFieldSlots.placeholder,
                            o3.d_2.d(1594398453, new ComposableSlotLambda(text, onTextChange, action, 7), composerImpl), null, keyboardOptions,
                            keyboardActions, true, 0, 0, null, colors,
                            composerImpl, 918552576, 24960, 494680);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Case 3 passes its five Strings to com.google.common.reflect.d_2.c in field
                // order, without inspecting them.
                String firstText = (String) first;
                String secondText = (String) second;
                String thirdText = (String) third;
                String fourthText = (String) fourth;
                String fifthText = (String) fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                com.google.common.reflect.d_2.c(firstText, secondText, thirdText, fourthText, fifthText, composer, g3.u_2.J(1));
                return unit;
            }
            case 4: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) third;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) fourth;
                u2.c_2 overlay = (u2.c_2) fifth;
                xv.a_2 action = (xv.a_2) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // This callback is remembered without a key, so it keeps the MutableState it
                    // captured on first creation; a different state placed in third later does not
                    // reach it while this slot survives.
                    Object onPlaced = composerImpl.rememberedValue();
                    if (onPlaced == emptyMarker) {
                        onPlaced = new s3_2(state, 16);
                        composerImpl.updateRememberedValue(onPlaced);
                    }
                    // The combined modifier from x_2.n, not the incoming one, is what goes on to
                    // v3.a_2.c and then to the node.
                    androidx.compose.ui.Modifier placedModifier = androidx.compose.ui.layout.x_2.n(modifier, (xv.k_2) onPlaced);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = f2.p_2.d(v3.c_2.a, true);
                    // Long.hashCode folds the 64-bit key hash into an int as high XOR low: a key
                    // hash of 0x100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = v3.a_2.c(composerImpl, placedModifier);
                    androidx.compose.ui.node.h_2.L2.getClass();
                    androidx.compose.ui.node.f_2 nodeFactory = androidx.compose.ui.node.g_2.b;
                    // Emit the layout node and set its properties
                    composerImpl.startReusableNode();
                    // When the composer is inserting, this node is new and createNode builds it
                    // from the factory; otherwise useNode reuses the existing node, and only the
                    // setters below update it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These property setters must run after createNode or useNode and before the
                    // children, so they act on the node just opened.
                    g3.u_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g);
                    g3.u_2.E(composerImpl, localMap, androidx.compose.ui.node.g_2.f);
                    g3.u_2.v(composerImpl, compositeKeyHash, androidx.compose.ui.node.g_2.j);
                    g3.u_2.A(composerImpl, androidx.compose.ui.node.g_2.k);
                    g3.u_2.E(composerImpl, materializedModifier, androidx.compose.ui.node.g_2.d);
                    // content is invoked before overlay, and both run between startReusableNode
                    // and endNode, so whatever they emit becomes children of this node in that
                    // order.
                    content.invoke(composerImpl, 0);
                    overlay.b(action, composerImpl, 6);
                    // endNode closes the node opened by startReusableNode; the composing branch
                    // must reach it exactly once.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                MibenixScreenUiState uiState = (MibenixScreenUiState) first;
                Context context = (Context) second;
                MibenixFragment fragment = (MibenixFragment) third;
                ra.b_2 screenState = (ra.b_2) fourth;
                androidx.compose.runtime.MutableState selectedIdState = (androidx.compose.runtime.MutableState) fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // Case 5 flattens uiState into the plain values MibenixScreen.Content takes,
                    // testing participant and profile for null because either may be absent.
                    boolean loading = uiState.loading;
                    Participant participant = uiState.getParticipant();
                    Profile profile = uiState.getProfile();
                    String none = null;
                    String profileAvatar = profile != null ? profile.avatarUrl : null;
                    String dash = "-";
                    String participantName;
                    // The name falls back to "-" when there is no participant or getFullName
                    // returns null. On the next line, startNumber falls back to "-" only when
                    // participant is null; a null from getStartNumber is passed on unchanged.
                    if (participant == null || (participantName = participant.getFullName()) == null) {
                        participantName = "-";
                    }
                    String startNumber = participant != null ? participant.getStartNumber() : dash;
                    String participantAvatar = participant != null ? participant.avatarUrl : null;
                    // Without a profile, the counts, display name and bio stay null; without a
                    // participant, statusText stays null and tracked is false.
                    Integer followerCount = profile != null ? profile.followerCount : null;
                    Integer followingCount = profile != null ? profile.followingCount : null;
                    String displayName = profile != null ? profile.getDisplayName() : null;
                    String statusText = participant != null ? participant.getStatusText(context, 1) : null;
                    String bio = profile != null ? profile.bio : none;
                    List tabs = uiState.tabs;
                    MibenixTab selectedTab = uiState.selectedTab;
                    // The feature flag is read on every execution, not remembered.
                    boolean liveTrackingEnabled = Feature.LIVE_TRACKING.isEnabled();
                    boolean following = uiState.following;
                    boolean followPending = uiState.followPending;
                    boolean canClaimProfile = uiState.canClaimProfile;
                    // hasProfile and profileLoaded come from the same test, so they always hold
                    // the same value; they go to Content in different argument positions.
                    boolean hasProfile = profile != null;
                    boolean profileLoaded = profile != null;
                    boolean tracked = participant != null ? participant.tracked : false;
                    CheerState cheerState = uiState.cheerState;
                    MibenixMessagesState messagesState = uiState.messagesState;
                    boolean messagesLoading = uiState.messagesLoading;
                    boolean showMessageActions = uiState.showMessageActions;
                    // Reading the state's value during composition subscribes this body, so a new
                    // selected id recomposes it.
                    UUID selectedId = (UUID) selectedIdState.getValue();

                    // close and navigateToMibenixSettings are bound to the fragment and keyed on
                    // it; the four view-model references below are keyed on the instance
                    // getViewModel returns, so swapping view models rebuilds only those four.
                    boolean closeChanged = composerImpl.changedInstance(fragment);
                    Object closeRef = composerImpl.rememberedValue();
                    if (closeChanged || closeRef == emptyMarker) {
                        closeRef = new ActionReference(0, fragment, MibenixFragment.class, "close", "close()V", 0, 6);
                        composerImpl.updateRememberedValue(closeRef);
                    }
                    ew.g_2 onClose = (ew.g_2) closeRef;
                    boolean settingsChanged = composerImpl.changedInstance(fragment);
                    Object settingsRef = composerImpl.rememberedValue();
                    if (settingsChanged || settingsRef == emptyMarker) {
                        ActionReference settingsReference = new ActionReference(0, fragment, MibenixFragment.class, "navigateToMibenixSettings",
                                "navigateToMibenixSettings()V", 0, 7);
                        composerImpl.updateRememberedValue(settingsReference);
                        settingsRef = settingsReference;
                    }
                    ew.g_2 onSettings = (ew.g_2) settingsRef;
                    MibenixViewModel tabViewModel = fragment.getViewModel();
                    boolean tabChanged = composerImpl.changedInstance(tabViewModel);
                    Object tabRef = composerImpl.rememberedValue();
                    if (tabChanged || tabRef == emptyMarker) {
                        // The descriptor shows onTabClick takes one MibenixTab, so this reference
                        // has arity 1, unlike the zero-arity ActionReference instances.
                        tabRef = new ViewModelReference(1, tabViewModel, MibenixViewModel.class, "onTabClick",
                                "onTabClick(Lnu/veldezo/event_core/feature/mibenix/MibenixTab;)V", 0, 9);
                        composerImpl.updateRememberedValue(tabRef);
                    }
                    ew.g_2 onTabClick = (ew.g_2) tabRef;
                    MibenixViewModel thisIsMeViewModel = fragment.getViewModel();
                    boolean thisIsMeChanged = composerImpl.changedInstance(thisIsMeViewModel);
                    Object thisIsMeRef = composerImpl.rememberedValue();
                    if (thisIsMeChanged || thisIsMeRef == emptyMarker) {
                        thisIsMeRef = new ActionReference(0, thisIsMeViewModel, MibenixViewModel.class, "onThisIsMeClicked", "onThisIsMeClicked()V", 0, 8);
                        composerImpl.updateRememberedValue(thisIsMeRef);
                    }
                    ew.g_2 onThisIsMe = (ew.g_2) thisIsMeRef;
                    MibenixViewModel focusViewModel = fragment.getViewModel();
                    boolean focusChanged = composerImpl.changedInstance(focusViewModel);
                    Object focusRef = composerImpl.rememberedValue();
                    if (focusChanged || focusRef == emptyMarker) {
                        // updateFocusedMessage takes a MessageModel per its descriptor, so this
                        // callback needs one argument.
                        focusRef = new ViewModelReference(1, focusViewModel, MibenixViewModel.class, "updateFocusedMessage",
                                "updateFocusedMessage(Lnu/veldezo/event_core/feature/mibenix/MessageModel;)V", 0,
                                10);
                        composerImpl.updateRememberedValue(focusRef);
                    }
                    ew.g_2 onFocusMessage = (ew.g_2) focusRef;
                    MibenixViewModel followViewModel = fragment.getViewModel();
                    boolean followChanged = composerImpl.changedInstance(followViewModel);
                    Object followRef = composerImpl.rememberedValue();
                    if (followChanged || followRef == emptyMarker) {
                        followRef = new ActionReference(0, followViewModel, MibenixViewModel.class, "onFollowButtonClick", "onFollowButtonClick()V", 0,
                                9);
                        composerImpl.updateRememberedValue(followRef);
                    }
                    ew.g_2 onFollow = (ew.g_2) followRef;
                    MibenixViewModel messageActionViewModel = fragment.getViewModel();
                    boolean messageActionChanged = composerImpl.changedInstance(messageActionViewModel);
                    Object messageActionRef = composerImpl.rememberedValue();
                    if (messageActionChanged || messageActionRef == emptyMarker) {
                        messageActionRef = new ViewModelReference(1, messageActionViewModel, MibenixViewModel.class, "onMessageActionClick",
                                "onMessageActionClick(Lnu/veldezo/event_core/feature/mibenix/cheers/CheerMessageAction;)V",
                                0, 11);
                        composerImpl.updateRememberedValue(messageActionRef);
                    }
                    ew.g_2 onMessageAction = (ew.g_2) messageActionRef;
                    // The three e3.j_2(3) objects and the StaticListener are remembered without
                    // keys, so each is built once and then reused; although they are built alike,
                    // each takes its own slot.
                    Object firstEmptyAction = composerImpl.rememberedValue();
                    if (firstEmptyAction == emptyMarker) {
                        firstEmptyAction = new e3.j_2(3);
                        composerImpl.updateRememberedValue(firstEmptyAction);
                    }
                    xv.a_2 firstCallback = (xv.a_2) firstEmptyAction;
                    xv.a_2 closeCallback = (xv.a_2) onClose;
                    xv.a_2 settingsCallback = (xv.a_2) onSettings;
                    xv.k_2 tabCallback = (xv.k_2) onTabClick;
                    Object secondEmptyAction = composerImpl.rememberedValue();
                    if (secondEmptyAction == emptyMarker) {
                        secondEmptyAction = new e3.j_2(3);
                        composerImpl.updateRememberedValue(secondEmptyAction);
                    }
                    xv.a_2 secondCallback = (xv.a_2) secondEmptyAction;
                    Object thirdEmptyAction = composerImpl.rememberedValue();
                    if (thirdEmptyAction == emptyMarker) {
                        thirdEmptyAction = new e3.j_2(3);
                        composerImpl.updateRememberedValue(thirdEmptyAction);
                    }
                    xv.a_2 thirdCallback = (xv.a_2) thirdEmptyAction;
                    Object staticListener = composerImpl.rememberedValue();
                    if (staticListener == emptyMarker) {
                        staticListener = new StaticListener(4);
                        composerImpl.updateRememberedValue(staticListener);
                    }
                    xv.k_2 listenerCallback = (xv.k_2) staticListener;
                    // Three MibenixFragmentAction instances differ only by their index 0, 1 and 2.
                    // Each is rebuilt when the fragment check fires.
                    boolean firstFragmentChanged = composerImpl.changedInstance(fragment);
                    Object firstFragmentAction = composerImpl.rememberedValue();
                    if (firstFragmentChanged || firstFragmentAction == emptyMarker) {
                        firstFragmentAction = new MibenixFragmentAction(fragment, 0);
                        composerImpl.updateRememberedValue(firstFragmentAction);
                    }
                    xv.a_2 firstFragmentCallback = (xv.a_2) firstFragmentAction;
                    boolean secondFragmentChanged = composerImpl.changedInstance(fragment);
                    Object secondFragmentAction = composerImpl.rememberedValue();
                    if (secondFragmentChanged || secondFragmentAction == emptyMarker) {
                        secondFragmentAction = new MibenixFragmentAction(fragment, 1);
                        composerImpl.updateRememberedValue(secondFragmentAction);
                    }
                    xv.a_2 secondFragmentCallback = (xv.a_2) secondFragmentAction;
                    xv.a_2 thisIsMeCallback = (xv.a_2) onThisIsMe;
                    xv.k_2 focusCallback = (xv.k_2) onFocusMessage;
                    boolean thirdFragmentChanged = composerImpl.changedInstance(fragment);
                    Object thirdFragmentAction = composerImpl.rememberedValue();
                    if (thirdFragmentChanged || thirdFragmentAction == emptyMarker) {
                        thirdFragmentAction = new MibenixFragmentAction(fragment, 2);
                        composerImpl.updateRememberedValue(thirdFragmentAction);
                    }
                    xv.a_2 thirdFragmentCallback = (xv.a_2) thirdFragmentAction;
                    xv.a_2 followCallback = (xv.a_2) onFollow;
                    xv.k_2 messageActionCallback = (xv.k_2) onMessageAction;
                    // This callback captures selectedIdState and has no key, so it keeps the state
                    // instance seen on first creation.
                    Object selectIdAction = composerImpl.rememberedValue();
                    if (selectIdAction == emptyMarker) {
                        selectIdAction = new s3_2(selectedIdState, 17);
                        composerImpl.updateRememberedValue(selectIdAction);
                    }
                    // Arguments follow the parameter order of MibenixScreen.Content, not the order
                    // the callbacks were remembered in; firstCallback, for example, comes before
                    // closeCallback although close was remembered first.
                    MibenixScreen.Content(loading, profileAvatar, participantName, startNumber, participantAvatar, tracked, followerCount,
                            followingCount, displayName, statusText, bio, tabs, selectedTab, liveTrackingEnabled, following, followPending,
                            canClaimProfile, profileLoaded, cheerState, messagesState, messagesLoading, screenState, showMessageActions,
                            hasProfile, selectedId, firstCallback, closeCallback, settingsCallback, tabCallback, secondCallback,
                            thirdCallback, listenerCallback, firstFragmentCallback, secondFragmentCallback, thisIsMeCallback,
                            focusCallback, thirdFragmentCallback, followCallback, messageActionCallback, (xv.k_2) selectIdAction,
                            composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Case 6 casts four captures, passes third on as a plain Object, and hands all
                // five with the composer to com.bumptech.glide.d_2.c.
                uq.a_2 model = (uq.a_2) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                sq.j_2 loadOptions = (sq.j_2) fourth;
                b4.j0_2 tint = (b4.j0_2) fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = g3.u_2.J(1);
                com.bumptech.glide.d_2.c(model, modifier, third, loadOptions, tint, composer, updatedFlags);
                return unit;
            }
            default: {
                // Every caseId without its own case arrives here and reads the captures as a flow,
                // a key array, a lifecycle owner, a minimum lifecycle state and a block for
                // LifecycleEffects.LifecycleEffect.
                kotlinx.coroutines.flow.Flow source = (kotlinx.coroutines.flow.Flow) first;
                Object[] keys = (Object[]) second;
                androidx.lifecycle.a0_2 lifecycleOwner = (androidx.lifecycle.a0_2) third;
                Lifecycle.State minActiveState = (Lifecycle.State) fourth;
                xv.o_2 block = (xv.o_2) fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                LifecycleEffects.LifecycleEffect(source, keys, lifecycleOwner, minActiveState, block, composer, g3.u_2.J(1));
                return unit;
            }
        }
    }
}
