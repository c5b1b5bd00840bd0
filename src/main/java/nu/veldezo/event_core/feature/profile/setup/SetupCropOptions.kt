package nu.veldezo.event_core.feature.profile.setup

import com.canhub.cropper.CropImageOptions
import nu.veldezo.event_core.feature.profile.validate as validateOptions

// CanHub's crop options under the short names that the setup's avatar step sets.

/** Whether the crop screen offers rotation ([CropImageOptions.allowRotation]). */
internal var CropImageOptions.R: Boolean
    get() = allowRotation
    set(value) { allowRotation = value }

/** Whether the crop screen offers flipping ([CropImageOptions.allowFlipping]). */
internal var CropImageOptions.P: Boolean
    get() = allowFlipping
    set(value) { allowFlipping = value }

/** Whether rotation may go counter-clockwise ([CropImageOptions.allowCounterRotation]). */
internal var CropImageOptions.Q: Boolean
    get() = allowCounterRotation
    set(value) { allowCounterRotation = value }

/** The width part of the aspect ratio ([CropImageOptions.aspectRatioX]). */
internal var CropImageOptions.n: Int
    get() = aspectRatioX
    set(value) { aspectRatioX = value }

/** The height part of the aspect ratio ([CropImageOptions.aspectRatioY]). */
internal var CropImageOptions.o: Int
    get() = aspectRatioY
    set(value) { aspectRatioY = value }

/** Whether the crop keeps the aspect ratio ([CropImageOptions.fixAspectRatio]). */
internal var CropImageOptions.m: Boolean
    get() = fixAspectRatio
    set(value) { fixAspectRatio = value }

/** The compression quality of the cropped image ([CropImageOptions.outputCompressQuality]). */
internal var CropImageOptions.I: Int
    get() = outputCompressQuality
    set(value) { outputCompressQuality = value }

/** Checks the options before the crop screen starts (see the profile screen's checks). */
internal fun CropImageOptions.validate() = validateOptions()
