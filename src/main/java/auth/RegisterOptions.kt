package auth

/**
 * Customisation of the registration screens, passed as the "extra_customization" argument: the
 * accent colour (id) and the enter and exit animations (ids). The same parcel as IdsParcel; the
 * screens read it through nu.veldezo.sportid.register.color and animationIds.
 */
typealias RegisterOptions = IdsParcel
