package modules

import analytics.Analytics
import analytics.AnalyticsSender
import analytics.AnalyticsTracker
import android.content.Context
import app.auth.AuthRepository
import app.config.MultiActionLambda
import app.network.AuthClient
import app.network.LocationApi
import app.network.UserApi
import app.preferences.AppPreferences
import app.session.SessionStore
import auth.Credentials
import auth.IdsParcel
import auth.RegistrationViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import config.ConfigBridge
import config.EventConfig
import featureflags.FeatureFlagBridge
import nu.veldezo.sportid.SportIdConfig
import nu.veldezo.sportid.image.ImageViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The app's dependency modules. An instance is the configuration that the start declaration
 * builds the app module from; [base] and [extra] (which includes the account modules
 * [accountNetwork], [accountDatabase] and [account]) are loaded after it, in that order. The
 * application context is declared in the container before them.
 */
class AppModules : EventConfig() {
    companion object {
        /** App-wide settings. */
        @JvmStatic
        val base: Module = module {
            single { ConfigBridge() }
            single { FeatureFlagBridge() }
        }

        /**
         * The account API: its JSON mapper and Retrofit under the "sport_id" qualifier
         * (MultiActionLambda's branch 28; the base URL comes from ConfigBridge.apiBaseUrl).
         */
        @JvmStatic
        val accountNetwork: Module = module {
            MultiActionLambda(mode = 28).invoke(this)
        }

        /** The account database and the store of the signed-in user (MultiActionLambda's branch 29). */
        @JvmStatic
        val accountDatabase: Module = module {
            MultiActionLambda(mode = 29).invoke(this)
        }

        /**
         * The account screens (login, registration, password, image): their configuration, the
         * account API services, the session, the repository and the view models. The tokens are
         * kept in AppPreferences' default preferences, which sign-out clears.
         */
        @JvmStatic
        val account: Module = module {
            single { SportIdConfig(theme = IdsParcel(null, null), legalUrls = Credentials(null, null)) }
            single { get<Retrofit>(named("sport_id")).create(UserApi::class.java) }
            single { get<Retrofit>(named("sport_id")).create(LocationApi::class.java) }
            single<AuthClient> { get<Retrofit>(named("sport_id")).callFactory() as AuthClient }
            single { SessionStore(AppPreferences.defaultPreferences, AppPreferences.moshi) }
            single { AuthRepository(get(), get(), get(), get(), get()) }
            viewModel {
                // The registration form lists the countries: the country data is set up first.
                countrydata.CountryCodeUtilsKt.init(androidContext())
                RegistrationViewModel(get(), get(), get())
            }
            viewModel { ImageViewModel(get(), get(), get()) }
        }

        /**
         * Analytics, for the features that look their services up in the container, and the
         * account modules above (they use it), so that every path that registers [extra] brings
         * the account screens' definitions along.
         */
        @JvmStatic
        val extra: Module = module {
            includes(accountNetwork, accountDatabase, account)
            single { FirebaseAnalytics.getInstance(get<Context>()) }
            single { AnalyticsSender(get()) }
            single { AnalyticsTracker(get()) }
            single { Analytics(get()) }
        }

        /** Every module, in loading order. */
        @JvmStatic
        val all: List<Module>
            get() = listOf(base, extra)
    }
}
