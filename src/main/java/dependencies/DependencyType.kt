package dependencies

/** The injected JSON mapper (the same type as [app.json.DependencyType]). */
typealias DependencyType = app.json.DependencyType
