package serialization

/** The app's JSON mapper (Moshi), under the name the survey module factory imports it by. */
typealias DependencyType = app.json.DependencyType
