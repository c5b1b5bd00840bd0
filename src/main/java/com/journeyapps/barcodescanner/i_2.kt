package com.journeyapps.barcodescanner

import android.content.DialogInterface
import androidx.lifecycle.ViewModelProvider
import app.chat.action.ShopProductBuyHook
import nu.veldezo.event_core.feature.selfie_action.ZenmeVexBottomSheetFragment
import zenmevex.SelfieViewModel
import zenmevex.ZenmeVexBottomSheetFragmentArgs

/**
 * The click of a confirm dialog's button, picked by [kind]:
 * - 1: the buyer confirmed the offline purchase of the product [third] in the quantity [second]
 *   from the shop product row [first]: the purchase is tracked and becomes the chat's latest
 *   purchase, for the row's message (see [ShopProductBuyHook]).
 * - 3: the selfie action sheet [first] confirmed that its selfie is removed: the sheet's view
 *   model deletes the selfie named in the sheet's arguments.
 */
class i_2 private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : DialogInterface.OnClickListener {

    constructor(kind: Int, first: Any?) : this(kind, first, null, null)

    /** The confirm button of a shop product row's ([holder]) offline purchase dialog (kind 1). */
    constructor(holder: Any, quantity: Int, product: Any?) : this(1, holder, quantity, product)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            1 -> ShopProductBuyHook.onConfirmOfflinePurchase?.invoke(first, third, second as Int)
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
