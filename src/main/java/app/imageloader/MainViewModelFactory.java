/*
 * Builds a ChatMessageService on each get() from sixteen provided dependencies, plus a
 * RemoteConfig set afterwards. Each provider is read in turn and its result cast to the type the
 * constructor expects. A provider wired to the wrong producer therefore fails with
 * ClassCastException at that cast. Several ApiFactory instances come in here, and each must have
 * the kind whose repository or ModuleHolder its cast needs.
 */
package app.imageloader;

import android.app.Application;

import com.starlightideas.close.api.facade.ChatMessageApiFacade;

import app.survey.factory.SurveyModuleFactory;
import config.RemoteConfig;
import dao.ChatMessageDao;
import inject.ModuleProvider;
import provider.InstanceProvider;
import app.chat.tracking.ChatTracker;

public final class MainViewModelFactory implements dagger.internal.c_2 {
    public final InstanceProvider api;
    public final InstanceProvider application;
    public final InstanceProvider cache;
    public final InstanceProvider cartManager;
    public final dagger.internal.c_2 chatService;
    public final InstanceProvider connectionProvider;
    public final InstanceProvider onboardingManager;
    public final InstanceProvider preferences;
    public final InstanceProvider repository;
    public final InstanceProvider resolver;
    public final InstanceProvider service;
    public final InstanceProvider session;
    public final InstanceProvider sessionManager;
    public final InstanceProvider smartAccessService;
    public final InstanceProvider surveyService;
    public final InstanceProvider userManager;
    public final InstanceProvider userService;

    public MainViewModelFactory(InstanceProvider application, InstanceProvider api, InstanceProvider connectionProvider, ChatRepositoryFactory cache, RepositoryFactory cartManager, ApiFactory sessionManager, ApiFactory chatService, ApiFactory imageService, SurveyModuleFactory chatTracker, ApiFactory smartAccessService, InstanceProvider userService, SmartAccessRepositoryFactory onboardingManager, InstanceProvider repository, ApiFactory userManager, ModuleProvider resolver, InstanceProvider surveyService, dagger.internal.c_2 service) {
        // Most fields do not take the parameter of the same name. sessionManager goes to
        // userService (PurchasedRepository), chatService to sessionManager (ShopRepository),
        // imageService to onboardingManager (ShowRepository), chatTracker to smartAccessService
        // (SurveyService), smartAccessService to resolver (TimetableRepository), userService to
        // userManager (AppUserService), onboardingManager to service (SmartAccessRepository),
        // repository to session (ChannelManager), userManager to preferences (ModuleHolder),
        // resolver to repository (ConditionTemplateResolver) and service to chatService
        // (RemoteConfig).
        this.application = application;
        this.api = api;
        this.connectionProvider = connectionProvider;
        this.cache = cache;
        this.cartManager = cartManager;
        this.userService = sessionManager;
        this.sessionManager = chatService;
        this.onboardingManager = imageService;
        this.smartAccessService = chatTracker;
        this.resolver = smartAccessService;
        this.userManager = userService;
        this.service = onboardingManager;
        this.session = repository;
        this.preferences = userManager;
        this.repository = resolver;
        this.surveyService = surveyService;
        this.chatService = service;
    }

    @Override
    public final Object get() {
        Application app = (Application)this.application.get();
        ChatMessageDao messageDao = (ChatMessageDao)this.api.get();
        ChatMessageApiFacade messageApi = (ChatMessageApiFacade)this.connectionProvider.get();
        ChatService chats = (ChatService)this.cache.get();
        // The RepositoryFactory passed as cartManager must be the kind that builds an
        // ImageRepository.
        ImageRepository images = (ImageRepository)this.cartManager.get();
        PurchasedRepository purchased = (PurchasedRepository)this.userService.get();
        ShopRepository shop = (ShopRepository)this.sessionManager.get();
        ShowRepository shows = (ShowRepository)this.onboardingManager.get();
        SurveyService surveys = (SurveyService)this.smartAccessService.get();
        TimetableRepository timetable = (TimetableRepository)this.resolver.get();
        AppUserService users = (AppUserService)this.userManager.get();
        SmartAccessRepository smartAccess = (SmartAccessRepository)this.service.get();
        ChannelManager channels = (ChannelManager)this.session.get();
        ModuleHolder modules = (ModuleHolder)this.preferences.get();
        ConditionTemplateResolver templates = (ConditionTemplateResolver)this.repository.get();
        ChatTracker tracker = (ChatTracker)this.surveyService.get();
        ChatMessageService messageService = new ChatMessageService(app, messageDao, messageApi, chats, images, purchased, shop, shows, surveys, timetable, users, smartAccess, channels, modules, templates, tracker);
        // Assigned only after the constructor has returned, so code inside the ChatMessageService
        // constructor sees this field unset. The provider in the field named chatService supplies
        // it.
        messageService.remoteConfig = (RemoteConfig)this.chatService.get();
        return (Object)messageService;
    }
}
