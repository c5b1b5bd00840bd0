package nu.veldezo.event_core.data.model

/** What a button row of the settings and edit-profile screens opens or does. */
enum class SettingsButtonAction {
    REGISTER,
    LOG_IN,
    EDIT_PROFILE,
    IMAGE,
    NAME,
    DATE_OF_BIRTH,
    EMAIL,
    PASSWORD,
    GENDER,
    NATIONALITY,
    ROLE,
    START_NUMBER,
    UNITS,
    APPEARANCE,
    FEATURES,
    MY_PERSONAL_RECORDS,
    FEEDBACK,
    ABOUT,
    TERMS_OF_USE,
    PRIVACY_POLICY,
    OPEN_MIBENIX,
    CLOSE_MIBENIX,
    MIBENIX_SETTINGS,
    MIBENIX_ABOUT,
    LOG_OUT,
    DELETE_PROFILE
}
