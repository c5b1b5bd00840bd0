/*
 * Provides four different objects through one get(), with kind picking which one and primary and
 * dependency supplying the inputs. The second constructor fixes kind at 1 for the ChatRepository
 * case.
 */
package app.survey.factory

import android.app.Application
import android.content.SharedPreferences
import com.google.android.gms.measurement.internal.z_2
import com.starlightideas.close.api.facade.SurveyApiFacade
import core.ChatClient
import core.SurveyStore
import dagger.internal.c_2
import provider.InstanceProvider
import serialization.DependencyType
import app.imageloader.AppUserService
import services.ChatRepository
import app.imageloader.ChatRepositoryFactory
import app.imageloader.ChatService
import app.imageloader.SurveyService
import services.UserSessionService

class SurveyModuleFactory : c_2 {

    @JvmField val primary: InstanceProvider
    @JvmField val dependency: InstanceProvider
    @JvmField val kind: Int

    constructor(primary: InstanceProvider, dependency: InstanceProvider, kind: Int) : super() {
        this.kind = kind
        this.primary = primary
        this.dependency = dependency
    }

    constructor(dependency: c_2, primary: ChatRepositoryFactory) : super() {
        this.kind = 1
        this.dependency = dependency
        this.primary = primary
    }

    /**
     * Kinds 0 to 2 cast dependency to c_2 before calling get(), so a plain InstanceProvider there
     * throws; any other kind builds a UserSessionService. Kind 0 still fetches and casts both
     * inputs before returning z_2(29).
     */
    override fun get(): Any =
        when (kind) {
            0 -> {
                val preferences = primary.get() as SharedPreferences
                val moshi = (dependency as c_2).get() as DependencyType
                z_2.b
                z_2(29)
            }
            1 -> ChatRepository((dependency as c_2).get() as ChatClient, primary.get() as ChatService)
            2 -> SurveyService(primary.get() as SurveyStore, (dependency as c_2).get() as SurveyApiFacade)
            else -> UserSessionService(primary.get() as Application, dependency.get() as AppUserService)
        }
}
