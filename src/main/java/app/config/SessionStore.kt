package app.config

/**
 * The app's build settings (versions, names) as the request interceptor reads them, under the
 * name that it imports.
 */
typealias SessionStore = config.ConfigBridge
