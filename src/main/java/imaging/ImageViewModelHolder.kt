package imaging

/** The image screen's view model, under the name that the image fragments and activity import. */
typealias ImageViewModelHolder = nu.veldezo.sportid.image.ImageViewModel
