package picker

import androidx.compose.animation.core.AnimationVector4D

/** A colour as an animation vector: Oklab lightness, its two chroma axes and alpha (Color's vector converter). */
typealias ColorComponents = AnimationVector4D
