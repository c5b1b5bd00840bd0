package locationapi

/** The location service's interface as a connected client hands it out. */
typealias LocationServiceProxy = com.google.android.gms.internal.location.a_2
