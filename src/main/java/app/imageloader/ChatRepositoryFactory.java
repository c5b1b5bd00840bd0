/*
 * Assembles a new ChatService on each get() by reading seven providers in a fixed order: the
 * Application, the chat DAO, the chat API facade, the channel DAO, the message DAO, a
 * PurchasedRepository and an ImageRepository.
 */
package app.imageloader;

import android.app.Application;

import com.starlightideas.close.api.facade.ChatApiFacade;

import dao.ChannelDao;
import dao.ChatDao;
import dao.ChatMessageDao;
import provider.InstanceProvider;

public final class ChatRepositoryFactory implements dagger.internal.c_2 {
    public final InstanceProvider application;
    public final InstanceProvider cache;
    public final InstanceProvider config;
    public final InstanceProvider dataSource;
    /**
     * Its result is cast to ImageRepository in get(), so this RepositoryFactory must be one built
     * by its four-provider constructor.
     */
    public final InstanceProvider dependency;
    public final InstanceProvider facade;
    /**
     * Must be an ApiFactory of kind 4, since its result is cast to PurchasedRepository. Any other
     * kind throws ClassCastException in get().
     */
    public final ApiFactory mapper;

    public ChatRepositoryFactory(InstanceProvider application, InstanceProvider dataSource, InstanceProvider facade, InstanceProvider cache, InstanceProvider config, ApiFactory mapper, RepositoryFactory dependency) {
        this.application = application;
        this.dataSource = dataSource;
        this.facade = facade;
        this.cache = cache;
        this.config = config;
        this.mapper = mapper;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        Application app = (Application)this.application.get();
        ChatDao chatDao = (ChatDao)this.dataSource.get();
        ChatApiFacade chatApi = (ChatApiFacade)this.facade.get();
        ChannelDao channelDao = (ChannelDao)this.cache.get();
        ChatMessageDao messageDao = (ChatMessageDao)this.config.get();
        PurchasedRepository purchased = (PurchasedRepository)this.mapper.get();
        ImageRepository images = (ImageRepository)this.dependency.get();
        return (Object)(new ChatService(app, chatDao, chatApi, channelDao, messageDao, purchased, images));
    }
}
