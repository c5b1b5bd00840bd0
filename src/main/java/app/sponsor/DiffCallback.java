/*
 * Compares list items for one of many list kinds, picked by the type number given at construction.
 * d decides whether two items stand for the same entry, using an id, key, category or class, and b
 * decides whether their contents match, using equals in every case but 10. Types 0 and 7, 14 and
 * 27, and 22 and 23 behave the same in both methods. Any type above 28 or below 0 uses the default
 * branches.
 */
package app.sponsor;

import app.chart.SelectableParticipantWithColor;

import app.countries.CountryCountItem;

import app.participants.ParticipantItem;

import app.filter.binding.EventFilterItem;

import java.util.List;

import app.items.ParticipantListItem;
import app.items.RaceListItem;
import app.items.ReplayPassingItem;
import app.items.TimelineItem;

import nu.veldezo.event_core.data.model.CountryCount;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.EventCategoryCollection;
import nu.veldezo.event_core.data.model.ExploreHeaderComponent;
import nu.veldezo.event_core.data.model.ListShortcut;
import nu.veldezo.event_core.data.model.Notification;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.ReplayPassing;
import nu.veldezo.event_core.data.model.SelfieOverlay;
import nu.veldezo.event_core.data.model.Sponsor;
import nu.veldezo.event_core.data.model.SponsorCategory;
import nu.veldezo.event_core.data.model.SportCount;
import nu.veldezo.event_core.data.model.TimelineHeaderComponent;
import nu.veldezo.event_core.data.model.TimetableItem;
import nu.veldezo.event_core.feature.selfie_action.ZenmeVex;

public final class DiffCallback extends ya.b_2 {
    /**
     * Selects the branch in both d and b, so both checks always treat items as the same list kind.
     */
    public final int type;

    public DiffCallback(int type) {
        super();
        this.type = type;
    }

    // Identity check: compares ids or item kinds, depending on the list type.
    @Override
    public final boolean d(Object oldItem, Object newItem) {
        // Most cases cast both items to one model type, so a list holding another type throws
        // ClassCastException here; the mixed-list cases test instanceof first.
        switch (this.type) {
            case 0:
                Sponsor oldItem2 = (Sponsor) oldItem;
                Sponsor newItem2 = (Sponsor) newItem;
                // Sponsor ids are compared with equals, so two distinct id objects with the same
                // value still match.
                return oldItem2.id.equals(newItem2.id);
            case 1:
                SponsorCategory oldItem3 = (SponsorCategory) oldItem;
                SponsorCategory newItem3 = (SponsorCategory) newItem;
                return oldItem3.id == newItem3.id;
            case 2:
                // Colored participant rows match by the id of the wrapped Participant; any other
                // pair matches only when both items have the same class.
                if (oldItem instanceof SelectableParticipantWithColor && newItem instanceof SelectableParticipantWithColor) {
                    return ((Participant) ((SelectableParticipantWithColor) oldItem).getParticipant()).id
                            == ((Participant) ((SelectableParticipantWithColor) newItem).getParticipant()).id;
                }
                return oldItem.getClass() == newItem.getClass();
            case 3:
                ReplayPassing oldItem4 = (ReplayPassing) oldItem;
                ReplayPassing newItem4 = (ReplayPassing) newItem;
                return oldItem4.id == newItem4.id;
            case 4:
                SelfieOverlay oldItem5 = (SelfieOverlay) oldItem;
                SelfieOverlay newItem5 = (SelfieOverlay) newItem;
                return oldItem5.id == newItem5.id;
            case 5:
                // Profiles are tested before Participants; a Profile paired with a Participant
                // falls through to the class check and does not match.
                if (!(oldItem instanceof Profile) || !(newItem instanceof Profile)) {
                    if (!(oldItem instanceof Participant) || !(newItem instanceof Participant)) {
                        return oldItem.getClass() == newItem.getClass();
                    }
                    return ((Participant) oldItem).id == ((Participant) newItem).id;
                }
                return ((Profile) oldItem).id == ((Profile) newItem).id;
            case 6:
                ListShortcut oldItem6 = (ListShortcut) oldItem;
                ListShortcut newItem6 = (ListShortcut) newItem;
                return oldItem6.id == newItem6.id;
            case 7:
                Sponsor oldItem7 = (Sponsor) oldItem;
                Sponsor newItem7 = (Sponsor) newItem;
                return oldItem7.id.equals(newItem7.id);
            case 8:
                // Two strings never count as the same entry, even equal ones such as "A" and "A";
                // any other pair matches by class alone.
                if (!(oldItem instanceof String) || !(newItem instanceof String)) {
                    return oldItem.getClass() == newItem.getClass();
                }
                return false;
            case 9:
                // CountryCountItem pairs match by id and CountryCount pairs by equal country; a
                // mixed pair falls through to the class check.
                if (!(oldItem instanceof CountryCountItem) || !(newItem instanceof CountryCountItem)) {
                    if (!(oldItem instanceof CountryCount) || !(newItem instanceof CountryCount)) {
                        return oldItem.getClass() == newItem.getClass();
                    }
                    return ((CountryCount) oldItem).country.equals(((CountryCount) newItem).country);
                }
                return ((CountryCountItem) oldItem).id == ((CountryCountItem) newItem).id;
            case 10:
                // Compared by reference here and in the content check, so a matched ZenmeVex
                // is always reported unchanged.
                return ((ZenmeVex) oldItem) == ((ZenmeVex) newItem);
            case 11:
                TimelineHeaderComponent oldItem8 = (TimelineHeaderComponent) oldItem;
                TimelineHeaderComponent newItem8 = (TimelineHeaderComponent) newItem;
                // Any two headers of the same subclass match here, so a header whose fields change
                // is still treated as the same entry and only b tells them apart.
                return oldItem8.getClass() == newItem8.getClass();
            case 12:
                // Strings never match, Notifications match by id, and every other pair matches by
                // class.
                if (oldItem instanceof String && (newItem instanceof String)) {
                    return false;
                }
                if (oldItem instanceof Notification && (newItem instanceof Notification)) {
                    return ((Notification) oldItem).getId() == ((Notification) newItem).getId();
                }
                return oldItem.getClass() == newItem.getClass();
            case 13:
                TimelineItem oldItem9 = (TimelineItem) oldItem;
                TimelineItem newItem9 = (TimelineItem) newItem;
                return oldItem9.getClass() == newItem9.getClass();
            case 14:
                Race oldItem10 = (Race) oldItem;
                Race newItem10 = (Race) newItem;
                return oldItem10.id == newItem10.id;
            case 15:
                // Identity uses full equality, so any field change makes two timetable items count
                // as different entries rather than as one changed entry.
                return ((TimetableItem) oldItem).equals((TimetableItem) newItem);
            case 16:
                ParticipantItem oldItem11 = (ParticipantItem) oldItem;
                ParticipantItem newItem11 = (ParticipantItem) newItem;
                // Only the class of the wrapped content is compared, so two ParticipantItems
                // wrapping different participants of the same class still match here.
                return oldItem11.content.getClass() == newItem11.content.getClass();
            case 17:
                EventFilterItem oldItem12 = (EventFilterItem) oldItem;
                EventFilterItem newItem12 = (EventFilterItem) newItem;
                // Filter items match by key alone, so a filter whose other fields change is kept
                // as the same entry.
                return oldItem12.key == newItem12.key;
            case 18:
                ParticipantListItem oldItem13 = (ParticipantListItem) oldItem;
                ParticipantListItem newItem13 = (ParticipantListItem) newItem;
                return oldItem13.content.getClass() == newItem13.content.getClass();
            case 19:
                if (oldItem instanceof String && (newItem instanceof String)) {
                    return false;
                } else if (oldItem instanceof Event && (newItem instanceof Event)) {
                    return ((Event) oldItem).getId() == ((Event) newItem).getId();
                } else {
                    return oldItem.getClass() == newItem.getClass();
                }
            case 20:
                // Two lists match when their sizes are equal, so sizes 3 and 3 match whatever they
                // hold, while sizes 3 and 4 do not.
                if (oldItem instanceof List && (newItem instanceof List)) {
                    return ((List) oldItem).size() == ((List) newItem).size();
                } else if (oldItem instanceof EventCategoryCollection && (newItem instanceof EventCategoryCollection)) {
                    // Category collections match by category; a List paired with a collection
                    // falls through to the class check.
                    return ((EventCategoryCollection) oldItem).category == ((EventCategoryCollection) newItem).category;
                } else {
                    return oldItem.getClass() == newItem.getClass();
                }
            case 21:
                if (oldItem instanceof Event && (newItem instanceof Event)) {
                    return ((Event) oldItem).getId() == ((Event) newItem).getId();
                }
                return oldItem.getClass() == newItem.getClass();
            case 22:
                SportCount oldItem14 = (SportCount) oldItem;
                SportCount newItem14 = (SportCount) newItem;
                // Sport counts match by sport alone, so a changed count for the same sport is the
                // same entry with different content.
                return oldItem14.sport == newItem14.sport;
            case 23:
                SportCount oldItem15 = (SportCount) oldItem;
                SportCount newItem15 = (SportCount) newItem;
                return oldItem15.sport == newItem15.sport;
            case 24:
                return oldItem.getClass() == newItem.getClass();
            case 25:
                ExploreHeaderComponent oldItem16 = (ExploreHeaderComponent) oldItem;
                ExploreHeaderComponent newItem16 = (ExploreHeaderComponent) newItem;
                return oldItem16.getClass() == newItem16.getClass();
            case 26:
                ReplayPassingItem oldItem17 = (ReplayPassingItem) oldItem;
                ReplayPassingItem newItem17 = (ReplayPassingItem) newItem;
                return oldItem17.id == newItem17.id;
            case 27:
                Race oldItem18 = (Race) oldItem;
                Race newItem18 = (Race) newItem;
                return oldItem18.id == newItem18.id;
            case 28:
                RaceListItem oldItem19 = (RaceListItem) oldItem;
                RaceListItem newItem19 = (RaceListItem) newItem;
                // Race rows match through the id of their nested race, not through the row objects
                // themselves.
                return oldItem19.race.id == newItem19.race.id;
            default:
                // Covers every type above 28 and every negative type: strings never match,
                // Participants match by id, and any other pair matches by class.
                if (!(oldItem instanceof String) || !(newItem instanceof String)) {
                    if (!(oldItem instanceof Participant) || !(newItem instanceof Participant)) {
                        return oldItem.getClass() == newItem.getClass();
                    }
                    return ((Participant) oldItem).id == ((Participant) newItem).id;
                }
                return false;
        }
    }

    // Content check: full equality of the items.
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        // Every case except 10 returns the result of equals called on the old item, so content
        // matching depends on each model's equals.
        switch (this.type) {
            case 0:
                return ((Sponsor) oldItem).equals((Sponsor) newItem);
            case 1:
                return ((SponsorCategory) oldItem).equals((SponsorCategory) newItem);
            case 2:
                return oldItem.equals(newItem);
            case 3:
                return ((ReplayPassing) oldItem).equals((ReplayPassing) newItem);
            case 4:
                return ((SelfieOverlay) oldItem).equals((SelfieOverlay) newItem);
            case 5:
                return oldItem.equals(newItem);
            case 6:
                return ((ListShortcut) oldItem).equals((ListShortcut) newItem);
            case 7:
                return ((Sponsor) oldItem).equals((Sponsor) newItem);
            case 8:
                return oldItem.equals(newItem);
            case 9:
                return oldItem.equals(newItem);
            case 10:
                // Reference equality, so two separate ZenmeVex objects with equal fields still
                // count as different content.
                return ((ZenmeVex) oldItem) == ((ZenmeVex) newItem);
            case 11:
                return ((TimelineHeaderComponent) oldItem).equals((TimelineHeaderComponent) newItem);
            case 12:
                return oldItem.equals(newItem);
            case 13:
                return ((TimelineItem) oldItem).equals((TimelineItem) newItem);
            case 14:
                return ((Race) oldItem).equals((Race) newItem);
            case 15:
                return ((TimetableItem) oldItem).equals((TimetableItem) newItem);
            case 16:
                return ((ParticipantItem) oldItem).equals((ParticipantItem) newItem);
            case 17:
                return ((EventFilterItem) oldItem).equals((EventFilterItem) newItem);
            case 18:
                return ((ParticipantListItem) oldItem).equals((ParticipantListItem) newItem);
            case 19:
                return oldItem.equals(newItem);
            case 20:
                return oldItem.equals(newItem);
            case 21:
                return oldItem.equals(newItem);
            case 22:
                return ((SportCount) oldItem).equals((SportCount) newItem);
            case 23:
                return ((SportCount) oldItem).equals((SportCount) newItem);
            case 24:
                return oldItem.equals(newItem);
            case 25:
                return ((ExploreHeaderComponent) oldItem).equals((ExploreHeaderComponent) newItem);
            case 26:
                return ((ReplayPassingItem) oldItem).equals((ReplayPassingItem) newItem);
            case 27:
                return ((Race) oldItem).equals((Race) newItem);
            case 28:
                return ((RaceListItem) oldItem).equals((RaceListItem) newItem);
            default:
                return oldItem.equals(newItem);
        }
    }
}
