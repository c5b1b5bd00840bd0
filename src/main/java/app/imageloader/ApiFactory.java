/*
 * Builds one of six objects on each get() call, picked by the kind fixed at construction. Kinds 0
 * to 4 each build a repository from a DAO, an API facade and an ImageRepository. Any other kind
 * builds a ModuleHolder. The three providers are read again on every call, and each call returns a
 * new object.
 */
package app.imageloader;

import android.app.Application;

import com.starlightideas.close.api.facade.PurchasedItemCollectionApiFacade;
import com.starlightideas.close.api.facade.ShopProductApiFacade;
import com.starlightideas.close.api.facade.ShowApiFacade;
import com.starlightideas.close.api.facade.TimetableApiFacade;
import com.starlightideas.close.api.facade.UserApiFacade;

import app.db.PurchasedItemDao;
import dao.ShopDao;
import dao.ShowDao;
import dao.TimetableDao;
import app.db.UserDao;
import provider.InstanceProvider;
import app.user.UserRepository;

public final class ApiFactory implements dagger.internal.c_2 {
    /**
     * Supplies the DAO for kinds 0 to 4 and the Application for the default kind, whatever the
     * field name suggests.
     */
    public final InstanceProvider application;
    /**
     * Supplies an ImageRepository for kinds 0 to 4 and a ChatService for the default kind.
     */
    public final InstanceProvider cache;
    /**
     * Kind 0 gives ShopRepository, 1 TimetableRepository, 2 ShowRepository, 3 UserRepository, 4
     * PurchasedRepository, and anything else, negatives included, gives ModuleHolder. Callers that
     * cast the result depend on this mapping.
     */
    public final int kind;
    /**
     * Supplies the kind's API facade for kinds 0 to 4 and an EmitContinuation for the default
     * kind.
     */
    public final InstanceProvider facade;

    public ApiFactory(InstanceProvider application, dagger.internal.c_2 cache, dagger.internal.c_2 facade, int kind) {
        this.kind = kind;
        this.application = application;
        this.cache = cache;
        this.facade = facade;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                ShopDao shopDao = (ShopDao)this.application.get();
                ShopProductApiFacade shopApi = (ShopProductApiFacade)this.facade.get();
                ImageRepository images = (ImageRepository)this.cache.get();
                return new ShopRepository(shopDao, shopApi, images);
            }
            case 1: {
                TimetableDao timetableDao = (TimetableDao)this.application.get();
                TimetableApiFacade timetableApi = (TimetableApiFacade)this.facade.get();
                ImageRepository images = (ImageRepository)this.cache.get();
                return new TimetableRepository(timetableDao, timetableApi, images);
            }
            case 2: {
                ShowDao showDao = (ShowDao)this.application.get();
                ImageRepository images = (ImageRepository)this.cache.get();
                ShowApiFacade showApi = (ShowApiFacade)this.facade.get();
                return new ShowRepository(showDao, images, showApi);
            }
            case 3: {
                UserDao userDao = (UserDao)this.application.get();
                ImageRepository images = (ImageRepository)this.cache.get();
                UserApiFacade userApi = (UserApiFacade)this.facade.get();
                return new UserRepository(userDao, images, userApi);
            }
            case 4: {
                PurchasedItemDao purchasedDao = (PurchasedItemDao)this.application.get();
                PurchasedItemCollectionApiFacade purchasedApi = (PurchasedItemCollectionApiFacade)this.facade.get();
                ImageRepository images = (ImageRepository)this.cache.get();
                return new PurchasedRepository(purchasedDao, purchasedApi, images);
            }
            // Reached for every kind outside 0 to 4. A new EncryptionService is made here on each
            // call instead of coming from a provider.
            default: {
                Application app = (Application)this.application.get();
                ChatService chats = (ChatService)this.cache.get();
                EmitContinuation emitter = (EmitContinuation)this.facade.get();
                EncryptionService encryption = new EncryptionService();
                return new ModuleHolder(app, chats, emitter, encryption);
            }
        }
    }

    /**
     * Takes the facade provider second and the cache provider third, the reverse of the first
     * constructor, yet fills the same fields. Mixing up the argument order between the two
     * constructors would hand each branch the wrong provider.
     */
    public ApiFactory(InstanceProvider admin, dagger.internal.c_2 client, RepositoryFactory session, int kind) {
        this.kind = kind;
        this.application = admin;
        this.facade = client;
        this.cache = session;
    }
}
