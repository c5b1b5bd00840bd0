/*
 * Builds a weather sport score panel in Jetpack Compose: a padded column holding a row with the
 * running score label and a sport picker, then a slider showing the score on a 0 to 10 scale, then
 * a row of three legend labels. WeatherForecastSportsLambda carries the score, color, sports list,
 * selected sport and selection callback. Its two-argument invoke receives the Composer and the
 * changed flags and, depending on which constructor built it, either emits that layout itself or
 * forwards every captured value to ThemeColors.WeatherSportScore. Nodes open and close in strict
 * nesting, and each replace group ends before its parent does.
 */
package app.screens;

import androidx.compose.foundation.text.selection.r1_2;
import androidx.compose.material.d7;
import androidx.compose.material.f7_2;
import androidx.compose.material.g2_2;
import androidx.compose.material.q0_2;
import androidx.compose.material.s0_2;
import androidx.compose.material.x0_2;

import app.callbacks.ConstantLambda;
import app.common.PickerItems;
import app.common.SportPicker;
import app.model.SportLabel;
import app.theme.ThemeColors;

import b4.h0_2;
import androidx.compose.ui.graphics.Brush;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import f2.f2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import f2.z1_2;


import java.util.ArrayList;
import java.util.List;

import nu.veldezo.event_core.feature.weather.WeatherForecastSport;

/**
 * One callable type serving two roles; the branch field, fixed at construction, decides which body
 * invoke runs.
 */
public final class WeatherForecastSportsLambda implements xv.n_2 {
    /**
     * 0 when built by the five-argument constructor, which selects the inline layout; 1 when built
     * by the six-argument one, which selects forwarding to ThemeColors.WeatherSportScore.
     */
    public final int branch;
    /**
     * Shown in the label as "<label>: <score>" and converted to float as the slider value, so a
     * score of 7 reads "…: 7" and places the slider at 7.0 on the 0 to 10 range.
     */
    public final int score;
    public final long color;
    public final xv.k_2 onSportSelected;
    public final WeatherForecastSport selectedSport;
    public final List sports;

    /**
     * Sets branch 1; marker is accepted but never stored, so this constructor differs from the
     * other only in argument order and in choosing forwarding.
     */
    public WeatherForecastSportsLambda(int score, long color, xv.k_2 onSportSelected, WeatherForecastSport selectedSport, List sports, int marker) {
        this.branch = 1;
        this.score = score;
        this.color = color;
        this.onSportSelected = onSportSelected;
        this.selectedSport = selectedSport;
        this.sports = sports;
    }

    /**
     * Sets branch 0, so invoke builds the panel itself.
     */
    public WeatherForecastSportsLambda(int score, List sports, WeatherForecastSport selectedSport, xv.k_2 onSportSelected, long color) {
        this.branch = 0;
        this.score = score;
        this.sports = sports;
        this.selectedSport = selectedSport;
        this.onSportSelected = onSportSelected;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.branch) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                // When the low two bits of changed equal 2, shouldCompose is false: changed 2
                // gives false, while 0, 1 or 3 give true. shouldExecute combines this with the
                // lowest bit to decide whether the body runs or skipToGroupEnd is taken.
                boolean shouldCompose = (changed & 3) != 2;
                int changedBit = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
                    // Outer column holding the score row, the slider and the legend row
                    v3.o_2 modifier = v3.o_2.b;
                    androidx.compose.ui.Modifier paddedModifier = f2.c_2.B(modifier, 16);
                    MeasurePolicy columnPolicy = f2.w_2.a(f2.i_2.c, v3.c_2.m, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = v3.a_2.c(composerImpl, paddedModifier);
                    androidx.compose.ui.node.h_2.L2.getClass();
                    androidx.compose.ui.node.f_2 nodeFactory = androidx.compose.ui.node.g_2.b;
                    // When the composer is inserting, a new node is created from nodeFactory;
                    // otherwise the node already at this position is reused. The column node stays
                    // open until the final endNode, so the row, slider and legend become its
                    // children.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each node here receives its measure policy, composition locals, composite
                    // key hash and modifier in this order, through these same operation objects;
                    // the row and legend repeat the sequence.
                    androidx.compose.ui.node.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.g;
                    g3.u_2.E(composerImpl, columnPolicy, setMeasurePolicy);
                    androidx.compose.ui.node.e_2 setLocals = androidx.compose.ui.node.g_2.f;
                    g3.u_2.E(composerImpl, columnLocals, setLocals);
                    Integer columnKey = columnKeyHash;
                    androidx.compose.ui.node.e_2 setKeyHash = androidx.compose.ui.node.g_2.j;
                    g3.u_2.v(composerImpl, columnKey, setKeyHash);
                    androidx.compose.ui.node.d_2 applyKeyHash = androidx.compose.ui.node.g_2.k;
                    g3.u_2.A(composerImpl, applyKeyHash);
                    androidx.compose.ui.node.e_2 setModifier = androidx.compose.ui.node.g_2.d;
                    g3.u_2.E(composerImpl, columnModifier, setModifier);

                    // Row with the running score text and the sport picker
                    androidx.compose.ui.Modifier rowBaseModifier = f2_2.c(modifier, 1.0F);
                    MeasurePolicy rowPolicy = z1_2.a(f2.i_2.g, v3.c_2.k, composerImpl, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = v3.a_2.c(composerImpl, rowBaseModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    g3.u_2.E(composerImpl, rowPolicy, setMeasurePolicy);
                    g3.u_2.E(composerImpl, rowLocals, setLocals);
                    // Receives the row's key hash together with the same set and apply operations
                    // that the column passes through two separate calls.
                    a2.n_2.w(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    g3.u_2.E(composerImpl, rowModifier, setModifier);
                    if (!(1.0F > 0.0)) {
                        g2.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true makes the score text take the row's remaining width
                    // once the picker has been measured.
                    androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                    String runningScoreLabel = com.google.common.reflect.d_2.B(composerImpl, R.string.running_score);
                    int runningScore = this.score;
                    d7.b(runningScoreLabel + ": " + runningScore, weight, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((androidx.compose.material.Typography) composerImpl.consume(f7_2.b.local)).getBody1(), composerImpl, 0, 0, 65532);
                    // The string lookups for every sport run inside this replace group, which must
                    // be closed by the matching endReplaceGroup before PickerItems is built.
                    composerImpl.startReplaceGroup(-642107130);
                    List sportList = sports;
                    Iterable iterable = (Iterable) sportList;
                    int capacity = jv.r_2.d0(iterable, 10);
                    ArrayList items = new ArrayList<>(capacity);
                    // Each sport contributes its localized name from getStringRes and its icon id
                    // from getResId, in list order, so picker position i matches sports.get(i).
                    for (WeatherForecastSport sport : (Iterable<WeatherForecastSport>) iterable) {
                        String sportName = com.google.common.reflect.d_2.B(composerImpl, sport.getStringRes());
                        int iconRes = sport.getResId();
                        items.add(new SportLabel(sportName, iconRes));
                    }
                    composerImpl.endReplaceGroup();
                    PickerItems pickerItems = new PickerItems(items);
                    WeatherForecastSport current = selectedSport;
                    // List.indexOf gives the first position holding an equal element, or -1 when
                    // the list holds none; that value goes to the picker unchanged.
                    int selectedIndex = sportList.indexOf(current);
                    xv.k_2 callback = onSportSelected;
                    // Combined with |, both checks run on every pass. The selection lambda is
                    // rebuilt only when the callback or the sports list instance changed, or when
                    // nothing has been remembered yet (the stored value equals the g3.n_2.a
                    // sentinel). Otherwise the cached SportSelectedLambda is reused, so the picker
                    // sees the same instance across recompositions.
                    boolean argsChanged = composerImpl.changed(callback) | composerImpl.changedInstance(sportList);
                    Object onSelect = composerImpl.rememberedValue();
                    Object empty = g3.n_2.a;
                    if (argsChanged || onSelect == empty) {
                        onSelect = new SportSelectedLambda(sportList, callback);
                        composerImpl.updateRememberedValue(onSelect);
                    }
                    // Besides the items and index, the picker gets content made through o3.d_2.d
                    // from an r1_2 holding the currently selected sport.
                    SportPicker.Picker(null, pickerItems, (xv.k_2) onSelect, selectedIndex,
                            o3.d_2.d(-276627576, new r1_2(11, current), composerImpl), composerImpl, 24576, 1);
                    // Closes the row node; the slider that follows is a direct child of the
                    // column.
                    composerImpl.endNode();

                    // Read-only score slider from 0 to 10
                    float sliderValue = runningScore;
                    float steps = 10;
                    dw.e_2 valueRange = new dw.e_2(0.0F, 10.0F);
                    // The active track, the inactive track and the border each get their own
                    // ThemeColors.scoreBrush() result; both tracks pair it with color 0L.
                    Brush inactiveBrush = ThemeColors.scoreBrush();
                    yq.r_2 inactiveTrack = new yq.r_2(0L, inactiveBrush, 1);
                    Brush activeBrush = ThemeColors.scoreBrush();
                    yq.r_2 activeTrack = new yq.r_2(0L, activeBrush, 1);
                    composerImpl.startReplaceGroup(-920795083);
                    long thumbColor = zq.a_2.a;
                    yq.r_2 thumb = new yq.r_2(thumbColor, null, 2);
                    composerImpl.startReplaceGroup(660278331);
                    platform.LocalKey localColors = s0_2.a;
                    long onSurface = ((q0_2) composerImpl.consume(localColors.local)).e();
                    long contentColor = ((b4.x_2) composerImpl.consume(x0_2.a)).a;
                    if (((q0_2) composerImpl.consume(localColors.local)).i()) {
                        h0_2.u(contentColor);
                    } else {
                        h0_2.u(contentColor);
                    }
                    // Disabled thumb color: the palette's e() color with factor 0.38 through
                    // b4.x_2.b, then combined with the palette's h() color through h0_2.m.
                    long disabledThumbColor = h0_2.m(b4.x_2.b(onSurface, 0.38F, 14), ((q0_2) composerImpl.consume(localColors.local)).h());
                    composerImpl.endReplaceGroup();
                    yq.r_2 disabledThumb = new yq.r_2(disabledThumbColor, null, 2);
                    composerImpl.startReplaceGroup(-1360361908);
                    // The remaining colors each come from an earlier one with a factor: 0.32 of
                    // the e() color for the disabled active track, 0.12 of that for the disabled
                    // inactive track, and 0.54 for both ticks derived from the active track. The
                    // disabled active tick takes 0.12 of the active tick, and the disabled
                    // inactive tick 0.12 of the disabled inactive track.
                    long disabledActiveTrackColor = b4.x_2.b(((q0_2) composerImpl.consume(s0_2.a.local)).e(), 0.32F, 14);
                    composerImpl.endReplaceGroup();
                    yq.r_2 disabledActiveTrack = new yq.r_2(disabledActiveTrackColor, null, 2);
                    long disabledInactiveTrackColor = b4.x_2.b(disabledActiveTrack.a, 0.12F, 14);
                    yq.r_2 disabledInactiveTrack = new yq.r_2(disabledInactiveTrackColor, null, 2);
                    composerImpl.startReplaceGroup(1933186144);
                    long activeTickColor = b4.x_2.b(s0_2.b(activeTrack.a, composerImpl), 0.54F, 14);
                    composerImpl.endReplaceGroup();
                    yq.r_2 activeTick = new yq.r_2(activeTickColor, null, 2);
                    composerImpl.startReplaceGroup(-735732549);
                    long inactiveTickColor = b4.x_2.b(activeTrack.a, 0.54F, 14);
                    composerImpl.endReplaceGroup();
                    yq.r_2 inactiveTick = new yq.r_2(inactiveTickColor, null, 2);
                    composerImpl.startReplaceGroup(-463165116);
                    long disabledActiveTickColor = b4.x_2.b(activeTick.a, 0.12F, 14);
                    composerImpl.endReplaceGroup();
                    yq.r_2 disabledActiveTick = new yq.r_2(disabledActiveTickColor, null, 2);
                    composerImpl.startReplaceGroup(52533439);
                    long disabledInactiveTickColor = b4.x_2.b(disabledInactiveTrack.a, 0.12F, 14);
                    composerImpl.endReplaceGroup();
                    yq.r_2 disabledInactiveTick = new yq.r_2(disabledInactiveTickColor, null, 2);
                    // Argument order matters: thumb, disabled thumb, active track, disabled active
                    // track, inactive track, disabled inactive track, then active, inactive,
                    // disabled active and disabled inactive ticks.
                    yq.q_2 sliderColors = new yq.q_2(thumb, disabledThumb, activeTrack, disabledActiveTrack, inactiveTrack,
                            disabledInactiveTrack, activeTick, inactiveTick, disabledActiveTick, disabledInactiveTick);
                    // Closes the group opened before the thumb color; all of its nested groups
                    // have already been ended.
                    composerImpl.endReplaceGroup();
                    Brush borderBrush = ThemeColors.scoreBrush();
                    z1.u_2 border = new z1.u_2(2, borderBrush);
                    // The value-change handler captures nothing from this instance, so it is
                    // created only while the slot is still empty and reused on every later
                    // recomposition.
                    Object onValueChange = composerImpl.rememberedValue();
                    if (onValueChange == empty) {
                        onValueChange = new ConstantLambda(4);
                        composerImpl.updateRememberedValue(onValueChange);
                    }
                    xv.n_2 valueChange = (xv.n_2) onValueChange;
                    long colorValue = this.color;
                    // The color field reaches the slider only here, wrapped in the g2_2 content
                    // built through o3.d_2.d.
                    ve.i_2.a(null, sliderValue, valueChange, false, valueRange, steps, sliderColors, border, false,
                            o3.d_2.d(1319825325, new g2_2(colorValue, 1), composerImpl), composerImpl, 12583296);

                    // Legend row below the slider
                    androidx.compose.ui.Modifier legendBaseModifier = f2_2.c(modifier, 1.0F);
                    // Legend row holding the suboptimal, moderate and optimal labels in that
                    // order, each given the subtitle2 typography.
                    MeasurePolicy legendPolicy = z1_2.a(f2.i_2.g, v3.c_2.j, composerImpl, 6);
                    int legendKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap legendLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier legendModifier = v3.a_2.c(composerImpl, legendBaseModifier);
                    androidx.compose.ui.node.h_2.L2.getClass();
                    androidx.compose.ui.node.f_2 legendNodeFactory = androidx.compose.ui.node.g_2.b;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(legendNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    g3.u_2.E(composerImpl, legendPolicy, androidx.compose.ui.node.g_2.g);
                    g3.u_2.E(composerImpl, legendLocals, androidx.compose.ui.node.g_2.f);
                    g3.u_2.v(composerImpl, legendKeyHash, androidx.compose.ui.node.g_2.j);
                    g3.u_2.A(composerImpl, androidx.compose.ui.node.g_2.k);
                    g3.u_2.E(composerImpl, legendModifier, androidx.compose.ui.node.g_2.d);
                    String suboptimalLabel = com.google.common.reflect.d_2.B(composerImpl, R.string.suboptimal);
                    platform.LocalKey localTypography = f7_2.b;
                    d7.b(suboptimalLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((androidx.compose.material.Typography) composerImpl.consume(localTypography.local)).getSubtitle2(), composerImpl, 0, 0, 65534);
                    d7.b(com.google.common.reflect.d_2.B(composerImpl, R.string.moderate), null, 0L, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl.consume(localTypography.local)).getSubtitle2(), composerImpl, 0, 0, 65534);
                    d7.b(com.google.common.reflect.d_2.B(composerImpl, R.string.optimal), null, 0L, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl.consume(localTypography.local)).getSubtitle2(), composerImpl, 0, 0, 65534);
                    // The first endNode closes the legend row, the second the column opened at the
                    // start; removing either leaves the node tree unbalanced.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // On skip, the composer keeps what this group emitted last time, so none of
                    // the nodes or remembered values above are touched.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Builds no layout itself: it hands score, color, callback, selected sport and list to
            // ThemeColors.WeatherSportScore with flags from g3.u_2.J(1). The incoming int is only
            // unboxed and ignored, so a null p2 throws a NullPointerException.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = g3.u_2.J(1);
                ThemeColors.WeatherSportScore(this.score, this.color, onSportSelected, selectedSport, sports, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
