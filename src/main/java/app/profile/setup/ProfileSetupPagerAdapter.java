/*
 * Decides in its constructor which profile setup pages exist and in what order, storing one
 * factory function per page in pages. a() and r(position) read only pages; r calls the factory at
 * that position with a flag saying whether it is the last position. The choice of pages depends on
 * EventSelection, the profile's image URL and start number, the role stored in app preferences and
 * the GPS tracking feature.
 */
package app.profile.setup;

import androidx.fragment.app.Fragment;

import app.compare.DispatchingFunction1;

import selection.EventSelection;

import ew.g0_2;

import kv.b_2;

import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment;
import nu.veldezo.event_core.global.Feature;

import app.preferences.AppPreferences;

import kotlin.jvm.functions.Function1;

import yb.c_2;

public final class ProfileSetupPagerAdapter extends c_2 {
    public final b_2 pages;

    public ProfileSetupPagerAdapter(Fragment fragment, Profile profile) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        b_2 pageList = g0_2.o();
        // With EventSelection off, the else branch makes the image step the only page.
        if (EventSelection.isEnabled()) {
            String startNumber = null;
            // The image step is added only when the profile has no image URL; a null profile
            // counts as having none.
            if ((profile != null ? profile.imageUrl : null) == null) {
                pageList.add(new DispatchingFunction1(1, ProfileSetupImageFragment.Companion, ProfileSetupImageFragment.Companion.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupImageFragment;", 0, 29));
            }
            pageList.add(new ProfileSetupDispatcherFunction(1, ProfileSetupNotificationsFragment.Companion, ProfileSetupNotificationsCompanion.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupNotificationsFragment;", 0, 0));
            // The role step appears only while no role is stored in app preferences.
            if (AppPreferences.getProfileRole() == null) {
                pageList.add(new ProfileSetupDispatcherFunction(1, ProfileSetupRoleFragment.Companion, ProfileSetupRoleCompanion.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupRoleFragment;", 0, 1));
            }
            if (profile != null) {
                EventSettings eventSettings = profile.eventSettings;
                if (eventSettings != null) {
                    startNumber = eventSettings.startNumber;
                }
            }
            // A null or zero-length start number adds the start number step; a null profile or
            // eventSettings leaves startNumber null.
            if (startNumber == null || startNumber.length() == 0) {
                pageList.add(new ProfileSetupDispatcherFunction(1, ProfileSetupStartNumberFragment.Companion, ProfileSetupStartNumberCompanion.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupStartNumberFragment;", 0, 2));
            }
            // The list is handed to a ProfileSetupTask through Feature.GPS_TRACKING before the
            // privacy step is appended.
            Feature.GPS_TRACKING.applyIfEnabled(new ProfileSetupTask(1, pageList));
            // Privacy is appended last, so it is always the final page when EventSelection is on.
            pageList.add(new ProfileSetupDispatcherFunction(1, ProfileSetupPrivacyFragment.Companion, ProfileSetupPrivacyCompanion.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupPrivacyFragment;", 0, 5));
        } else {
            pageList.add(new ProfileSetupDispatcherFunction(1, ProfileSetupImageFragment.Companion, ProfileSetupImageFragment.Companion.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupImageFragment;", 0, 6));
        }
        this.pages = g0_2.e(pageList);
    }

    @Override
    public final int a() {
        return this.pages.a();
    }

    @Override
    public final Fragment r(int position) {
        // With three pages, only position 2 gets true, so only that factory builds its page as the
        // last one.
        b_2 pages = this.pages;
        // Each page factory is told whether it builds the last page.
        return (Fragment) ((Function1) pages.get(position)).invoke(position == g0_2.x(pages));
    }
}
