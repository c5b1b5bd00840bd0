package app.login

import analytics.Analytics
import auth.IdsParcel
import nu.veldezo.sportid.login.LoginActivity

/*
 * What the login screen's callbacks read from LoginActivity.
 */

/**
 * The customisation the login screen was opened with ("extra_customization"); passed on to the
 * screens it opens. Without one, no colour and no transitions.
 */
val LoginActivity.customization: IdsParcel
    get() = IdsParcel.fromBundle(intent.extras)

/** The analytics service, from the app's container (LoginDependencyProvider's index 0). */
val LoginActivity.analytics: Analytics
    get() = LoginDependencyProvider(this, 0).invoke() as Analytics
