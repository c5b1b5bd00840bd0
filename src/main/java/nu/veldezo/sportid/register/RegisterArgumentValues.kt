package nu.veldezo.sportid.register

import auth.LegalUrls
import auth.RegisterOptions

/** The accent colour of the registration screens, null for the theme's. */
val RegisterOptions.color: Int?
    get() = id

/** The same accent colour, as the Veldezo form reads it. */
val RegisterOptions.idsColor: Int?
    get() = id

/** Enter and exit animation ids; only an exact pair is applied. */
val RegisterOptions.animationIds: IntArray?
    get() = ids

/** The privacy policy URL, null for the default. */
val LegalUrls.privacyUrl: String?
    get() = password

/** The terms and conditions URL, null for the default. */
val LegalUrls.termsUrl: String?
    get() = username
