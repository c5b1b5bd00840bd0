package nu.veldezo.event_core.feature.settings.editprofile

import com.canhub.cropper.CropImageOptions

// The cropper options under the short names the profile settings screen sets them by.

/** Whether the crop screen offers rotating the image. */
internal var CropImageOptions.R: Boolean
    get() = allowRotation
    set(value) {
        allowRotation = value
    }

/** Whether the crop screen offers flipping the image. */
internal var CropImageOptions.P: Boolean
    get() = allowFlipping
    set(value) {
        allowFlipping = value
    }

/** Whether the crop screen offers rotating counter-clockwise. */
internal var CropImageOptions.Q: Boolean
    get() = allowCounterRotation
    set(value) {
        allowCounterRotation = value
    }

/** The horizontal part of the fixed aspect ratio. */
internal var CropImageOptions.n: Int
    get() = aspectRatioX
    set(value) {
        aspectRatioX = value
    }

/** The vertical part of the fixed aspect ratio. */
internal var CropImageOptions.o: Int
    get() = aspectRatioY
    set(value) {
        aspectRatioY = value
    }

/** Whether the crop window keeps the aspect ratio. */
internal var CropImageOptions.m: Boolean
    get() = fixAspectRatio
    set(value) {
        fixAspectRatio = value
    }

/** The compression quality of the cropped image, 0 to 100. */
internal var CropImageOptions.I: Int
    get() = outputCompressQuality
    set(value) {
        outputCompressQuality = value
    }

/** Checks the options before they are handed to the crop screen. */
internal fun CropImageOptions.b() = checkCropOptions(this)

/**
 * Fails with IllegalArgumentException when an option the profile screens set is out of range: a
 * fixed aspect ratio needs positive sides, and the quality lies between 0 and 100.
 */
internal fun checkCropOptions(options: CropImageOptions) {
    require(options.aspectRatioX > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
    require(options.aspectRatioY > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
    require(options.outputCompressQuality in 0..100) { "Cannot set output quality outside 0 to 100." }
}
