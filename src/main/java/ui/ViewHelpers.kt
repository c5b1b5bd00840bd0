package ui

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Resolves a color attribute of [context]'s theme; a color reference gives its color and an
 * attribute the theme lacks gives 0.
 */
@ColorInt
fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return 0
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}

/**
 * Collects [flow] while [owner] is at least started and hands each value to [block]; collecting
 * stops when the owner stops and starts again when it starts.
 */
fun <T> collectWithLifecycle(
    flow: Flow<T>,
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit,
): Job = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(state) {
        flow.collect { block(it) }
    }
}

/**
 * Replaces the group's chips with one chip per item, labelled with the item's text. With
 * [singleSelection] only one chip can be checked and the first starts checked. [onSelected]
 * gets the position of the chip that becomes checked.
 */
fun <T> ChipGroup.setChips(
    vararg items: T,
    singleSelection: Boolean = false,
    label: (T) -> CharSequence = { it.toString() },
    onSelected: (Int) -> Unit,
) {
    removeAllViews()
    isSingleSelection = singleSelection
    isSelectionRequired = singleSelection
    items.forEachIndexed { index, item ->
        val chip = Chip(context)
        chip.id = generateViewId()
        chip.text = label(item)
        chip.isCheckable = true
        addView(chip)
        if (singleSelection && index == 0) check(chip.id)
        chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) onSelected(index)
        }
    }
}

private fun generateViewId(): Int = android.view.View.generateViewId()
