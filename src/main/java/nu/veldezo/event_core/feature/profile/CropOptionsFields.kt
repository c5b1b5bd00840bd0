package nu.veldezo.event_core.feature.profile

import com.canhub.cropper.CropImageOptions

/** The compression quality of the cropped image, 0 to 100. */
internal var CropImageOptions.outputQuality: Int
    get() = outputCompressQuality
    set(value) {
        outputCompressQuality = value
    }

/**
 * Checks the options before they are handed to the crop screen: a fixed aspect ratio needs
 * positive sides, and the quality lies between 0 and 100.
 */
internal fun CropImageOptions.validate() {
    require(aspectRatioX > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
    require(aspectRatioY > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
    require(outputCompressQuality in 0..100) { "Cannot set output quality outside 0 to 100." }
}
