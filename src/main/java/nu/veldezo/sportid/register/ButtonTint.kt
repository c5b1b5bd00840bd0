package nu.veldezo.sportid.register

import android.content.res.ColorStateList
import com.google.android.material.button.MaterialButton

/** Tints the button's icon with one colour. */
fun MaterialButton.setIconTint(color: Int) {
    iconTint = ColorStateList.valueOf(color)
}
