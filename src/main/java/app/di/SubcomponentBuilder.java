/*
 * Pairs the application component with one AppComponentImpl and exposes that pair under a long
 * list of fragment injector and callback interfaces, so one object can be handed to every screen
 * type listed. Its body does nothing but store the two references given to the constructor; both
 * fields are final and set once.
 */
package app.di;

/**
 * The implements list decides where this object can be passed: removing an interface breaks any
 * code that assigns or casts this object to that type, and adding one requires any abstract
 * methods of that interface to be implemented here.
 */
public final class SubcomponentBuilder implements ur.b_2, xr.a_2, intro.FragmentInjector, app.article.FragmentInjector,
        app.article.ListFragmentInjector, app.article.DetailFragmentInjector, about.FragmentInjector, c10.FragmentInjector,
        app.contact.FragmentInjector, e10.FragmentInjector, app.ui.views.FragmentInjector, app.eventdetail.FragmentInjector, i10.FragmentInjector,
        app.filter.binding.FragmentInjector, event.list.FragmentInjector, m10.FragmentInjector, app.eventpages.FragmentInjector, app.explore.FragmentInjector,
        mibenix.FragmentInjector, app.message.compose.FragmentInjector, y10.FragmentInjector, z10.FragmentInjector,
        browser.FragmentInjector, e20.FragmentInjector, f20.FragmentInjector, i20.FragmentInjector,
        onboarding.anonymousname.FragmentInjector, app.onboarding.FragmentInjector, participant.detail.support.FragmentInjector, media.FragmentInjector,
        notices.FragmentInjector, onboarding.FragmentInjector, app.participants.FragmentInjector, app.participants.DialogFragmentInjector,
        app.pincode.FragmentInjector, app.compare3.FragmentInjector, x20.FragmentInjector, gallery.FragmentInjector,
        zoom.FragmentInjector, app.compare.EmptyMarker, app.chart.FragmentInjector, replay.fullscreen.listeners.FragmentInjector, guide.FragmentInjector,
        h30.FragmentInjector, i30.FragmentInjector, widgets.FragmentInjector, app.promo.FragmentInjector, app.profile.FragmentInjector,
        app.profile.EditFragmentInjector, app.profile.DetailFragmentInjector, app.profile.ListFragmentInjector, n30.FragmentInjector,
        app.profile.setup.FragmentInjector, app.profile.setup.OverviewFragmentInjector, app.profile.setup.ProfileSetupRoleCallback,
        app.profile.setup.ProfileSetupShareCallback, app.profile.setup.EditFragmentInjector, app.profile.setup.DetailFragmentInjector,
        app.profile.setup.ProfileSetupImageCallback, app.profile.setup.ListFragmentInjector, app.profile.setup.ProfileSetupPageCallback, app.connect.FragmentInjector,
        s30.FragmentInjector, app.scanqr.FragmentInjector, ixlavia.FragmentInjector, racelist.FragmentInjector, app.ranking.FragmentInjector,
        app.ranking.ListFragmentInjector, app.ranking.DetailFragmentInjector, filter.FragmentInjector, app.route.map.FragmentInjector,
        app.savedevents.FragmentInjector, app.ui.feature.FragmentInjector, zenmevex.FragmentInjector, faq.FragmentInjector, app.settings2.FragmentInjector,
        h40.FragmentInjector, editprofile.FragmentInjector, join.FragmentInjector, kiosk.FragmentInjector,
        legal.FragmentInjector, menu.FragmentInjector, news.FragmentInjector, options.FragmentInjector,
        p40.FragmentInjector, questions.FragmentInjector, register.FragmentInjector, app.config.FragmentInjector,
        t40.FragmentInjector, u40.FragmentInjector, pincode.FragmentInjector, app.ui.dispatch.FragmentInjector, app.results.share.FragmentInjector,
        app.results.share.DetailFragmentInjector, z40.FragmentInjector, z40.DetailFragmentInjector, app.sponsor.FragmentInjector,
        camera.FragmentInjector, app.timeline.FragmentInjector, app.elevation.FragmentInjector, app.tracking.FragmentInjector,
        app.jalnorex.FragmentInjector, app.screens.FragmentInjector, app.weather.FragmentInjector {
    public final ApplicationComponentImpl component;
    // module holds the AppComponentImpl, which in turn holds its own component and module
    // references.
    public final AppComponentImpl module;

    // The constructor does not check that module.component is the same ApplicationComponentImpl as
    // component, nor that either argument is non-null.
    public SubcomponentBuilder(ApplicationComponentImpl component, AppComponentImpl module) {
        this.component = component;
        this.module = module;
    }
}
