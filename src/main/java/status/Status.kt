package status

/** The outcome of a load or call (see [nu.veldezo.shared.data.network.Status]). */
typealias Status = nu.veldezo.shared.data.network.Status
