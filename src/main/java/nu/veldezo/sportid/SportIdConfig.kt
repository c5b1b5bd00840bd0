package nu.veldezo.sportid

import auth.Credentials
import auth.IdsParcel

/**
 * How the account screens are set up for this app: the theme (accent colour and transitions),
 * whether the privacy links and the country picker are shown, and overrides of the legal pages
 * (privacy policy URL in password, terms URL in username, the LegalUrls form of Credentials).
 */
data class SportIdConfig(
    val theme: IdsParcel,
    val showPrivacyLinks: Boolean = true,
    val hideCountryPicker: Boolean = false,
    val legalUrls: Credentials,
    val design: SportIdDesign = SportIdDesign.VELDEZO,
)
