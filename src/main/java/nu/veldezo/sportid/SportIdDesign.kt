package nu.veldezo.sportid

/** Look of the account screens: the app's own design or plain Material. */
enum class SportIdDesign {
    VELDEZO,
    MATERIAL
}
