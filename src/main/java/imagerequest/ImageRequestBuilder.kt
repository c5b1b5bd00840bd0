package imagerequest

/** Collects what to load and where to show it (the same type as [app.image.request.ImageRequestBuilder]). */
typealias ImageRequestBuilder = app.image.request.ImageRequestBuilder
