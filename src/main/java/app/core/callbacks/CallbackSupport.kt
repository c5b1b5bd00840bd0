package app.core.callbacks

import android.media.Image
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo

// Members that CallbackDispatcher calls under their own names, handed on to the libraries.

/**
 * Whether the codec decodes [format]; with [checkPerformanceCapabilities] false only what it can
 * decode counts, not whether it keeps up with the format's size and frame rate.
 */
fun MediaCodecInfo.isFormatSupported(format: Format, checkPerformanceCapabilities: Boolean): Boolean =
    if (checkPerformanceCapabilities) isFormatSupported(format) else isFormatFunctionallySupported(format)

/** Whether the codec can take [format] as it is (its MIME type, profile and bit depth). */
fun MediaCodecInfo.isFormatCompatible(format: Format): Boolean = isFormatFunctionallySupported(format)

/** The Android image behind the frame, if it has one. */
@OptIn(markerClass = [ExperimentalGetImage::class])
fun ImageProxy.m(): Image? = image
