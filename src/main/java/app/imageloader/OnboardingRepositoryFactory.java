/*
 * Creates a new OnboardingRepository on each get() from nine providers, read in constructor order.
 * Their results are cast to the onboarding API facade, the user service, the show repository, the
 * chat service, the local cache, the response mapper, the session holder, the purchased repository
 * and one further value from a SurveyModuleFactory.
 */
package app.imageloader;

import com.starlightideas.close.api.facade.OnboardingApiFacade;

import app.survey.factory.SurveyModuleFactory;
import inject.ModuleProvider;
import onboarding.OnboardingRepository;
import provider.InstanceProvider;

public final class OnboardingRepositoryFactory implements dagger.internal.c_2 {
    public final InstanceProvider cache;
    /**
     * Typed as a SurveyModuleFactory and cast to the measurement type in get(). The
     * SurveyModuleFactory passed here must yield that type, while the one passed as mapper must
     * yield a ResponseMapper.
     */
    public final SurveyModuleFactory chatTracker;
    public final InstanceProvider chatRepository;
    public final InstanceProvider facade;
    public final InstanceProvider mapper;
    public final InstanceProvider session;
    public final InstanceProvider sessionRepository;
    public final InstanceProvider state;
    public final InstanceProvider userRepository;

    public OnboardingRepositoryFactory(InstanceProvider facade, InstanceProvider state, ApiFactory sessionRepository, ChatRepositoryFactory chatRepository, InstanceProvider cache, SurveyModuleFactory mapper, ModuleProvider session, ApiFactory userRepository, SurveyModuleFactory chatTracker) {
        this.facade = facade;
        this.state = state;
        // The ApiFactory stored here must be kind 2 to yield the ShowRepository cast in get(). The
        // one stored in userRepository must be kind 4 to yield PurchasedRepository.
        this.sessionRepository = sessionRepository;
        this.chatRepository = chatRepository;
        this.cache = cache;
        this.mapper = mapper;
        this.session = session;
        this.userRepository = userRepository;
        this.chatTracker = chatTracker;
    }

    @Override
    public final Object get() {
        OnboardingApiFacade onboardingApi = (OnboardingApiFacade)this.facade.get();
        AppUserService users = (AppUserService)this.state.get();
        ShowRepository shows = (ShowRepository)this.sessionRepository.get();
        ChatService chats = (ChatService)this.chatRepository.get();
        LocalCache localCache = (LocalCache)this.cache.get();
        ResponseMapper responseMapper = (ResponseMapper)this.mapper.get();
        SessionHolder sessionHolder = (SessionHolder)this.session.get();
        PurchasedRepository purchased = (PurchasedRepository)this.userRepository.get();
        com.google.android.gms.measurement.internal.z_2 measurement = (com.google.android.gms.measurement.internal.z_2)this.chatTracker.get();
        return (Object)(new OnboardingRepository(onboardingApi, users, shows, chats, localCache, responseMapper, sessionHolder, purchased, measurement));
    }
}
