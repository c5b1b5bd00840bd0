package remote

/** The profile setup repository: the component's binding 74, the resource store. */
typealias ProfileSetupRepository = app.gps.ResourceStore
