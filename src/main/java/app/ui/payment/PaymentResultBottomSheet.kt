/*
 * Bottom sheet with a hidden content view that ties PaymentViewModel's LiveData to observers and
 * turns a payment activity's result into a PaymentState. onActivityCreated gets the view model and
 * builds paymentHandler. If the arguments carry a chat message uuid, it registers four
 * PaymentStateObserver instances and adds a Room-backed source for that message's row to
 * stateLiveData. Otherwise it calls h. onActivityResult handles only request code 11, mapping
 * result codes to success or failure states that it passes to resultLiveData's k. viewModel is set
 * only in onActivityCreated, so an earlier onActivityResult for code 11 throws
 * UninitializedPropertyAccessException.
 */
package app.ui.payment

import app.dispatch2.DispatchFunction
import app.dispatch2.ObserverAdapter
import app.dispatch2.TestEnvironment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.q_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.m1_2
import com.adyen.checkout.core.PaymentMethodHandler
import com.adyen.checkout.core.model.PaymentResultCode
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.starlightideas.close.ui.chat.ChatFragment
import com.starlightideas.close.utils.LogForCrashlyticsException
import ga0.PaymentResultObserver
import ga0.PaymentStateObserver
import ga0.PaymentViewModel
import i.ModuleHolder
import i0.PaymentStatus
import kq.AnalyticsEvent
import ls.PaymentError
import ms.PaymentState
import tz.ChatMessageQuery
import app.imageloader.ChatMessageService
import yj.PaymentDetailsLauncher
import za.RoomStatement

internal class PaymentResultBottomSheet : BottomSheetDialogFragment() {

	lateinit var viewModel: PaymentViewModel
	var chatMessageNavigator: ChatFragment? = null
	var paymentHandler: q_2? = null
	var paymentStatusHelper: AnalyticsEvent? = null
	var paymentDetailsLauncher: PaymentDetailsLauncher? = null

	init {
		// Runs in the constructor so the style is already set when the dialog is created;
		// STYLE_NO_FRAME drops the default frame so the themed rounded corners show.
		setStyle(STYLE_NO_FRAME, R.style.BottomSheetWithRoundedCornersTheme)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// Uses this fragment's own viewModelStore, so the view model is scoped to this sheet and
		// not to the host activity.
		viewModel = ViewModelProvider(
			viewModelStore,
			defaultViewModelProviderFactory,
			defaultViewModelCreationExtras
		)[PaymentViewModel::class.java]

		// When the fragment is not attached to an activity, paymentHandler stays null.
		activity?.let {
			paymentHandler = q_2(
				it,
				viewModel.resultClient,
				viewModel.chatTracker,
				viewModel,
				this
			)
		}

		val chatMessageUUID = arguments?.getString("ARGS_CHAT_MESSAGE_UUID")
		if (chatMessageUUID != null) {

			with(viewModel) {
				// Because this fragment is the lifecycle owner, LiveData removes these observers
				// itself when the fragment is destroyed.
				stateLiveData.observe(
					this@PaymentResultBottomSheet,
					PaymentStateObserver(this@PaymentResultBottomSheet, 0))

				resultLiveData.observe(
					this@PaymentResultBottomSheet,
					PaymentStateObserver(this@PaymentResultBottomSheet, 1))

				statusLiveData.observe(
					this@PaymentResultBottomSheet,
					PaymentStateObserver(this@PaymentResultBottomSheet, 2))

				messageLiveData.observe(
					this@PaymentResultBottomSheet,
					PaymentStateObserver(this@PaymentResultBottomSheet, 3))

				// Watches the chat message with the given uuid in the database
				val useCase = getChatMessageContentUseCase
				val chatMessageService = useCase.b as ChatMessageService
				val chatMessageDao = chatMessageService.dao
				// The statement declares one argument, and bindString fills the single ?
				// placeholder at SQLite's 1-based index 1.
				val query = RoomStatement.create(1, "SELECT * FROM chat_message where uuid = ?")
				query.bindString(1, chatMessageUUID)

				// The invalidation tracker re-runs the query whenever the chat_message table
				// changes. As a MediatorLiveData source it is observed only while stateLiveData
				// has active observers.
				stateLiveData
					.addSource(
						m1_2.s(
							chatMessageDao.database.invalidationTracker.createLiveData(
								arrayOf("chat_message"),
								false,
								ChatMessageQuery(chatMessageDao, query, 2)
							),
							DispatchFunction(18, useCase)
						),
						ObserverAdapter(PaymentResultObserver(this, 2), 4)
					)
			}
		} else {
			h()
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Every other request code is ignored.
		when (requestCode) {
			11 -> {
				with(viewModel.resultLiveData) {
					when (resultCode) {
						Activity.RESULT_OK -> {
							// RESULT_OK with no result still counts as failure with no error.
							// RECEIVED and AUTHORIZED both map to success, so AUTHORIZED gives
							// PaymentState(SUCCESS, null). PENDING is treated as a failure.
							val paymentResult = PaymentMethodHandler.Util.getPaymentResult(data)
							TestEnvironment.logLevel
							k(if (paymentResult != null) {
								when (paymentResult.resultCode) {
									PaymentResultCode.RECEIVED,
									PaymentResultCode.AUTHORIZED -> PaymentState(
										PaymentStatus.SUCCESS,
										null
									)

									PaymentResultCode.PENDING -> PaymentState(
										PaymentStatus.FAILURE,
										PaymentError(
											ModuleHolder.PAYMENT_RECEIVED_PENDING
										)
									)

									PaymentResultCode.REFUSED -> PaymentState(
										PaymentStatus.FAILURE,
										PaymentError(
											ModuleHolder.PAYMENT_REFUSED
										)
									)

									PaymentResultCode.CANCELLED -> PaymentState(
										PaymentStatus.FAILURE,
										PaymentError(
											ModuleHolder.PAYMENT_CANCELLED
										)
									)

									else -> PaymentState(PaymentStatus.FAILURE, null)
								}

							} else {
								PaymentState(PaymentStatus.FAILURE, null)
							})
						}

						else -> {
							// Not RESULT_OK: RESULT_CANCELED maps to PAYMENT_CANCELLED, and any
							// other code maps to PAYMENT_ERROR. The log exception is built only
							// when no checkout exception was returned.
							val checkoutException = PaymentMethodHandler.Util.getCheckoutException(data)
							k(if (resultCode == Activity.RESULT_CANCELED) {
								if (checkoutException != null) {
									TestEnvironment.logLevel
								} else {
									LogForCrashlyticsException("Payment Adyen failed - handlePaymentCancelled", null)
									TestEnvironment.logLevel
								}
								PaymentState(
									PaymentStatus.FAILURE,
									PaymentError(
										ModuleHolder.PAYMENT_CANCELLED
									)
								)

							} else {
								if (checkoutException != null) {
									TestEnvironment.logLevel
								} else {
									LogForCrashlyticsException("Payment Adyen failed - handlePaymentException", null)
									TestEnvironment.logLevel
								}

								PaymentState(
									PaymentStatus.FAILURE,
									PaymentError(
										ModuleHolder.PAYMENT_ERROR
									)
								)
							})
						}
					}
				}
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = inflater.inflate(R.layout.dialog_detail, container, false)
		// Hidden so the sheet shows no content of its own.
		view.visibility = View.GONE
		return view
	}
}
