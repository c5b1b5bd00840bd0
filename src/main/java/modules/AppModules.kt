package modules

import analytics.Analytics
import analytics.AnalyticsSender
import analytics.AnalyticsTracker
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import config.ConfigBridge
import config.EventConfig
import featureflags.FeatureFlagBridge
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's dependency modules. An instance is the configuration that the start declaration
 * builds the app module from; [base] and [extra] are loaded after it, in that order. The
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

        /** Analytics, for the features that look their services up in the container. */
        @JvmStatic
        val extra: Module = module {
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
