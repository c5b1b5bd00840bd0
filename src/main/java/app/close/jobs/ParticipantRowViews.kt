package app.close.jobs

import android.widget.ImageView
import android.widget.TextView
import app.databinding.RowBinding

/** The row's picture: the participant's avatar. */
val RowBinding.image: ImageView
    get() = avatar

/** The row's title line: the participant's name. */
val RowBinding.title: TextView
    get() = name
