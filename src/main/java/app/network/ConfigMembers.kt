package app.network

import appcontext.ProductContext
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import config.ConfigBridge

/*
 * The build settings that the request headers carry, under the getter names that the interceptor
 * calls them by.
 */

/**
 * The app's name (its app_name string) in the form a header name takes (letters and digits only), which names the
 * version headers (X-<name>-Version-Code).
 */
fun ConfigBridge.getSvelteAppName(): String =
    ProductContext.applicationOrNull?.getString(R.string.app_name)?.filter { it.isLetterOrDigit() }?.ifEmpty { null } ?: "app"

/** The version code of the installed package. */
fun ConfigBridge.getVersionCode(): Long = versionCode

/** The version name of the installed package. */
fun ConfigBridge.getVersionName(): String = versionName
