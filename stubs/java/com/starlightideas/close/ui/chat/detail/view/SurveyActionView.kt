// Stand-in for the chat SDK's survey action bar (the SDK is not served): a bar whose click runs
// the survey's action.
package com.starlightideas.close.ui.chat.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import xv.a_2

/** The bar under a survey message; [action] runs when it is clicked (null: nothing to run). */
open class SurveyActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var action: a_2? = null
}
