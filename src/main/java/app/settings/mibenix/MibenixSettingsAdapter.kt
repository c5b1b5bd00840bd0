/*
 * Makes the mibenix package's settings adapter usable under this package's name.
 */
package app.settings.mibenix

typealias MibenixSettingsAdapter = mibenix.MibenixSettingsAdapter
