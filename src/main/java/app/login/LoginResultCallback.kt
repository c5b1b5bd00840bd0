/*
 * Handles events of the login screen by the index given at construction: index 0 opens the
 * forgot-password screen with the activity's customization, and any other index acts on a
 * LoginResult, finishing the activity for success or email results and reporting errors.
 */
package app.login

import android.app.Activity
import android.content.Intent
import app.errors.ErrorReporter
import analytics.AnalyticsEvent
import app.login.result.LoginResult
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity

/**
 * Callback of the login screen, [index] selects the action
 */
class LoginResultCallback(val activity: LoginActivity, val index: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // The Boolean is only cast, so any other payload throws ClassCastException before
                // navigating; its value is otherwise unused.
                value as Boolean
                val customization = activity.customization
                val intent = Intent(activity, ForgotPasswordActivity::class.java)
                intent.putExtra("extra_customization", customization)
                activity.startActivity(intent)
            }

            else -> {
                when (val result = value as LoginResult) {
                    LoginResult.Success -> {
                        activity.analytics.track(AnalyticsEvent("login", 10))
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }

                    is LoginResult.Email -> {
                        // The caller gets RESULT_OK plus the email in the extra_email extra,
                        // whereas Success returns no data.
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("extra_email", result.email)
                        )

                        activity.finish()
                    }

                    is LoginResult.Error -> {
                        // An Error without a cause is ignored and the activity stays open.
                        result.error?.let { error ->
                            ErrorReporter.report(error)
                        }
                    }
                }
            }
        }
    }
}
