package me

/** The image cropper's options (CanHub's [com.canhub.cropper.CropImageOptions]). */
typealias CropOptions = com.canhub.cropper.CropImageOptions
