/*
 * Bundles eight small composable bodies behind one two-argument function, with the variant field
 * choosing which body runs. first and second hold the inputs captured for that body, and flag is a
 * captured boolean that each body passes on. The composition runtime invokes an instance with a
 * Composer and an integer of change bits. Some variants check those bits and skip when nothing
 * changed, building their UI inline with remembered state and callbacks. The others ignore the
 * bits beyond a type check and forward their inputs to a separate render function with fixed
 * flags.
 */
package app.timeline;

import androidx.compose.material.d7;
import androidx.compose.material.f7_2;
import androidx.compose.material.u1_2;
import androidx.compose.material.x3_2;

import com.google.android.gms.internal.measurement.b5_2;

import layout.ColumnPolicies;
import layouts.Arrangements;
import layouts.SizeModifiers;


import app.tracking.ActionLambda;
import app.compare.DispatchingFunction1;
import app.ui.DispatchLambda;

import colors.ColorConstants;

import navigation.NavArgsHelper;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import animation.Transitions;
import animation.VisibilityAnimator;
import animspec.AnimationSpecs;

import composition.ComposableLambdas;

import date.DateHeader;
import mibenix.MibenixContainer;
import font.TextWeight;
import modifiers.Alignments;
import modifiers.ModifierFactory;
import kotlin.reflect.KFunction;
import statistics.StatisticsHeader;
import subscribe.SubscribeScreen;
import paywall.PaywallState;
import paywall.PaywallViewModel;
import textstyle.TextAlignment;
import theme.EventTheme;
import units.ValueWithUnit;

import functions.OneArgFunction;
import functions.Supplier2;

import java.time.ZonedDateTime;
import java.util.List;

import paywall.PaywallOption;

import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.TimelineHeaderComponent;
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment;
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType;

public final class TimelineLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 6 have their own cases, and every other value,
     * including the 7 set by the list constructor, falls to the default branch.
     */
    public final int variant;
    /**
     * Untyped captured inputs that each branch casts to the types it expects. Non-null inputs that
     * do not match the chosen variant fail with a ClassCastException when invoked.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;

    public TimelineLambda(Object first, Object second, boolean flag, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ComposeItemViewHolder holder = (ComposeItemViewHolder) this.first;
                UpdateHeaderType headerType = (UpdateHeaderType) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // A pattern of 2 in the low two bits means the caller reports no changed inputs.
                // For example, intValue 2 gives shouldRun false and forceFlag 0, so the composer
                // may skip this body, while 3 gives shouldRun true and forceFlag 1.
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                // When shouldExecute returns false, the skipToGroupEnd below keeps this group's
                // previous output instead of recomposing it.
                if (impl.shouldExecute(shouldRun, forceFlag)) {
                    Object remembered = impl.rememberedValue();
                    // The state is seeded from holder.getChecked() only on the first composition.
                    // Later compositions reuse the stored state, so a changed checked value on the
                    // holder does not reset it.
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = runtime.RuntimeFunctions.mutableStateOf(holder.getChecked());
                        impl.updateRememberedValue(remembered);
                    }
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) remembered;
                    // The content lambda is built through ComposableLambdas.rememberLambda with a
                    // fixed key and the current composer, capturing the header type, holder, flag
                    // and remembered state.
                    EventTheme.apply(null, false, null,
                            ComposableLambdas.rememberLambda(-1659883104, new x3_2(headerType, holder, this.flag, state), impl),
                            impl, 3072, 7);
                } else {
                    impl.skipToGroupEnd();
                }
                return kotlin.y_2.a;
            }
            case 1: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                TimelineHeaderComponent.Statistics statistics = (TimelineHeaderComponent.Statistics) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = runtime.RuntimeFunctions.updateChangedFlags(1);
                // Renders with the captured modifier, statistics and flag. This branch breaks out
                // and returns after the switch rather than from inside the case.
                StatisticsHeader.render(modifier, statistics, this.flag, composer, flags);
                break;
            }
            case 2: {
                String text = (String) this.first;
                ValueWithUnit value = (ValueWithUnit) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                if (impl.shouldExecute(shouldRun, forceFlag)) {
                    // Builds a column layout node by hand. The measure policy, composition locals,
                    // composite key hash and materialized modifier are gathered before the node
                    // starts, then written into it.
                    androidx.compose.ui.layout.MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, impl, 0);
                    int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier materialized = ModifierFactory.materialize(impl, emptyModifier);
                    androidx.compose.ui.node.h_2.L2.getClass();
                    androidx.compose.ui.node.f_2 factory = androidx.compose.ui.node.g_2.b;
                    // startReusableNode must be matched by the endNode call after the two text
                    // lines. The node is created only while the composer is inserting; otherwise
                    // the existing node is reused.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    runtime.RuntimeFunctions.set(impl, policy, androidx.compose.ui.node.g_2.g);
                    runtime.RuntimeFunctions.set(impl, locals, androidx.compose.ui.node.g_2.f);
                    runtime.RuntimeFunctions.setCompositeKeyHash(impl, hashCode, androidx.compose.ui.node.g_2.j);
                    runtime.RuntimeFunctions.reconcile(impl, androidx.compose.ui.node.g_2.k);
                    runtime.RuntimeFunctions.set(impl, materialized, androidx.compose.ui.node.g_2.d);
                    // Both children fill the column width and share the caption style, weight,
                    // alignment and flag-based color, so only their strings differ.
                    androidx.compose.ui.Modifier textModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                    platform.LocalKey typographyLocal = f7_2.b;
                    androidx.compose.ui.text.TextStyle style = ((androidx.compose.material.Typography) impl.consume(typographyLocal.local)).getCaption();
                    long fontSize = com.bumptech.glide.e_2.s(10);
                    boolean selected = this.flag;
                    // flag picks SELECTED over UNSELECTED, and the same choice is repeated for the
                    // value line below.
                    long color = selected ? ColorConstants.SELECTED : ColorConstants.UNSELECTED;
                    androidx.compose.ui.text.font.FontWeight weight = TextWeight.LABEL;
                    d7.b(text, textModifier, color, fontSize, weight, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, impl, 199728, 0, 64976);
                    androidx.compose.ui.Modifier valueModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                    // The value line is the formatted number, a space and the unit. If format
                    // returned "5.2" and the unit were "km", it would read "5.2 km".
                    String valueText = NavArgsHelper.concat(ValueWithUnit.format(value), " ", value.unit);
                    androidx.compose.ui.text.TextStyle valueStyle = ((androidx.compose.material.Typography) impl.consume(typographyLocal.local)).getCaption();
                    long valueFontSize = com.bumptech.glide.e_2.s(10);
                    d7.b(valueText, valueModifier, selected ? ColorConstants.SELECTED : ColorConstants.UNSELECTED, valueFontSize, weight, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, valueStyle, impl, 199728, 0, 64976);
                    // Closes the node opened by startReusableNode; leaving it out would leave the
                    // composer's node nesting unbalanced.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return kotlin.y_2.a;
            }
            case 3: {
                PaywallState state = (PaywallState) this.first;
                TracxPlusSubscribeFragment fragment = (TracxPlusSubscribeFragment) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                // Reads the option list and current selection from the paywall state, then
                // prepares six callbacks and hands them all to SubscribeScreen.content.
                if (impl.shouldExecute(shouldRun, forceFlag)) {
                    List options = state.getOptions();
                    PaywallOption selection = state.getSelectedOption();
                    PaywallViewModel viewModel = fragment.getSubscribeViewModel();
                    // Each callback is remembered in its own slot and rebuilt only on first
                    // composition or when the object it targets changes, so recompositions pass
                    // the same instances. The order of these remember steps must stay fixed,
                    // because slots are matched by position.
                    boolean changed = impl.changed(viewModel);
                    Object rememberedValue = impl.rememberedValue();
                    java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || rememberedValue == empty) {
                        DispatchingFunction1 onOptionSelected = new DispatchingFunction1(1, viewModel, PaywallViewModel.class, "onPurchaseOptionSelected", "onPurchaseOptionSelected(Lnu/veldezo/event_core/data/model/TracxPlusPurchaseOption;)V", 0, 15);
                        impl.updateRememberedValue(onOptionSelected);
                        rememberedValue = onOptionSelected;
                    }
                    KFunction optionSelectedRef = (KFunction) rememberedValue;
                    PaywallViewModel buyViewModel = fragment.getSubscribeViewModel();
                    boolean buyChanged = impl.changed(buyViewModel);
                    Object buyRemembered = impl.rememberedValue();
                    if (buyChanged || buyRemembered == empty) {
                        ActionLambda buyProduct = new ActionLambda(0, buyViewModel, PaywallViewModel.class, "buyProduct", "buyProduct()V", 0, 2);
                        impl.updateRememberedValue(buyProduct);
                        buyRemembered = buyProduct;
                    }
                    KFunction buyProductRef = (KFunction) buyRemembered;
                    PaywallViewModel getPlusViewModel = fragment.getSubscribeViewModel();
                    boolean getPlusChanged = impl.changed(getPlusViewModel);
                    Object getPlusRemembered = impl.rememberedValue();
                    if (getPlusChanged || getPlusRemembered == empty) {
                        ActionLambda getPlusClicked = new ActionLambda(0, getPlusViewModel, PaywallViewModel.class, "onGetTracxPlusClicked", "onGetTracxPlusClicked()V", 0, 3);
                        impl.updateRememberedValue(getPlusClicked);
                        getPlusRemembered = getPlusClicked;
                    }
                    KFunction getPlusClickedRef = (KFunction) getPlusRemembered;
                    // Whether the purchase options are visible comes straight from the state on
                    // every composition and is not remembered.
                    boolean showPurchaseOptions = state.getPurchaseOptionsVisible();
                    PaywallViewModel toggleViewModel = fragment.getSubscribeViewModel();
                    boolean toggleChanged = impl.changed(toggleViewModel);
                    Object toggleRemembered = impl.rememberedValue();
                    if (toggleChanged || toggleRemembered == empty) {
                        toggleRemembered = new DispatchingFunction1(1, toggleViewModel, PaywallViewModel.class, "togglePurchaseOptionsBottomSheetVisibility", "togglePurchaseOptionsBottomSheetVisibility(Z)V", 0, 16);
                        impl.updateRememberedValue(toggleRemembered);
                    }
                    KFunction toggleRef = (KFunction) toggleRemembered;
                    // The learn-more and close callbacks target the fragment rather than its view
                    // model, so their slots are keyed on the fragment.
                    boolean fragmentChanged = impl.changed(fragment);
                    Object learnMoreRemembered = impl.rememberedValue();
                    if (fragmentChanged || learnMoreRemembered == empty) {
                        ActionLambda learnMore = new ActionLambda(0, fragment, TracxPlusSubscribeFragment.class, "navigateToTracxPlusLearnMore", "navigateToTracxPlusLearnMore()V", 0, 4);
                        impl.updateRememberedValue(learnMore);
                        learnMoreRemembered = learnMore;
                    }
                    KFunction learnMoreRef = (KFunction) learnMoreRemembered;
                    // The remembered references are cast to the types SubscribeScreen.content
                    // takes: OneArgFunction for option selection and the sheet toggle, and
                    // Supplier2 for the other four.
                    OneArgFunction onOptionSelected = (OneArgFunction) optionSelectedRef;
                    Supplier2 onBuyProduct = (Supplier2) buyProductRef;
                    OneArgFunction onTogglePurchaseOptions = (OneArgFunction) toggleRef;
                    boolean closeChanged = impl.changed(fragment);
                    Object closeRemembered = impl.rememberedValue();
                    if (closeChanged || closeRemembered == empty) {
                        closeRemembered = new u1_2(28, fragment);
                        impl.updateRememberedValue(closeRemembered);
                    }
                    Supplier2 onClose = (Supplier2) closeRemembered;
                    Supplier2 onGetPlusClicked = (Supplier2) getPlusClickedRef;
                    Supplier2 onLearnMore = (Supplier2) learnMoreRef;
                    SubscribeScreen.content(null, options, selection, onOptionSelected, onBuyProduct, this.flag, showPurchaseOptions, onTogglePurchaseOptions, onClose, onGetPlusClicked, onLearnMore, impl, 0, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return kotlin.y_2.a;
            }
            case 4: {
                ZonedDateTime dateTime = (ZonedDateTime) this.first;
                Supplier2 onClick = (Supplier2) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = runtime.RuntimeFunctions.updateChangedFlags(1);
                DateHeader.render(dateTime, this.flag, onClick, composer, flags);
                break;
            }
            case 5: {
                Profile profile = (Profile) this.first;
                Supplier2 onClick = (Supplier2) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                if (impl.shouldExecute(shouldRun, forceFlag)) {
                    // Enter and exit transitions are built from the same spec settings. The
                    // content is remembered under a fixed key and captures the profile and click
                    // handler. flag is the first argument VisibilityAnimator.show receives.
                    EnterTransition enter = Transitions.enter(AnimationSpecs.spec(0, 7, null), 2);
                    ExitTransition exit = Transitions.exit(AnimationSpecs.spec(0, 7, null), 2);
                    kotlin.jvm.functions.Function2 content = ComposableLambdas.rememberLambda(2137322257, new DispatchLambda(9, profile, onClick), impl);
                    VisibilityAnimator.show(this.flag, null, enter, exit, null, content, impl, 200064);
                } else {
                    impl.skipToGroupEnd();
                }
                return kotlin.y_2.a;
            }
            case 6: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Passes updateChangedFlags(385) rather than the 1 used by the statistics, date
                // and update-header forwarders, together with the modifier, flag and content.
                int flags = runtime.RuntimeFunctions.updateChangedFlags(385);
                MibenixContainer.render(modifier, this.flag, content, composer, flags);
                break;
            }
            // Reached by variant 7 and by any value without its own case. It type-checks the
            // change bits and forwards flag, list and callback to b5_2.a.
            default: {
                List list = (List) this.first;
                OneArgFunction onChange = (OneArgFunction) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = runtime.RuntimeFunctions.updateChangedFlags(7);
                b5_2.a(this.flag, list, onChange, composer, flags);
                break;
            }
        }
        // The forwarding branches break out of the switch and return here, while the others return
        // from inside their case.
        return kotlin.y_2.a;
    }

    /**
     * Takes the same fields in another order, with second typed as kotlin.d_2. changed is accepted
     * but not kept, and variant still decides the branch.
     */
    public TimelineLambda(Object first, boolean flag, kotlin.d_2 second, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixes variant to 1, the statistics branch, so the modifier and statistics land in the slots
     * that branch casts.
     */
    public TimelineLambda(androidx.compose.ui.Modifier modifier, TimelineHeaderComponent.Statistics statistics, boolean flag, int changed) {
        this.variant = 1;
        this.first = modifier;
        this.second = statistics;
        this.flag = flag;
    }

    /**
     * Takes the same fields as the first constructor with flag placed first. The variant given
     * must match the runtime types of first and second.
     */
    public TimelineLambda(boolean flag, Object first, Object second, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes variant to 7, so invoke runs the default branch with this list and callback.
     */
    public TimelineLambda(boolean flag, List list, OneArgFunction onChange, int changed) {
        this.variant = 7;
        this.flag = flag;
        this.first = list;
        this.second = onChange;
    }
}
