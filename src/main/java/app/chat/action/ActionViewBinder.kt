/*
 * Binds a chat message view in one of two modes fixed by the constructor used. Mode 0 shows a
 * survey card with a detail selector spinner and submit handling. Mode 1 shows a web page card
 * with a single button. Both modes bind the same shop product layout, show the title and the
 * linkified question, hide the other action bars, and then register a BackgroundColorObserver on
 * the view model's show stream. Observers are kept per view in a weak map, so rebinding a reused
 * view replaces its earlier observer instead of adding another.
 */
package app.chat.action

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import java.util.WeakHashMap

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity

import com.google.android.material.textview.MaterialTextView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.starlightideas.close.ui.chat.detail.view.ShopProductActionBar
import com.starlightideas.close.ui.chat.detail.view.SurveyActionView
import com.starlightideas.close.ui.chat.detail.view.WebPageActionBar

import app.chat.display.ChatMessageDisplayItem
import app.chat.listener.DetailSelectorItemSelectedListener
import app.chat.submit.SubmitSurveyClickListener
import app.chat.survey.SurveySubmitClickListener
import app.chat.tracking.ChatTracker
import app.chat.util.ChatViewUtils
import app.chat.web.WebButtonClickListener
import app.common.hasText
import app.common.sorting.SurveyDetailComparator
import app.databinding.ChatViewShopProductBinding
import app.lifecycle.ChatLifecycleOwner
import app.shared.SurveyOptionSelectListener
import app.survey.SurveyQuestionType
import app.ui.payment.PaymentViewModel
import app.ui.views.gone
import app.ui.views.setTextOrGone
import app.ui.views.visible

/**
 * View binding for Survey and Web Page messages.
 *
 * Shows message question and a survey selector or a button.
 */
class ActionViewBinder : ChatMessageBinder {
    /**
     * Set only by the constructor: 0 selects the survey card in bindMessage, and 1 (or any other
     * value) selects the web page card.
     */
    val mode: Int
    val lifecycleOwner: ChatLifecycleOwner
    val viewModel: PaymentViewModel
    /**
     * Weak keys let an entry disappear once its view is no longer referenced elsewhere; the value
     * is the observer currently attached for that view.
     */
    private val colorObservers = WeakHashMap<View, BackgroundColorObserver>()

    private fun observeColor(view: View, observer: BackgroundColorObserver) {
        // put returns the observer previously stored for this view, if any; detaching it first
        // keeps a recycled view from collecting one observer per bind.
        colorObservers.put(view, observer)?.let { viewModel.show.removeObserver(it) }
        viewModel.show.observe(lifecycleOwner, observer)
    }

    // long constructor
    constructor(
        activity: FragmentActivity,
        chatTracker: ChatTracker,
        lifecycleOwner: ChatLifecycleOwner,
        viewModel: PaymentViewModel
    ) {
        // The activity and tracker arguments are not stored; this constructor only selects the
        // survey mode.
        mode = 0
        this.lifecycleOwner = lifecycleOwner
        this.viewModel = viewModel
    }

    // short constructor
    constructor(lifecycleOwner: ChatLifecycleOwner, viewModel: PaymentViewModel) {
        // Selects the web page card mode.
        mode = 1
        this.lifecycleOwner = lifecycleOwner
        this.viewModel = viewModel
    }

    /**
     * Each branch sets the visibility of all three action bars itself, so the result does not
     * depend on how the view was bound before.
     */
    override fun bindMessage(view: View, chatMessageContent: ChatMessageDisplayItem) {
        when (mode) {
            0 -> {
                val chatMessage = chatMessageContent.message
                val defaultViews = ChatViewShopProductBinding.bind(view)
                val actionSurveyCardBar = defaultViews.actionSurveyCardBar as SurveyActionView
                (defaultViews.actionImageView as ImageView).gone()
                (defaultViews.name as MaterialTextView).setTextOrGone(chatMessage.title)
                (defaultViews.description as MaterialTextView).setTextOrGone(
                    chatMessage.question?.let { ChatViewUtils.linkifyForLinks(it) }
                )
                (defaultViews.actionShopProductBar as ShopProductActionBar).gone()
                (defaultViews.actionUrlCardBar as WebPageActionBar).gone()
                actionSurveyCardBar.visible()
                val question = chatMessageContent.survey
                if (question != null) {
                    val surveyBinding = actionSurveyCardBar.binding
                    val detailSelectorAdapter = actionSurveyCardBar.selectorDetails
                    // The selector adapter belongs to the card and outlives a bind, so it is
                    // emptied before the new options are added.
                    detailSelectorAdapter.clear()

                    // Only the first question of type DETAIL_VIEW_SELECTOR supplies options; if
                    // there is none, the adapter stays empty.
                    val quizDetailSelectorQuestion = question.questions.find {
                        it.question.type == SurveyQuestionType.DETAIL_VIEW_SELECTOR
                    }
                    val detailSelectorOptions =
                        quizDetailSelectorQuestion?.options?.sortedWith(SurveyDetailComparator(21))
                    if (detailSelectorOptions != null) {
                        detailSelectorAdapter.addAll(detailSelectorOptions)
                    }

                    // Spinner labels are built from the adapter's contents, with every "|" in an
                    // option's text turned into a space.
                    val detailSelectorOptionsString = ArrayList<String>()
                    detailSelectorOptionsString.addAll(detailSelectorAdapter.map { detail ->
                        detail.text.replace("|", " ")
                    })
                    val spinnerSelectorBottomText =
                        actionSurveyCardBar.context.getString(R.string.survey_selector_detail_selector_empty)
                    // The placeholder string goes last. With three options the list has four
                    // entries and index 3 is the placeholder; with no options it is the only
                    // entry, at index 0.
                    detailSelectorOptionsString.add(spinnerSelectorBottomText)
                    val adapter = ArrayAdapter(
                        actionSurveyCardBar.context,
                        R.layout.item_detail_selector_spinner,
                        detailSelectorOptionsString
                    )
                    val surveySpinner = surveyBinding.detailSelectorSpinner as Spinner
                    surveySpinner.adapter = adapter
                    // Starts on the placeholder at the last index, so no real option is
                    // preselected.
                    surveySpinner.setSelection(detailSelectorOptionsString.size - 1)
                    surveySpinner.onItemSelectedListener = DetailSelectorItemSelectedListener(actionSurveyCardBar)
                    actionSurveyCardBar.updateSurveySelectorVisibility()

                    (surveyBinding.submitButton as AppCompatButton)
                        .setOnClickListener(SurveySubmitClickListener(18, actionSurveyCardBar))
                    actionSurveyCardBar.setOnSurveyQuestionOptionSelectListener(SurveyOptionSelectListener(20, this))
                    actionSurveyCardBar.setOnSubmitSurveyClickListener(SubmitSurveyClickListener(21, this))
                }
                //Handle dynamic changes to the color (if the API Show object changes)
                observeColor(view, BackgroundColorObserver(defaultViews, 0))
            }
            else -> {
                val chatMessage = chatMessageContent.message
                // Unlike the survey branch, this branch prepares the text view before binding the
                // layout.
                ChatViewUtils.prepareTextView(view, chatMessage)
                val defaultViews = ChatViewShopProductBinding.bind(view)
                val actionBar = defaultViews.actionUrlCardBar as WebPageActionBar
                (defaultViews.name as MaterialTextView).setTextOrGone(chatMessage.title)
                (defaultViews.description as MaterialTextView).setTextOrGone(
                    chatMessage.question?.let { ChatViewUtils.linkifyForLinks(it) }
                )
                (defaultViews.actionSurveyCardBar as SurveyActionView).gone()
                (defaultViews.actionShopProductBar as ShopProductActionBar).gone()
                actionBar.visible()
                (actionBar.binding.buttonWeb as AppCompatButton).text =
                    if (chatMessage.buttonTitle.hasText()) {
                        // Used only when hasText is true for it; otherwise the button shows the
                        // generic go-to-website string resource.
                        chatMessage.buttonTitle
                    } else {
                        actionBar.context.getString(R.string.web_button_go_to_website)
                    }
                //Handle dynamic changes to the color (if the API Show object changes)
                observeColor(view, BackgroundColorObserver(defaultViews, 1))

                // The click listener receives this binder and the message being bound.
                actionBar.setOnButtonClickListener(WebButtonClickListener(4, this, chatMessage))
            }
        }
    }

}
