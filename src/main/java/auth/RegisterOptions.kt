package auth

/**
 * Customisation of the registration screens, passed as the "extra_customization" argument: the
 * accent colour (id) and the enter and exit animations (ids). The same parcel as IdsParcel.
 */
typealias RegisterOptions = IdsParcel

/** The accent colour, null for the theme's. */
val RegisterOptions.color: Int?
    get() = id

/** Enter and exit animation ids; only an exact pair is applied. */
val RegisterOptions.animationIds: IntArray?
    get() = ids
