/*
 * Implements one Comparator whose behaviour is picked by the int type given at construction.
 * compare switches on that value and casts both arguments to that case's element kind, so an
 * instance must only sort elements of the matching kind, or a ClassCastException is thrown. Most
 * cases read a sort field from each element and pass both to g_2.j. Case 9 uses Long.compare, case
 * 23 subtracts priorities, case 2 orders Views by l0_2.f values, and cases 3 and 4 use natural
 * ordering. LONG_COMPARATOR is a shared instance for type 9.
 */
package app.compare;

import android.view.View;

import com.android.billingclient.api.Purchase;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import common.OrderedEntry;
import common.Participant2;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Poi;
import nu.veldezo.event_core.data.model.ReplayPassing;

import app.tracking.ParticipantPassingInfo;
import app.jalnorex.PoiGroup;
import chat.ChatListEntry;
import chatcontent.ChatMessageDisplayItem;
import countrymodel.CountryItem;
import grouping.KeyedGroup;
import grouping.KeyedItem;
import ordering.PrioritizedItem;
import app.net.ssl.g_2;
import ranking.RankedItem;
import records.OrderKey;
import records.OrderedRecord;
import s6.l0_2;
import s6.t0_2;

public final class MultiComparator implements Comparator {
    /**
     * Shared instance for type 9, which orders boxed Long values in ascending numeric order.
     */
    public static final MultiComparator LONG_COMPARATOR = new MultiComparator(9);
    // Selects which kind of element is compared and by which value
    public final int type;

    /**
     * Any value outside 0 to 28 falls to the default branch, which expects Purchase elements.
     */
    public MultiComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Stays 0 and is used only as the fallback for a null sortOrder in case 0.
        int result = 0;
        switch (this.type) {
            case 0:
                Integer num = ((OrderedEntry) obj).item.details.sortOrder;
                // A null sortOrder counts as 0. Example: null against 3 passes 0 and 3 to g_2.j.
                Integer firstOrder = num != null ? num.intValue() : 0;
                Integer num2 = ((OrderedEntry) obj2).item.details.sortOrder;
                return g_2.j(firstOrder, num2 != null ? num2.intValue() : result);
            case 1:
                return g_2.j(((Participant) obj).getSortKey(), ((Participant) obj2).getSortKey());
            case 2:
                // Views with the higher Z come first
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = t0_2.a;
                float f = l0_2.f(view);
                float f2 = l0_2.f(view2);
                if (f > f2) {
                    return -1;
                }
                // Equal values, and pairs where either value is NaN, return 0.
                return f2 > f ? 1 : 0;
            case 3:
                // Natural ordering: both elements must implement Comparable and be mutually
                // comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 4:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 5:
                return g_2.j(((ChatMessageDisplayItem) obj).message, ((ChatMessageDisplayItem) obj2).message);
            case 6:
                return g_2.j((OrderKey) obj, (OrderKey) obj2);
            case 7:
                return g_2.j(((ReplayPassing) obj).timestamp, ((ReplayPassing) obj2).timestamp);
            case 8:
                return g_2.j(((ReplayPassing) obj).timestamp, ((ReplayPassing) obj2).timestamp);
            case 9:
                // Example: 5L against 7L returns a negative value, so 5 sorts first.
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 10:
                return g_2.j(((RankedItem) obj).position, ((RankedItem) obj2).position);
            case 11:
                return g_2.j(((RankedItem) obj).position, ((RankedItem) obj2).position);
            case 12:
                return g_2.j(((OrderedRecord) obj).key, ((OrderedRecord) obj2).key);
            case 13:
                return g_2.j(((ChatMessageDisplayItem) obj).message, ((ChatMessageDisplayItem) obj2).message);
            case 14:
                return g_2.j(((ChatMessageDisplayItem) obj).message, ((ChatMessageDisplayItem) obj2).message);
            case 15:
                return g_2.j((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 16:
                return g_2.j((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 17:
                return g_2.j(((KeyedItem) obj).key, ((KeyedItem) obj2).key);
            case 18:
                return g_2.j(((KeyedGroup) obj).key, ((KeyedGroup) obj2).key);
            case 19:
                return g_2.j(((ChatMessageDisplayItem) obj).message.sequence, ((ChatMessageDisplayItem) obj2).message.sequence);
            case 20:
                return g_2.j(((ChatMessageDisplayItem) obj).message.sequence, ((ChatMessageDisplayItem) obj2).message.sequence);
            case 21:
                return g_2.j((OrderedRecord) obj, (OrderedRecord) obj2);
            case 22:
                // Reads the order through passing.point, so every element needs a non-null passing
                // and point.
                return g_2.j(((ParticipantPassingInfo) obj).passing.point.getOrder(), ((ParticipantPassingInfo) obj2).passing.point.getOrder());
            case 23:
                PrioritizedItem firstItem = (PrioritizedItem) obj;
                PrioritizedItem secondItem = (PrioritizedItem) obj2;
                // Returns the raw difference. Example: priorities 2 and 5 give -3, so lower
                // priority values sort first.
                return firstItem.priority - secondItem.priority;
            case 24:
                return g_2.j(((ChatListEntry) obj).entry.sortValue(), ((ChatListEntry) obj2).entry.sortValue());
            case 25:
                return g_2.j(((CountryItem) obj).displayName(), ((CountryItem) obj2).displayName());
            case 26:
                // The Participant2 wrapper's value field must hold a PoiGroup here, and a Poi in
                // case 27.
                PoiGroup poiGroup = (PoiGroup) ((Participant2) obj).value;
                return g_2.j(poiGroup.position, ((PoiGroup) ((Participant2) obj2).value).position);
            case 27:
                Poi poi = (Poi) ((Participant2) obj).value;
                return g_2.j(poi.sortIndex, ((Poi) ((Participant2) obj2).value).sortIndex);
            case 28:
                return g_2.j(((CountryItem) obj).displayName(), ((CountryItem) obj2).displayName());
            default:
                // Most recent purchase first
                return g_2.j(Long.valueOf(((Purchase) obj2).getPurchaseTime()), Long.valueOf(((Purchase) obj).getPurchaseTime()));
        }
    }
}
