package setup

import app.profile.setup.ProfileSetupNotificationsAction
import app.profile.setup.ProfileSetupPrivacyClickListener
import app.profile.setup.ProfileSetupProvider
import app.profile.setup.ProfileSetupShareClickListener
import app.profile.setup.ProfileSetupShareProfileArgs
import app.profile.setup.ProfileSetupTask
import app.profile.setup.ProfileSetupViewModelStoreProvider

/** Resolves a setup step's fragment, or the view model store owner behind a producer. */
typealias OwnerInitializer = ProfileSetupProvider

/** Reads whether a setup step is the last page (its "extra_is_last_page" argument). */
typealias SetupStepInitializer = ProfileSetupTask

/** The notifications step's last-page flag (kind 0) and its continue action. */
typealias NotificationsStepInitializer = ProfileSetupNotificationsAction

/** The privacy step's back and next buttons. */
typealias PrivacyClickListener = ProfileSetupPrivacyClickListener

/** The share step's share and close buttons. */
typealias ShareProfileClickListener = ProfileSetupShareClickListener

/** The view model store (even kinds) and creation extras (odd kinds) of the setup graph entry. */
typealias RoleStoreProducer = ProfileSetupViewModelStoreProvider

/** Navigation arguments of the share step. */
typealias ProfileShareFragmentArgs = ProfileSetupShareProfileArgs

