/*
 * Builds a screen for writing a short message: a top bar with back and send buttons and a
 * visibility picker, a focused text field, and a strip of suggested texts. The text lives with the
 * caller. Every composable here only reads the string passed down and reports edits through
 * onTextChanged, so the field, the counter, the suggestions and the send button all follow one
 * value. The 120-character limit is checked in two places: the counter colour and sendEnabled.
 */
package app.message.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.MessageColors as AppColorPalette
import app.theme.LocalAppColors
import app.ui.components.OptionItems
import app.ui.components.OptionSelector
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.MessageVisibility

/**
 * A controlled text field that keeps no text of its own: a typed character only appears once the
 * caller passes the new string back as label. The focus requester is attached here so the screen
 * can move focus into the field.
 */
@Composable
fun LabeledTextRow(
    modifier: Modifier,
    label: String,
    focusRequester: FocusRequester,
    onTextChanged: (String) -> Unit,
) {
    // Sets the selection handle and highlight colour to yellow for the content inside this
    // provider only; text elsewhere keeps the theme's selection colours.
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Yellow,
            backgroundColor = Color.Yellow,
        )
    ) {
        TextField(
            value = label,
            onValueChange = onTextChanged,
            modifier = modifier.focusRequester(focusRequester),
        )
    }
}

@Composable
fun MessageInputSection(
    currentText: String,
    onTextChanged: (String) -> Unit
) {
    // String resource ids, resolved inside the row items so each suggestion follows the current
    // locale.
    val placeholders = listOf(
        R.string.send_cheer_message_placeholder_one,
        R.string.send_cheer_message_placeholder_two,
        R.string.send_cheer_message_placeholder_three,
        R.string.send_cheer_message_placeholder_four,
        R.string.send_cheer_message_placeholder_five
    )

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.need_some_inspo),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
            )
            // The counter reads like 45/120 and keeps counting past the limit, so 121 characters
            // shows 121/120 in WarningRed while 120 still shows NeutralDark.
            Text(
                text = "${currentText.length}/120",
                color = if (currentText.length <= 120) AppColorPalette.NeutralDark else AppColorPalette.WarningRed,
                style = MaterialTheme.typography.caption,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Tapping a suggestion puts its text into the message
        LazyRow(
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(placeholders) { placeholder ->
                val placeholderText = stringResource(placeholder)
                // The tapped suggestion replaces the whole message instead of being appended,
                // because the callback receives only the suggestion text.
                ClickableLabel(placeholderText) { onTextChanged(placeholderText) }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The modifier carries the navigation bar inset so the bottom band sits above the system
        // bar.
        WeightedSpacer(Modifier.navigationBarsPadding())
    }
}

/**
 * Draws a full-width strip in the theme's primary colour. The inner row holds only a weighted
 * spacer, so the strip has no content and gets its height from the 16dp padding.
 */
@Composable
fun WeightedSpacer(modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.primary)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun MessageComposeScreen(
    pageTitle: String,
    messageState: String,
    selectedMessageVisibility: MessageVisibility,
    items: List<MessageVisibility>,
    onTextChanged: (String) -> Unit,
    onSendClick: () -> Unit,
    onVisibilityChanged: (MessageVisibility) -> Unit,
    onBackClick: () -> Unit,
) {
    // Remembered so the same requester survives recomposition and stays linked to the text field.
    val focusRequester = remember { FocusRequester() }
    val maxCharacters = 120
    val minCharacters = 0

    // Sending needs 1 to 120 characters: an empty message gives false, 120 gives true and 121
    // gives false.
    val sendEnabled = messageState.length in (minCharacters + 1)..maxCharacters

    // Keyed on Unit, so focus is requested once when the screen enters composition and not on
    // every recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The content padding from the scaffold is applied to the column so the text field starts
    // below the top bar.
    Scaffold(
        topBar = {
            MessageVisibilityPicker(
                pageTitle = pageTitle,
                sendEnabled = sendEnabled,
                options = items,
                messageVisibility = selectedMessageVisibility,
                onSendClick = onSendClick,
                onVisibilityChanged = onVisibilityChanged,
                onBackClick = onBackClick,
            )
        },
        backgroundColor = LocalAppColors.current.background,
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // weight(1f) gives the field all the height left after the suggestion section below
            // it.
            LabeledTextRow(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                label = messageState,
                focusRequester = focusRequester,
                onTextChanged = onTextChanged,
            )

            MessageInputSection(
                currentText = messageState,
                onTextChanged = onTextChanged,
            )
        }
    }
}

@Composable
fun MessageVisibilityPicker(
    modifier: Modifier = Modifier,
    pageTitle: String,
    sendEnabled: Boolean,
    options: List<MessageVisibility>,
    messageVisibility: MessageVisibility,
    onSendClick: () -> Unit,
    onVisibilityChanged: (MessageVisibility) -> Unit,
    onBackClick: () -> Unit,
) {
    // The same primary colour sits behind the app bar and the selector, so together they form one
    // header block.
    Box(modifier = modifier.background(LocalAppColors.current.primary)) {
        Column {
            TopAppBar(
                title = { Text(text = pageTitle) },
                modifier = Modifier.statusBarsPadding(),
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onSendClick, enabled = sendEnabled) {
                        Icon(Icons.Filled.Send, contentDescription = null)
                    }
                },
                backgroundColor = LocalAppColors.current.primary,
            )

            // The selected index is the value's position in MessageVisibility.entries, and
            // onSelected turns an index back into a value through the same entries list.
            val currentIndex = MessageVisibility.entries.indexOf(messageVisibility)
            OptionSelector(
                modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                items = OptionItems(options),
                onSelected = { index: Int -> onVisibilityChanged(MessageVisibility.entries[index]) },
                selectedIndex = currentIndex,
            ) {
                // The trailing content shows the enum constant's name as written in code, not a
                // localised string.
                Text(text = messageVisibility.name)
            }
        }
    }
}

/**
 * A bordered, pill-shaped text button. The whole box, border included, is the click target, and
 * the text has only horizontal padding inside it.
 */
@Composable
fun ClickableLabel(
    pageTitle: String,
    onBackClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clickable(onClick = onBackClick)
            .border(BorderStroke(1.dp, Color.White), RoundedCornerShape(40))
    ) {
        Text(
            text = pageTitle,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.White,
            fontWeight = FontWeight.W800,
            style = MaterialTheme.typography.caption,
        )
    }
}
