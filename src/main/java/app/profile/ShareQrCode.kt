package app.profile

/** The profile screen's request to show the QR code of the profile for sharing. */
data object ShareQrCode
