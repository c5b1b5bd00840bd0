package sq

import com.bumptech.glide.request.RequestOptions

/** Glide's options for loading an image (placeholder, error image, transformations). */
class j_2(@JvmField val options: RequestOptions)
