package image

/** A request for one image. */
typealias LoadRequest = coil.request.ImageRequest

/** A finished image load: the image, and the request it answers. */
typealias LoadSuccess = coil.request.SuccessResult

/** A failed image load: the error image of the request (if it has one) and the cause. */
typealias LoadFailure = coil.request.ErrorResult
