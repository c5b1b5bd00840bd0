package config

/** The features switched on for the running app, under the name some compiled callers import. */
typealias FeatureConfig = app.settings.FeatureSettings
