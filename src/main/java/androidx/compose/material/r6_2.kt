package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Material's text field in compiled form (explicit composer; slots as compiled composable functions). */
object r6_2 {

    /**
     * A single-value Material text field showing [value]; each edit goes to [onValueChange] (a
     * one-argument function of the new text). [label], [placeholder], [trailingIcon] and
     * [leadingIcon] are compiled composable slots (null: none). [keyboardOptions] and
     * [keyboardActions] are the compiled forms n2.j0_2 / n2.i0_2 (null: Compose's defaults); a
     * [maxLines] or [minLines] of 0 keeps Material's default; [colors] null keeps Material's
     * default colors. [changed], [changed1] and [defaults] are the caller's compiled-form flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String,
        onValueChange: Any?,
        modifier: Modifier?,
        readOnly: Boolean,
        textStyle: TextStyle?,
        label: Any?,
        placeholder: Any?,
        trailingIcon: Any?,
        leadingIcon: Any?,
        keyboardOptions: n2.j0_2?,
        keyboardActions: n2.i0_2?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: MutableInteractionSource?,
        colors: k1_2?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val onChange = onValueChange as (Any?) -> Any?
        val body: @Composable () -> Unit = {
            TextField(
                value = value,
                onValueChange = { text: String -> onChange(text) },
                modifier = modifier ?: Modifier,
                readOnly = readOnly,
                textStyle = textStyle ?: LocalTextStyle.current,
                label = label as (@Composable () -> Unit)?,
                placeholder = placeholder as (@Composable () -> Unit)?,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                keyboardOptions = keyboardOptions?.options ?: androidx.compose.foundation.text.KeyboardOptions.Default,
                keyboardActions = keyboardActions?.actions ?: androidx.compose.foundation.text.KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1,
                interactionSource = interactionSource,
                colors = colors?.colors ?: TextFieldDefaults.textFieldColors(),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
