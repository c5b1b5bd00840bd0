package dependency

/** The app's JSON mapper (the component's binding 0), as the view-model providers name it. */
typealias DependencyType = jsoncore.DependencyType
