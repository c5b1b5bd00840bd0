package app.bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/** Building argument bundles. */
object Bundles {

    /** A bundle holding [pairs], each value under its key. */
    @JvmStatic
    fun of(pairs: Array<Pair<String, Any?>>): Bundle = bundleOf(*pairs)
}
