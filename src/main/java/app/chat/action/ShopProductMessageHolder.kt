/*
 * Binds a shop product chat message: product name and description, a quantity spinner, a price for
 * the chosen quantity and a buy button. It also reports quantity changes to analytics and can show
 * an offline purchase confirmation dialog. bindMessage stores the bound item in currentContent,
 * which onQuantityChanged later reads to build tracking parameters, so tracking only happens after
 * a bind. Each bind adds this holder, and the action bar when there is a product, as weak
 * references to a list on productQuantityStorage, and observes the view model's streams with
 * ShopProductObserver instances.
 */
package app.chat.action

import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.internal.location.e_2
import com.google.android.material.textview.MaterialTextView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.starlightideas.close.ui.chat.detail.view.ProductQuantityView
import com.starlightideas.close.ui.chat.detail.view.ShopProductActionBar
import com.starlightideas.close.ui.chat.detail.view.SurveyActionView
import com.starlightideas.close.ui.chat.detail.view.WebPageActionBar

import java.lang.ref.WeakReference

import app.chat.ApiShopProduct
import app.chat.ChatMessage
import app.chat.display.ChatMessageDisplayItem
import app.chat.listener.BuyClickListener
import app.chat.quantity.QuantitySelectedListener
import app.chat.state.ChatStateHolder
import app.chat.tracking.ChatTracker
import app.chat.util.ChatViewUtils
import app.common.hasText
import app.databinding.ActionShopProductBarBinding
import app.databinding.ChatViewShopProductBinding
import app.lifecycle.ChatLifecycleOwner
import app.dispatch2.PriceFormatter
import app.tracking.TrackingParams
import app.tracking.event.TrackingEvent
import app.ui.payment.PaymentViewModel
import app.ui.payment.QuantityChangeListener
import app.ui.views.gone
import app.ui.views.setTextOrGone
import app.ui.views.visible

/**
 * View binding for Shop Product message.
 *
 * Shows message text and a buy button.
 */
class ShopProductMessageHolder(
    val activity: FragmentActivity,
    val productQuantityStorage: e_2,
    val chatTracker: ChatTracker,
    val viewModel: PaymentViewModel,
    val lifecycleOwner: ChatLifecycleOwner,
) : ChatMessageBinder, QuantityChangeListener {
    /**
     * Holds the item from the latest bindMessage call; it is null until the first bind, and while
     * it is null onQuantityChanged tracks nothing.
     */
    var currentContent: ChatMessageDisplayItem? = null
    /**
     * Fills the second placeholder of the offline purchase dialog text; nothing in this class
     * assigns it.
     */
    var defaultText: String = ""

    override fun bindMessage(view: View, chatMessageContent: ChatMessageDisplayItem) {
        currentContent = chatMessageContent
        val chatMessage = chatMessageContent.message
        ChatViewUtils.prepareTextView(view, chatMessage)

        // bind default chat views
        val defaultViews = ChatViewShopProductBinding.bind(view)
        val shopProductActionBar = defaultViews.actionShopProductBar as ShopProductActionBar
        val nameView = defaultViews.name as MaterialTextView
        val shopProduct = chatMessageContent.content
        nameView.setTextOrGone(shopProduct?.apiProduct?.name)
        val descriptionView = defaultViews.description as MaterialTextView
        val productDescription = chatMessage.question
        // A question with text wins and is linkified. Otherwise the product's own description is
        // used with a newline appended, and if that is missing too the description is null.
        val productDescriptionText = if (productDescription != null && productDescription.hasText()) {
            ChatViewUtils.linkifyForLinks(productDescription)
        } else {
            val productDescriptionFromProduct = shopProduct?.apiProduct?.description
            productDescriptionFromProduct?.plus("\n")
        }
        descriptionView.setTextOrGone(productDescriptionText)
        (defaultViews.actionSurveyCardBar as SurveyActionView).gone()
        (defaultViews.actionUrlCardBar as WebPageActionBar).gone()

        // bind shop product button
        if (shopProduct != null) {
            shopProductActionBar.visible()
            shopProductActionBar.visibility = View.VISIBLE
            shopProductActionBar.setOnBuyClickListener(androidx.compose.ui.contentcapture.g_2(1, this))
            val productApi = shopProduct.apiProduct
            val buyButtonTitle = productApi.buyButtonTitle
            val productPrice = productApi.price
            val productQuantityViews = ActionShopProductBarBinding.bind(shopProductActionBar)
            val buyButton = productQuantityViews.buy as AppCompatButton
            val productQuantityView = productQuantityViews.productQuantity as ProductQuantityView
            val quantities = productQuantityView.quantities
            // The quantity list is owned by the view and reused, so it is cleared before it is
            // refilled.
            quantities.clear()
            // The range includes both ends, so minQuantity 1 and maxQuantity 5 give 1 to 5. If the
            // minimum exceeds the maximum, the list stays empty and no selection is made.
            for (quantity in productApi.minQuantity..productApi.maxQuantity) {
                quantities.add(quantity)
            }
            // The list is reversed so the spinner shows the largest quantity first: [5, 4, 3, 2,
            // 1].
            quantities.reverse()
            val adapter = ArrayAdapter(
                productQuantityView.context,
                R.layout.item_action_bar_spinner,
                quantities,
            )
            val quantitySpinner = productQuantityView.binding.quantitySpinner as AppCompatSpinner
            quantitySpinner.adapter = adapter
            val defaultQuantity = productApi.defaultQuantity
            if (quantities.isNotEmpty()) {
                // Selection is by position in the reversed list, so a default of 2 in [5, 4, 3, 2,
                // 1] selects index 3.
                quantitySpinner.setSelection(quantities.indexOf(defaultQuantity))
            }
            // the listener keeps its state in a reference holder shared with this binding
            quantitySpinner.onItemSelectedListener = QuantitySelectedListener(
                kotlin.jvm.internal.u_2(),
                productQuantityView,
                productQuantityStorage,
                productApi,
            )
            val priceQuantity = productQuantityViews.singleQuantityTotal as TextView
            // The price line multiplies the unit price by the value returned here for this
            // product.
            val selectedQuantity = productQuantityStorage.a(productApi)
            // Only a positive price is shown; for example, price 250 with 3 returned gives
            // formatPrice(750, currency). A null or zero price leaves the text null.
            priceQuantity.text = if (productPrice != null && productPrice > 0) {
                PriceFormatter.formatPrice(
                    amount = productPrice * selectedQuantity,
                    currency = productApi.currency,
                )
            } else {
                null
            }
            // A null or blank title falls back to the default buy string resource.
            buyButton.text = if (!buyButtonTitle.isNullOrBlank()) {
                buyButtonTitle
            } else {
                shopProductActionBar.resources.getString(R.string.chat_shop_product_buy_button)
            }
            (productQuantityStorage.c as ArrayList<Any>).add(WeakReference(shopProductActionBar))
            // BuyClickListener receives the action bar, the product and productQuantityStorage.
            buyButton.setOnClickListener(
                BuyClickListener(shopProductActionBar, productApi, productQuantityStorage, 0)
            )
            // This observer is registered only when the message has product content, and it
            // receives the item being bound.
            viewModel.purchaseMessage.observe(lifecycleOwner, ShopProductObserver(0, this, chatMessageContent))
        }

        (productQuantityStorage.c as ArrayList<Any>).add(WeakReference(this))
        // This runs on every bind, even without a product, and this observer receives the bound
        // layout.
        viewModel.show.observe(lifecycleOwner, ShopProductObserver(1, this, defaultViews))
    }

    /**
     * Sends SHOP_PRODUCT_VALUE_CHANGE only when a message has been bound and the tracker's
     * analytics, current show and current chat are all non-null; otherwise the change is dropped
     * without error.
     */
    override fun onQuantityChanged(shopProductContent: ApiShopProduct, quantity: Int) {
        // To track product value change of shop product message
        val content = currentContent
        if (content != null) {
            val chatMessage = content.message
            val (show, chat) = (chatTracker.chatState as ChatStateHolder).currentShowAndChat()
            val analytics = chatTracker.analytics
            if (analytics != null && show != null && chat != null) {
                val event = TrackingEvent.SHOP_PRODUCT_VALUE_CHANGE
                val params = TrackingParams.shopProductParams(show, chat, chatMessage, shopProductContent)
                // The quantity is added to the product parameters before the event is sent.
                TrackingParams.putQuantity(params, quantity, shopProductContent)
                analytics.track(event, params)
            }
        }
    }

    /**
     * Show offline purchase dialog.
     */
    fun showOfflinePurchaseDialog(
        chatMessage: ChatMessage,
        shopProduct: ApiShopProduct,
        quantity: Int,
    ) {
        val productName = shopProduct.name
        val productCurrency = shopProduct.currency
        val price = shopProduct.price
        val productDescription = shopProduct.description
        // The dialog names the product by its name, else its description, else a placeholder
        // string; with quantity 3 and the name "Cap", the line reads "3 x Cap".
        val productNamePlaceholder = if (productName.hasText()) {
            productName
        } else if (productDescription.hasText()) {
            productDescription
        } else {
            activity.getString(R.string.product_name_placeholder)
        }
        val formattedProductNameWithQuantity = "$quantity x $productNamePlaceholder"
        // The total is the unit price times the quantity when the price is positive; a null or
        // non-positive price shows a formatted zero in the same currency.
        val formattedPriceWithQuantity = when {
            price != null && price > 0 -> {
                PriceFormatter.formatPrice(amount = price * quantity, currency = productCurrency)
            }
            else -> null
        } ?: PriceFormatter.formatPrice(0, productCurrency)

        // A platform AlertDialog is built with the activity as its context, so all strings come
        // from the activity's resources.
        val dialog = android.app.AlertDialog.Builder(activity)
            .apply {
                setTitle(activity.getString(R.string.offline_purchase_confirm_dialog_title))
                setMessage(
                    activity.getString(
                        R.string.offline_purchase_confirm_dialog_text,
                        formattedProductNameWithQuantity,
                        defaultText,
                        formattedPriceWithQuantity,
                    )
                )
                setPositiveButton(
                    activity.getString(R.string.offline_purchase_confirm_dialog_confirm),
                    com.journeyapps.barcodescanner.i_2(this@ShopProductMessageHolder, quantity, shopProduct),
                )
                // Cancelling hands the message, product and quantity to
                // OfflinePurchaseCancelListener.
                setNegativeButton(
                    activity.getString(R.string.offline_purchase_confirm_dialog_cancel),
                    OfflinePurchaseCancelListener(this@ShopProductMessageHolder, chatMessage, shopProduct, quantity),
                )
            }
            .create()
        // The dialog is shown at once, and this method keeps no reference to it.
        dialog.show()
    }

}
