package config

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import appcontext.ProductContext
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

/**
 * The build settings of this app, read from its resources and stored preferences (the app module
 * puts them there), so that one code base serves every branded build.
 *
 * String resources read by name: `product_base_id` and `product_id` (the sign-in SDK's application
 * id and client token), `building_app_id` (the app's id at the backend) and `api_base_url` (the
 * base URL of the backend), `backend_url` and `backend_key` (the data backend). A value stored under the same key in the `app_settings` preferences
 * overrides the resource, so a test or a local run can point the app at another server.
 */
class ConfigBridge {

    private val context: Context?
        get() = ProductContext.applicationOrNull

    /** Application id for the sign-in SDK, or null when this build has none. */
    val productBaseId: String?
        get() = setting(KEY_PRODUCT_BASE_ID)

    /** Client token for the sign-in SDK, or null when this build has none. */
    val productId: String?
        get() = setting(KEY_PRODUCT_ID)

    /** The id of this app at the backend, or null when the build does not name one. */
    val buildingAppId: String?
        get() = setting(KEY_BUILDING_APP_ID)

    /** Base URL of the app's backend; ends with a slash. */
    val apiBaseUrl: String
        get() = normalize(setting(KEY_API_BASE_URL) ?: System.getProperty(PROPERTY_API_BASE_URL) ?: DEFAULT_API_BASE_URL)

    /**
     * Address of the data backend (the supabase-style API): the `backend_url` setting, else the
     * "data" service under [apiBaseUrl].
     */
    val backendUrl: String
        get() = setting(KEY_BACKEND_URL) ?: (apiBaseUrl + "data")

    /** API key of the data backend (the `backend_key` setting); empty when the build has none. */
    val backendKey: String
        get() = setting(KEY_BACKEND_KEY) ?: ""

    /** The filter pages of the event filter sheet, in the order they are shown. */
    val filters: List<EventFilterKey>
        get() = listOf(EventFilterKey.SPORT, EventFilterKey.DATE, EventFilterKey.COUNTRY, EventFilterKey.DISTANCE)

    /** Version name of the installed package, or an empty string when it can't be read. */
    val versionName: String
        get() = packageInfo()?.versionName ?: ""

    /** Version code of the installed package, or 0 when it can't be read. */
    val versionCode: Long
        get() {
            val info = packageInfo() ?: return 0L
            @Suppress("DEPRECATION")
            return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        }

    private fun packageInfo() = context?.let { ctx ->
        try {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /** The stored preference for [key], else the string resource of that name, else null. */
    private fun setting(key: String): String? {
        val ctx = context ?: return null
        val stored = ctx.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(key, null)
        if (!stored.isNullOrEmpty()) return stored
        val id = ctx.resources.getIdentifier(key, "string", ctx.packageName)
        if (id == 0) return null
        return ctx.getString(id).takeIf { it.isNotEmpty() }
    }

    private fun normalize(url: String): String = if (url.endsWith("/")) url else "$url/"

    companion object {
        const val PREFERENCES_NAME = "app_settings"
        const val KEY_PRODUCT_BASE_ID = "product_base_id"
        const val KEY_PRODUCT_ID = "product_id"
        const val KEY_BUILDING_APP_ID = "building_app_id"
        const val KEY_API_BASE_URL = "api_base_url"
        const val KEY_BACKEND_URL = "backend_url"
        const val KEY_BACKEND_KEY = "backend_key"

        /** JVM property that names the backend when neither preferences nor resources do. */
        const val PROPERTY_API_BASE_URL = "eventapp.api.base_url"

        /** The local backend stand-in (stubs/) on the loopback interface. */
        const val DEFAULT_API_BASE_URL = "http://127.0.0.1:8080/"
    }
}
