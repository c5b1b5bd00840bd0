/*
 * Gives each view model that the switch builds its branch id, and derives the set of classes that
 * Hilt's view-model factory accepts. ViewModelComponentImpl.getHiltViewModelMap turns each id in
 * byClass into a SwitchingProvider call. FragmentComponentImpl passes keys to Hilt's
 * InternalFactoryFactory together with a HiltViewModelComponentBuilder. keys reads
 * AddedViewModels.builders while this object initializes, and AddedViewModels does not read this
 * object, so their initialization does not loop.
 */
package di


/**
 * The view models that the view-model component builds, each with the id of the
 * [app.di.SwitchingProvider] branch that builds it (the same order as the keys that
 * app.di.AppComponentImpl lists). The classes are named as the switch imports them; when two ids
 * name the same class, the first id is kept.
 */
object HiltViewModelIds {
    /**
     * This is a LinkedHashMap, so classes iterate in id order. The ids run from 0 to 77 without a
     * gap and match, in the same order, the ids passed by the provider fields of
     * ViewModelComponentImpl.
     */
    val byClass: Map<Class<*>, Int> = LinkedHashMap<Class<*>, Int>().apply {
        // Worked example: ArticleViewModel maps to 0. Its Provider in getHiltViewModelMap calls
        // SwitchingProvider(singletonComponent, component, 0).get() and casts the result to
        // ViewModel. z00fProvider passes the same id 0.
        add(app.article.ArticleViewModel::class.java, 0)
        add(analyticsview.AnalyticsViewModel::class.java, 1)
        add(startup.PaletteViewModel::class.java, 2)
        add(splits.SplitDetailViewModel::class.java, 3)
        // A class here need not be named like a view model. Its branch's result is cast to
        // ViewModel only when Hilt asks for it, so the branch has to return a ViewModel.
        add(app.compare3.StartupController::class.java, 4)
        add(menu.MenuController::class.java, 5)
        add(compose.MessageComposeViewModel::class.java, 6)
        add(app.contact.ContactBottomSheetViewModel::class.java, 7)
        add(sponsor.SponsorDetailViewModel::class.java, 8)
        add(app.elevation.NotificationHelper::class.java, 9)
        add(info.StaticInfoViewModel::class.java, 10)
        add(app.eventdetail.EventDetailViewModel::class.java, 11)
        add(app.filter.binding.EventFilterViewModel::class.java, 12)
        add(eventfilters.EventFiltersViewModel::class.java, 13)
        add(event.list.EventsListViewModel::class.java, 14)
        add(profiledetails.ProfileDetailsViewModel::class.java, 15)
        add(app.explore.ExploreViewModel::class.java, 16)
        add(about.AboutViewModel::class.java, 17)
        add(hub.HubViewModel::class.java, 18)
        add(hubsettings.HubSettingsViewModel::class.java, 19)
        add(app.participants.FindParticipantsViewModel::class.java, 20)
        add(follow.FollowFromSettingsViewModel::class.java, 21)
        add(features.FeaturesListViewModel::class.java, 22)
        add(help.HelpBottomSheetViewModel::class.java, 23)
        add(tracking.TrackingCompactViewModel::class.java, 24)
        add(app.event.coroutines.MainViewModel::class.java, 25)
        add(profileshare.ProfileShareViewModel::class.java, 26)
        add(profilecache.ProfileCacheViewModel::class.java, 27)
        add(settingsentry.SettingsEntryViewModel::class.java, 28)
        add(settings.SettingsViewModel::class.java, 29)
        add(highlights.HighlightsFeedViewModel::class.java, 30)
        add(participant.detail.support.ParticipantDetailViewModel::class.java, 31)
        add(theme.ThemeViewModel::class.java, 32)
        add(profileqr.ProfileQrViewModel::class.java, 33)
        add(app.profile.setup.ProfileSetupStepViewModel::class.java, 34)
        add(app.profile.setup.ProfileSetupViewModel::class.java, 35)
        add(profilesetup.ProfileSetupPopUpViewModel::class.java, 36)
        add(profilesetup.ProfileSetupPrivacyViewModel::class.java, 37)
        add(app.onboarding.OnboardingRoleViewModel::class.java, 38)
        add(profilesetup.ProfileSetupNameViewModel::class.java, 39)
        add(profilesetup.ProfileSetupSettingsViewModel::class.java, 40)
        add(email.EmailBottomSheetViewModel::class.java, 41)
        add(gender.GenderBottomSheetViewModel::class.java, 42)
        add(raceselect.RaceSelectViewModel::class.java, 43)
        add(livepassing.LivePassingViewModel::class.java, 44)
        add(results.ResultsViewModel::class.java, 45)
        add(passingdetail.PassingDetailViewModel::class.java, 46)
        add(notifications.NotificationViewModel::class.java, 47)
        add(location.LocationViewModel::class.java, 48)
        add(fullscreen.FullscreenListener::class.java, 49)
        add(screen.RouteMapViewModel::class.java, 50)
        add(filter.FilterViewModel::class.java, 51)
        add(messages.MessageListViewModel::class.java, 52)
        add(racemessage.RaceMessageViewModel::class.java, 53)
        add(preferences.PreferencesViewModel::class.java, 54)
        add(more.MoreViewModel::class.java, 55)
        add(contactform.ContactFormViewModel::class.java, 56)
        add(app.participants.SearchParticipantsViewModel::class.java, 57)
        add(messages.MessageBadgeViewModel::class.java, 58)
        add(zenmevex.SelfieViewModel::class.java, 59)
        add(zenmevex.ZenmeVexViewModel::class.java, 60)
        add(appearance.AppearanceViewModel::class.java, 61)
        add(pincode.PinCodeViewModel::class.java, 62)
        add(licenses.LicensesViewModel::class.java, 63)
        add(setup.ProfileRoleViewModel::class.java, 64)
        add(tabs.TabsViewModel::class.java, 65)
        add(app.settings2.ProfileSettingsViewModel::class.java, 66)
        add(app.results.share.ShareResultViewModel::class.java, 67)
        add(logs.LogListViewModel::class.java, 68)
        add(logs.LogDetailViewModel::class.java, 69)
        add(session.SessionViewModel::class.java, 70)
        add(home.HomeViewModel::class.java, 71)
        add(reminder.ReminderViewModel::class.java, 72)
        add(app.tracking.TrackingMapViewModel::class.java, 73)
        add(app.promo.OnboardingViewModel::class.java, 74)
        add(imagecrop.ImageViewModel::class.java, 75)
        add(announcement.AnnouncementDetailViewModel::class.java, 76)
        // Id 77 is the last branch, also passed by k50uProvider. A new branch would take id 78,
        // both here and in a new provider field.
        add(screens.ScreensViewModel::class.java, 77)
    }

    /**
     * This is a member extension of this object, so the byClass initializer above can call it even
     * though it is declared later.
     */
    private fun MutableMap<Class<*>, Int>.add(type: Class<*>, id: Int) {
        // putIfAbsent leaves an earlier id in place. A repeated class keeps its first id, and its
        // later id does not appear in byClass or in getHiltViewModelMap.
        putIfAbsent(type, id)
    }

    /**
     * The classes as Hilt's view-model factory takes them: every class that has a branch, then the
     * view models that [AddedViewModels] builds.
     */
    val keys: Map<Class<*>, Boolean> = (byClass.keys + AddedViewModels.builders.keys).associateWith { true }
}
