package featureflags

import appcontext.ProductContext
import config.ConfigBridge
import java.util.Locale

/**
 * Build-time feature flags of this app, read like [ConfigBridge]'s settings: a value stored in
 * the `app_settings` preferences, else the string resource of the same name.
 */
class FeatureFlagBridge {

    /**
     * The country that this build serves (ISO 3166 code, e.g. "NL"): the `country` setting, else
     * the device's country. Signing out passes it on, so sign-in starts in the right country.
     */
    val country: String
        get() = setting(KEY_COUNTRY) ?: Locale.getDefault().country

    /** Whether the flag [name] is on: a setting of "true". Unknown flags are off. */
    fun isEnabled(name: String): Boolean = setting(name)?.toBoolean() ?: false

    private fun setting(key: String): String? {
        val context = ProductContext.applicationOrNull ?: return null
        val stored = context.getSharedPreferences(ConfigBridge.PREFERENCES_NAME, android.content.Context.MODE_PRIVATE)
            .getString(key, null)
        if (!stored.isNullOrEmpty()) return stored
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id == 0) null else context.getString(id).takeIf { it.isNotEmpty() }
    }

    companion object {
        const val KEY_COUNTRY = "country"
    }
}
