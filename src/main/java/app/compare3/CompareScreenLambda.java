/*
 * Re-runs one of two composables when Compose restarts a scope, chosen by kind, which each
 * constructor fixes. The constructor taking strings sets kind 1 and later calls
 * ParticipantResultCard; the constructor taking chart parts sets kind 0 and calls ChartHost. Both
 * kinds share the same Object fields, so field names do not match what is stored, and invoke casts
 * each field back to the type its constructor put there. Any change to a constructor's assignments
 * must be matched by the casts in invoke.
 */
package app.compare3;


import app.results.share.ResultComposables;

import java.util.List;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.Sport;

public final class CompareScreenLambda implements functions.SuspendAction {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final Object name;
    public final Object date;
    public final Object time;
    public final Object place;
    public final Object category;
    public final Object note;
    public final List items;
    public final List entries;
    public final Object sport;
    public final int changed;
    public final int defaultFlags;

    /**
     * Kind 1: the six strings land in name, date, time, place, category and note in parameter
     * order, and the Sport lands in sport.
     */
    public CompareScreenLambda(androidx.compose.ui.Modifier modifier, String date, String time, String note, String category, String name, String sport, List items, List entries, Sport place, int changed, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.name = date;
        this.date = time;
        this.time = note;
        this.place = category;
        this.category = name;
        this.note = sport;
        this.items = items;
        this.entries = entries;
        this.sport = place;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        // Any kind other than 0 takes the result-card path.
        switch (this.kind) {
            case 0:
                chartmodel.ChartModelProducer place = (chartmodel.ChartModelProducer) this.name;
                axes.ChartAxis category = (axes.ChartAxis) this.date;
                axes.ChartAxis note = (axes.ChartAxis) this.time;
                functions.SuspendAction item = (functions.SuspendAction) this.place;
                chartlayers.ChartLayer sport = (chartlayers.ChartLayer) this.category;
                chartlayers.ChartLegend attributes = (chartlayers.ChartLegend) this.note;
                chartmodel.ChartViewOptions entry = (chartmodel.ChartViewOptions) this.sport;
                // The group argument is ignored except for an unboxing check, which throws on
                // null.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) i).getClass();
                // Bit 0 forces the restarted call to run rather than skip.
                int changed = runtime.RuntimeFunctions.updateChangedFlags(this.changed | 1);
                ChartHostKt.ChartHost(this.modifier, this.items, place, category, note, item, this.entries, sport, attributes, entry, composer, changed, this.defaultFlags);
                break;
            default:
                // Worked trace: the first constructor's date parameter is stored in name, read
                // here as note2 and passed as ParticipantResultCard's second argument, so the card
                // receives the strings in the constructor's parameter order.
                String note2 = (String) this.name;
                String category2 = (String) this.date;
                String place2 = (String) this.time;
                String item2 = (String) this.place;
                String sport2 = (String) this.category;
                String entry2 = (String) this.note;
                Sport attributes2 = (Sport) this.sport;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) i).getClass();
                int changed2 = runtime.RuntimeFunctions.updateChangedFlags(this.changed | 1);
                // The items and entries lists and the default flags are passed through exactly as
                // captured.
                ResultComposables.ParticipantResultCard(this.modifier, note2, category2, place2, item2, sport2, entry2, this.items, this.entries, attributes2, composer2, changed2, this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0: the producer goes to name, the two axes to date and time, the action to place, the
     * second list to entries, and the layer, legend and view options to category, note and sport,
     * which matches ChartHost's argument order.
     */
    public CompareScreenLambda(androidx.compose.ui.Modifier modifier, List items, chartmodel.ChartModelProducer name, axes.ChartAxis time, axes.ChartAxis sport, functions.SuspendAction place, List category, chartlayers.ChartLayer note, chartlayers.ChartLegend sport2, chartmodel.ChartViewOptions place2, int changed, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.items = items;
        this.name = name;
        this.date = time;
        this.time = sport;
        this.place = place;
        this.entries = category;
        this.category = note;
        this.note = sport2;
        this.sport = place2;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
