package auth

/**
 * Overrides of the legal pages shown at registration, passed as the "extra_url_overrides"
 * argument. The same parcel as Credentials: its password holds the privacy policy URL and its
 * username the terms and conditions URL.
 */
typealias LegalUrls = Credentials

/** The privacy policy URL, null for the default. */
val LegalUrls.privacyUrl: String?
    get() = password

/** The terms and conditions URL, null for the default. */
val LegalUrls.termsUrl: String?
    get() = username
