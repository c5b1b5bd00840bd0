package com.journeyapps.barcodescanner

import android.content.DialogInterface
import androidx.lifecycle.ViewModelProvider
import nu.veldezo.event_core.feature.selfie_action.ZenmeVexBottomSheetFragment
import zenmevex.SelfieViewModel
import zenmevex.ZenmeVexBottomSheetFragmentArgs

/**
 * The click of a confirm dialog's button, picked by [kind]:
 * - 3: the selfie action sheet [first] confirmed that its selfie is removed: the sheet's view
 *   model deletes the selfie named in the sheet's arguments.
 */
class i_2(@JvmField val kind: Int, @JvmField val first: Any?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            3 -> {
                val fragment = first as ZenmeVexBottomSheetFragment
                val viewModel = ViewModelProvider(fragment)[SelfieViewModel::class.java]
                val args = ZenmeVexBottomSheetFragmentArgs.fromBundle(fragment.requireArguments())
                viewModel.removeSelfie(args.selfieId)
            }
            else -> throw IllegalArgumentException("i_2 has no click for kind $kind")
        }
    }
}
