package me

/** The image cropper's result, as the crop screen returns it (CanHub's CropImage.ActivityResult). */
typealias e_2 = com.canhub.cropper.CropImage.ActivityResult
