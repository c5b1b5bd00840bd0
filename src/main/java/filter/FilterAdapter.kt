/*
 * Binds a list of filter options to rows of six kinds (button, date picker, range slider, single
 * slider, text input, text picker and toggle) and stores each row's value as a string.
 * onCreateViewHolder inflates a layout for the option's FilterType ordinal and builds a
 * FilterViewHolder with a small integer code, and onBindViewHolder switches on that code to fill
 * the row and attach listeners. Each binding first removes the listeners of the row's previous
 * item before it writes the stored value back into the widget. Every holder gets onValueChanged,
 * except button rows, which get onButtonClicked.
 */
package filter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.impl.utils.executor.h_2
import app.layout.ViewInflater
import app.chart.SliderChangeListener
import app.route.map.OptionClickListener
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import fs.ContentBinding
import fs.ItemZenmeVexBinding
import hr.FilterDialogListener
import selection.EventSelection
import widgets.ToggleChangeListener
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.FormatStyle
import kotlin.math.max
import kotlin.math.min
import app.ui.support.TextChangedCallback
import nu.veldezo.event_core.components.FilterButton
import nu.veldezo.event_core.components.SwitchItem
import nu.veldezo.event_core.data.model.FilterScreenType
import nu.veldezo.event_core.data.model.FilterType
import tc.afterTextChanged
import tc.removeAfterTextChanged
import app.ui2.FilterListener
import v00.ItemFilterPickerBinding
import v00.SwitchItemBinding
import ve.ViewBindings
import racelist.ItemDiffCallback
import app.ui.dispatch.FilterChangeCallback
import app.ui.dispatch.MappingFunction
import formatting.DurationFormatter
import app.list.BaseListAdapter
import app.base.ViewHolderBase
import z30.FilterClickListener
import z30.FilterSliderListener
import z30.FilterViewHolder

/**
 * List adapter for FilterItem rows, each pairing an option with its current string value, compared
 * through the shared diffCallback.
 */
class FilterAdapter(
    val onValueChanged: FilterChangeCallback,
    val filterListener: FilterListener,
) :
    BaseListAdapter<FilterItem, ViewHolderBase>(diffCallback) {

    /**
     * The row kind is the ordinal of the option's FilterType, and onCreateViewHolder compares
     * against the same ordinals, so both stay in step if the enum is reordered.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).option.type.ordinal
    }

    /**
     * Fills a recycled or new row from its item, casting the holder's binding to the type that
     * onCreateViewHolder created for that holder's code.
     */
    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val viewHolder = holder as FilterViewHolder
        val filterItem = getItem(position)
        val option = filterItem.option
        val value = filterItem.value

        // The branch is chosen by the code stored in the holder at creation (BUTTON 0, DATE_PICKER
        // 1, RANGE_SLIDER 2, SLIDER 3, TEXT_INPUT 4), not by getItemViewType, so a new code added
        // in onCreateViewHolder needs a matching branch here.
        when (viewHolder.viewType) {
            0 -> {
                val title = option.title
                val subTitle = option.subtitle
                val screenType = option.screenType
                val binding = viewHolder.binding as ItemZenmeVexBinding

                (binding.titleTextView as TextView).text = title ?: ""
                (binding.titleContainer as LinearLayout).visibility =
                    if (title != null) View.VISIBLE else View.GONE

                val optionsButton = binding.optionsButton as FilterButton
                optionsButton.text = subTitle ?: ""
                if (screenType != null) {
                    // The dialog listener is attached only when the option names a screen type, so
                    // a button without one gets no new click handler on this bind.
                    optionsButton.setOnClickListener(FilterDialogListener(viewHolder, option, screenType, 2))
                }

                when {
                    value.isNullOrEmpty() -> {
                        optionsButton.text = subTitle
                    }
                    screenType != FilterScreenType.CATEGORIES -> {
                        optionsButton.text = subTitle
                    }
                }
                // The button shows as checked whenever a non-empty value is stored, whatever its
                // text.
                optionsButton.isChecked = value.isNullOrEmpty().not()
            }

            1 -> {
                val title = option.title
                val binding = viewHolder.binding as ItemFilterPickerBinding

                binding.titleTextView.text = title ?: ""
                binding.titleContainer.visibility = if (title != null) View.VISIBLE else View.GONE

                binding.editText.hint = option.placeholder ?: ""
                binding.editText.setOnClickListener(FilterClickListener(viewHolder, option, 0))

                // The stored value is an epoch timestamp in milliseconds
                val timestamp = value?.toLongOrNull()
                // The watcher of a previous binding is removed, so setting the text is not reported.
                binding.editText.removeAfterTextChanged()
                // A stored value that is not a whole number gives a null timestamp and leaves the
                // field empty, and a valid one is interpreted in UTC before it is formatted.
                binding.editText.setText(
                    if (timestamp != null) {
                        DurationFormatter.format(
                            ZonedDateTime.ofInstant(
                                Instant.ofEpochMilli(timestamp),
                                ZoneOffset.UTC
                            ),
                            FormatStyle.SHORT
                        )
                    } else {
                        ""
                    }
                )
                // The watcher is attached only after setText, so the user's later edits are
                // reported and the value written here is not.
                binding.editText.afterTextChanged(MappingFunction(18, viewHolder))
                binding.clearIconImageView.visibility =
                    if (value.isNullOrEmpty()) View.VISIBLE else View.GONE

                binding.iconImageView.imageTintList = EventSelection.tintIcon()
                binding.iconImageView.setOnClickListener(FilterClickListener(viewHolder, option, 1))
                // The icon shows for any non-null value, including an empty string.
                binding.iconImageView.visibility = if (value != null) View.VISIBLE else View.GONE
            }

            2 -> {
                val title = option.title
                val binding = viewHolder.binding as ContentBinding

                (binding.titleTextView as TextView).text = title ?: ""
                (binding.auxiliaryView as LinearLayout).visibility =
                    if (title != null) View.VISIBLE else View.GONE

                val slider = binding.inputView as RangeSlider
                // A recycled slider still carries the listeners of the row it showed before, so
                // they are cleared before the bounds and values below are changed and before new
                // listeners are added.
                slider.clearOnChangeListeners()
                slider.clearOnSliderTouchListeners()

                slider.thumbTintList = ColorStateList.valueOf(
                    if (!value.isNullOrEmpty()) {
                        EventSelection.tintSelected()
                    } else {
                        h_2.v(R.attr.colorOnBackground, slider)
                    }
                )

                // Without a minimum or maximum on the option the slider spans 0 to 100.
                slider.valueFrom = option.min?.toFloat() ?: 0f
                slider.valueTo = option.max?.toFloat() ?: 100f

                slider.addOnChangeListener(SliderChangeListener(2, viewHolder))
                slider.addOnSliderTouchListener(FilterSliderListener(viewHolder, option, 0))

                // The value is stored as "start,end", for example "20,80"; a single number such as
                // "30" gives start and end of 30, and a part that is not a number makes toFloat
                // throw NumberFormatException.
                val values = value?.split(",")?.map { it.toFloat() }
                val start = values?.firstOrNull() ?: slider.valueFrom
                var end = values?.lastOrNull() ?: slider.valueTo

                // Bring the stored range back inside the slider bounds
                val clampedStart = if (start in slider.valueFrom..end) {
                    start
                } else if (start in end..slider.valueTo) {
                    // When start lies above end, it is moved to 5 below end but not below
                    // valueFrom, for example end 20 gives 15.
                    max(slider.valueFrom, end - 5)
                } else {
                    slider.valueFrom
                }
                // This check uses the original start, not clampedStart, so for "30,20" on 0 to 100
                // end lies below 30 and becomes min(100, 30 + 5) = 35.
                if (end !in start..slider.valueTo) {
                    end = if (end in slider.valueFrom..start) {
                        min(slider.valueTo, start + 5)
                    } else {
                        slider.valueTo
                    }
                }

                // Tracing "30,20" on 0 to 100 gives 15 and 35; a null value gives the full span
                // from valueFrom to valueTo.
                slider.values = listOf(
                    clampedStart,
                    end
                )
            }

            3 -> {
                val title = option.title
                val binding = viewHolder.binding as ContentBinding

                (binding.titleTextView as TextView).text = title ?: ""
                (binding.auxiliaryView as LinearLayout).visibility =
                    if (title != null) View.VISIBLE else View.GONE

                val slider = binding.inputView as Slider
                slider.clearOnChangeListeners()
                slider.clearOnSliderTouchListeners()

                slider.thumbTintList = ColorStateList.valueOf(
                    if (!value.isNullOrEmpty()) {
                        EventSelection.tintSelected()
                    } else {
                        h_2.v(R.attr.colorOnBackground, slider)
                    }
                )

                slider.valueFrom = option.min?.toFloat() ?: 0f
                slider.valueTo = option.max?.toFloat() ?: 100f

                slider.addOnChangeListener(SliderChangeListener(3, viewHolder))
                slider.addOnSliderTouchListener(FilterSliderListener(viewHolder, option, 1))

                // toFloat throws NumberFormatException on an empty or non-numeric string, while a
                // null value falls back to valueFrom.
                val parsed = value?.toFloat()
                // The stored number is pulled inside the bounds, so with bounds 0 to 100 a stored
                // "150" shows as 100 and "-5" as 0.
                slider.value = when {
                    parsed == null -> slider.valueFrom
                    parsed < slider.valueFrom -> slider.valueFrom
                    parsed > slider.valueTo -> slider.valueTo
                    else -> parsed
                }
            }

            4 -> {
                val title = option.title
                val binding = viewHolder.binding as ContentBinding
                val titleTextView = binding.titleTextView as TextView
                val editText = binding.inputView as EditText

                titleTextView.text = title ?: ""
                (binding.titleLayout as LinearLayout).visibility =
                    if (title != null) View.VISIBLE else View.GONE

                editText.hint = option.placeholder ?: ""
                // As in the date branch, the old watcher comes off before setText and the new one
                // goes on after it, so only typing reports a change.
                editText.removeAfterTextChanged()
                editText.setText(value ?: "")
                editText.afterTextChanged(TextChangedCallback(21, viewHolder, option))

                val clearIconImageView = binding.auxiliaryView as ImageView
                clearIconImageView.imageTintList = EventSelection.tintIcon()
                clearIconImageView.setOnClickListener(OptionClickListener(20, viewHolder, option))
                // The clear icon shows only when there is text to clear.
                clearIconImageView.visibility =
                    if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            5 -> {
                val title = option.title
                val items = option.options
                val binding = viewHolder.binding as ItemFilterPickerBinding

                binding.titleTextView.text = title ?: ""
                binding.titleContainer.visibility = if (title != null) View.VISIBLE else View.GONE

                binding.editText.hint = option.placeholder ?: ""

                if (items != null) {
                    // The picker dialog can only open when the option carries a list of choices.
                    binding.editText.setOnClickListener(FilterDialogListener(viewHolder, items, option, 3))
                }

                binding.editText.removeAfterTextChanged()
                // The field shows the label of the choice whose key equals the stored value, and
                // it stays empty when no key matches or no choices exist.
                binding.editText.setText(
                    items?.find { it.key == value }?.label ?: ""
                )
                binding.editText.afterTextChanged(TextChangedCallback(22, viewHolder, binding.editText))
                binding.clearIconImageView.visibility =
                    if (value.isNullOrEmpty()) View.VISIBLE else View.GONE

                binding.iconImageView.imageTintList = EventSelection.tintIcon()
                binding.iconImageView.setOnClickListener(OptionClickListener(21, viewHolder, option))
                binding.iconImageView.visibility = if (value != null) View.VISIBLE else View.GONE
            }

            else -> {
                val title = option.title
                val binding = viewHolder.binding as SwitchItemBinding

                binding.switchItem.title = title ?: ""
                val switchItem = binding.switchItem
                // The listener is removed before isChecked is set, so restoring the stored state
                // is not reported as a user toggle.
                switchItem.setOnCheckedChangeListener(null)
                (switchItem.binding.switchView as SwitchMaterial).isChecked = value.toBoolean()
                // toBoolean on the nullable string is true only for "true" in any letter case, so
                // null or any other text shows the switch as off.
                switchItem.setOnCheckedChangeListener(ToggleChangeListener(27, viewHolder, option))
            }
        }
    }

    /**
     * Inflates the layout for the given FilterType ordinal and checks that every required child
     * exists before building the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        if (viewType == FilterType.TEXT_INPUT.ordinal) {
            val view = ViewInflater.inflate(parent, R.layout.item_filter_text_input, parent, false)
            // Resolves to the id of the first required child that is missing
            val missingId = run {
                val clearIconImageView =
                    ViewBindings.findChildViewById(R.id.clear_icon_image_view, view) as ImageView?
                        ?: return@run R.id.clear_icon_image_view
                val editText = ViewBindings.findChildViewById(R.id.editText, view) as EditText?
                    ?: return@run R.id.editText
                ViewBindings.findChildViewById(R.id.iconImageView, view) as ImageView?
                    ?: return@run R.id.iconImageView
                ViewBindings.findChildViewById(R.id.info_button, view) as ImageView?
                    ?: return@run R.id.info_button
                val titleContainer = ViewBindings.findChildViewById(R.id.titleContainer, view) as LinearLayout?
                    ?: return@run R.id.titleContainer
                val titleTextView = ViewBindings.findChildViewById(R.id.titleTextView, view) as TextView?
                    ?: return@run R.id.titleTextView
                // run is inline, so this return leaves onCreateViewHolder with the finished
                // holder; the run block yields an id only when a lookup above returns null.
                return FilterViewHolder(
                    ContentBinding(view as LinearLayout, clearIconImageView, editText, titleContainer, titleTextView, 7),
                    onValueChanged,
                    4
                )
            }
            // Reached only when a required child is missing, and the message names that child's
            // resource, for example the first absent id in lookup order.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        if (viewType == FilterType.TEXT_PICKER.ordinal) {
            // Text picker rows are built by a separate call that receives the same callback.
            return f4_2.l(parent, onValueChanged)
        }

        if (viewType == FilterType.DATE_PICKER.ordinal) {
            val view = ViewInflater.inflate(parent, R.layout.item_filter_date_picker, parent, false)
            val missingId = run {
                val clearIconImageView =
                    ViewBindings.findChildViewById(R.id.clear_icon_image_view, view) as ImageView?
                        ?: return@run R.id.clear_icon_image_view
                val editText = ViewBindings.findChildViewById(R.id.editText, view) as EditText?
                    ?: return@run R.id.editText
                val iconImageView = ViewBindings.findChildViewById(R.id.iconImageView, view) as ImageView?
                    ?: return@run R.id.iconImageView
                ViewBindings.findChildViewById(R.id.info_button, view) as ImageView?
                    ?: return@run R.id.info_button
                val titleContainer = ViewBindings.findChildViewById(R.id.titleContainer, view) as LinearLayout?
                    ?: return@run R.id.titleContainer
                val titleTextView = ViewBindings.findChildViewById(R.id.titleTextView, view) as TextView?
                    ?: return@run R.id.titleTextView
                return FilterViewHolder(
                    ItemFilterPickerBinding(
                        view as LinearLayout,
                        clearIconImageView,
                        editText,
                        iconImageView,
                        titleContainer,
                        titleTextView,
                        0
                    ),
                    onValueChanged,
                    1
                )
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        if (viewType == FilterType.BUTTON.ordinal) {
            val view = ViewInflater.inflate(parent, R.layout.item_filter_button, parent, false)
            val missingId = run {
                val button = ViewBindings.findChildViewById(R.id.button, view) as FilterButton?
                    ?: return@run R.id.button
                ViewBindings.findChildViewById(R.id.info_button, view) as ImageView?
                    ?: return@run R.id.info_button
                val titleContainer = ViewBindings.findChildViewById(R.id.titleContainer, view) as LinearLayout?
                    ?: return@run R.id.titleContainer
                val titleTextView = ViewBindings.findChildViewById(R.id.titleTextView, view) as TextView?
                    ?: return@run R.id.titleTextView
                // Button rows are the only rows wired to onButtonClicked instead of
                // onValueChanged.
                return FilterViewHolder(
                    ItemZenmeVexBinding(view as LinearLayout, button, titleContainer, titleTextView, 7),
                    onButtonClicked,
                    0
                )
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        if (viewType == FilterType.SLIDER.ordinal) {
            val view = ViewInflater.inflate(parent, R.layout.item_filter_slider, parent, false)
            val missingId = run {
                ViewBindings.findChildViewById(R.id.info_button, view) as ImageView?
                    ?: return@run R.id.info_button
                val slider = ViewBindings.findChildViewById(R.id.slider, view) as Slider?
                    ?: return@run R.id.slider
                val titleContainer = ViewBindings.findChildViewById(R.id.titleContainer, view) as LinearLayout?
                    ?: return@run R.id.titleContainer
                val titleTextView = ViewBindings.findChildViewById(R.id.titleTextView, view) as TextView?
                    ?: return@run R.id.titleTextView
                val valueTextView = ViewBindings.findChildViewById(R.id.valueTextView, view) as TextView?
                    ?: return@run R.id.valueTextView
                return FilterViewHolder(
                    ContentBinding(view as LinearLayout, slider, titleContainer, titleTextView, valueTextView, 6),
                    onValueChanged,
                    3
                )
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        if (viewType == FilterType.RANGE_SLIDER.ordinal) {
            val view = ViewInflater.inflate(parent, R.layout.item_filter_range_slider, parent, false)
            val missingId = run {
                ViewBindings.findChildViewById(R.id.info_button, view) as ImageView?
                    ?: return@run R.id.info_button
                val slider = ViewBindings.findChildViewById(R.id.slider, view) as RangeSlider?
                    ?: return@run R.id.slider
                val titleContainer = ViewBindings.findChildViewById(R.id.titleContainer, view) as LinearLayout?
                    ?: return@run R.id.titleContainer
                val titleTextView = ViewBindings.findChildViewById(R.id.titleTextView, view) as TextView?
                    ?: return@run R.id.titleTextView
                val valueTextView = ViewBindings.findChildViewById(R.id.valueTextView, view) as TextView?
                    ?: return@run R.id.valueTextView
                return FilterViewHolder(
                    ContentBinding(view as LinearLayout, slider, titleContainer, titleTextView, valueTextView, 5),
                    onValueChanged,
                    2
                )
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        if (viewType == FilterType.TOGGLE.ordinal) {
            val view = ViewInflater.inflate(parent, R.layout.item_filter_toggle, parent, false)
                ?: throw NullPointerException("rootView")
            val item = view as SwitchItem
            return FilterViewHolder(
                SwitchItemBinding(item, item, 1),
                onValueChanged
            )
        }

        // Any ordinal not matched above is built by the same call as text picker rows.
        return f4_2.l(parent, onValueChanged)
    }

    companion object {
        /**
         * One callback instance is shared by all adapters and passed to the base adapter's
         * constructor.
         */
        val diffCallback = ItemDiffCallback(4)
    }

    /**
     * This initializer runs during construction like any other property, so the callback already
     * exists when onCreateViewHolder first uses it.
     */
    val onButtonClicked = FilterChangeCallback(8, this)
}
