package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * A row with a title and a switch (the filter list's toggle row). Its views are built in code and
 * held by [binding].
 */
open class SwitchItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The row's views. */
    class Views(val titleView: TextView, val switchView: SwitchMaterial)

    val binding: Views

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val titleView = TextView(context)
        val switchView = SwitchMaterial(context)
        addView(titleView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(switchView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding = Views(titleView, switchView)
    }

    /** The title shown beside the switch. */
    var title: CharSequence
        get() = binding.titleView.text
        set(value) {
            binding.titleView.text = value
        }

    /** Whether the switch is on. */
    var isChecked: Boolean
        get() = binding.switchView.isChecked
        set(value) {
            binding.switchView.isChecked = value
        }

    /** Called when the user (or code) turns the switch; null removes the listener. */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.switchView.setOnCheckedChangeListener(listener)
    }
}
