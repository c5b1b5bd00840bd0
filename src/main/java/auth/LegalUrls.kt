package auth

/**
 * Overrides of the legal pages shown at registration, passed as the "extra_url_overrides"
 * argument. The same parcel as Credentials: its password holds the privacy policy URL and its
 * username the terms and conditions URL (read through nu.veldezo.sportid.register.privacyUrl and
 * termsUrl).
 */
typealias LegalUrls = Credentials
