/*
 * Builds either a ChannelHolder (kind 0) or an ImageRepository (kind 1). The kind is set by which
 * constructor was used, not passed in. Each get() reads its providers again and returns a new
 * object.
 */
package app.imageloader;

import android.app.Application;

import com.starlightideas.close.api.facade.ImageApiFacade;

import app.survey.factory.SurveyModuleFactory;
import dao.ChannelHolderDao;
import dao.ImageMetaDao;
import dao.PublicImageDao;
import provider.InstanceProvider;

public final class RepositoryFactory implements dagger.internal.c_2 {
    /**
     * Supplies a ChatMessageService for kind 0 and the Application for kind 1.
     */
    public final InstanceProvider application;
    /**
     * For kind 0 this is another RepositoryFactory, which must be kind 1 because its result is
     * cast to ImageRepository. For kind 1 it supplies the PublicImageDao.
     */
    public final InstanceProvider cache;
    public final int kind;
    /**
     * Supplies the ChannelHolderDao for kind 0 and the ImageApiFacade for kind 1.
     */
    public final dagger.internal.c_2 facade;
    /**
     * Supplies a SurveyService for kind 0 and the ImageMetaDao for kind 1.
     */
    public final InstanceProvider repository;

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0:
                ChannelHolderDao holderDao = (ChannelHolderDao)this.facade.get();
                ChatMessageService messages = (ChatMessageService)this.application.get();
                SurveyService surveys = (SurveyService)this.repository.get();
                ImageRepository images = (ImageRepository)this.cache.get();
                ChannelHolder holder = new ChannelHolder(holderDao, messages, surveys, images);
                return (Object)holder;
            default:
                Application app = (Application)this.application.get();
                ImageMetaDao metaDao = (ImageMetaDao)this.repository.get();
                PublicImageDao publicDao = (PublicImageDao)this.cache.get();
                ImageApiFacade imageApi = (ImageApiFacade)this.facade.get();
                ImageRepository imageRepository = new ImageRepository(app, metaDao, publicDao, imageApi);
                return (Object)imageRepository;
        }
    }

    public RepositoryFactory(InstanceProvider application, InstanceProvider repository, InstanceProvider cache, dagger.internal.c_2 facade) {
        this.kind = 1;
        this.application = application;
        this.repository = repository;
        this.cache = cache;
        this.facade = facade;
    }

    public RepositoryFactory(dagger.internal.c_2 facade, InstanceProvider application, SurveyModuleFactory repository, RepositoryFactory cache) {
        this.kind = 0;
        this.facade = facade;
        this.application = application;
        this.repository = repository;
        this.cache = cache;
    }
}
