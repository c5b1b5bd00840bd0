/*
 * Creates a SmartAccessRepository on each get() from a user service, a chat service, an emit
 * continuation, a ShowRepository and the smart-access API facade. It also makes a new
 * EncryptionService per call, separate from the one ApiFactory creates for ModuleHolder.
 */
package app.imageloader;

import com.starlightideas.close.sa.api.facade.SmartAccessApiFacade;

import inject.ModuleProvider;
import provider.InstanceProvider;

public final class SmartAccessRepositoryFactory implements dagger.internal.c_2 {
    public final dagger.internal.c_2 facade;
    public final InstanceProvider mapper;
    public final InstanceProvider repository;
    public final InstanceProvider session;
    public final InstanceProvider state;

    public SmartAccessRepositoryFactory(InstanceProvider state, ChatRepositoryFactory repository, ModuleProvider mapper, ApiFactory session, dagger.internal.c_2 facade) {
        this.state = state;
        this.repository = repository;
        this.mapper = mapper;
        // The ApiFactory passed as session must be kind 2, because its result is cast to
        // ShowRepository.
        this.session = session;
        this.facade = facade;
    }

    @Override
    public final Object get() {
        return new SmartAccessRepository((AppUserService)this.state.get(), (ChatService)this.repository.get(), (EmitContinuation)this.mapper.get(), (ShowRepository)this.session.get(), new EncryptionService(), (SmartAccessApiFacade)this.facade.get());
    }
}
