/*
 * Shows a single-line search input that reports its text to onSearch only after typing pauses,
 * with a clear icon while text is present and a search icon at the end. Typed text lives in
 * textState, and a keyed LaunchedEffect waits debounceMillis after each change, then copies the
 * text into searchState and calls onSearch if it differs from the last value reported. While
 * actions are disabled, edits and clear clicks are ignored and colors switch to muted tones.
 * Setting resetOnChange to true calls onReset and empties the text, which then reports an empty
 * search.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.AppShapes
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.iconDisabled
import com.evridor.wepod.presentation.theme.searchFieldBackground
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

/**
 * Search text field
 */
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    isLoading: Boolean? = null,
    status: CallStatus? = CallStatus.NOTHING,
    text: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    requester: FocusRequester = FocusRequester(),
    enabled: Boolean = true,
    resetOnChange: Boolean = false,
    onReset: (() -> Unit)? = null,
    debounceMillis: Long = 2000,
    onClearClick: () -> Unit = {},
    onSearch: (String) -> Unit,
) {
    // An explicit isLoading wins, and status decides only when it is null, so isLoading = false
    // keeps actions enabled even if status is LOADING.
    val disableActions = isLoading ?: (status == CallStatus.LOADING)

    // Holds what is typed. It is seeded from text only once and survives configuration changes, so
    // later changes to the text parameter are not picked up.
    val textState = rememberSaveable { mutableStateOf(text) }

    // Holds the last value passed to onSearch. It starts equal to textState, so no search is
    // reported on first composition.
    val searchState =
        rememberSaveable { mutableStateOf(text) }


    // Keyed on the flag, so this runs on first composition and again whenever the flag changes.
    // The reset happens only when the flag is true, and keeping it true does not repeat the reset.
    LaunchedEffect(resetOnChange) {
        if (resetOnChange) {
            onReset?.invoke()
            textState.value = ""
        }
    }


    // Each change to textState cancels the running effect and starts a new one. For example, with
    // 2000 ms, typing "a" and then "b" 500 ms later cancels the first wait, and onSearch("ab")
    // fires at 2500 ms.
    LaunchedEffect(textState.value) {
        // Empty text skips the delay, so clearing the field reports the empty search immediately.
        if (textState.value != "") {
            delay(debounceMillis)
        }

        // Skips onSearch when the settled text equals the last reported value, for example when
        // text is typed and then deleted back to the same string.
        if (textState.value != searchState.value) {
            searchState.value = textState.value

            onSearch(searchState.value)
        }
    }

    Row(
        modifier = modifier
            .clip(AppShapes.rounded(8.dp))
            .background(MaterialTheme.colorScheme.searchFieldBackground)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (textState.value.isNotEmpty()) {
            Icon(
                painter = painterResource(id = R.drawable.ic_clear),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .clip(AppShapes.rounded(50.dp))
                    .clickable(
                        enabled = !disableActions,
                        onClick = {
                            onClearClick()
                            textState.value = ""
                        }
                    ),
                tint = if (disableActions) MaterialTheme.colorScheme.iconDisabled else AppColors.clearIconTint()
            )
        }

        // Here enabled only controls the text field itself. While loading, the field can still
        // take focus, but edits are dropped and the cursor is drawn transparent.
        BasicTextField(
            value = textState.value,
            onValueChange = {
                if (!disableActions) {
                    when (keyboardType) {
                        KeyboardType.Number -> {
                            val num =
                                it.toIntOrNull()

                            // The Number keyboard accepts only input that parses as an Int or is
                            // empty. So "-5" is accepted, while "12a", a lone "-" and "3000000000"
                            // (out of Int range) leave the text unchanged.
                            if (num != null || it.isEmpty()) {
                                textState.value = it
                            }
                        }

                        else -> {
                            textState.value = it
                        }
                    }
                }
            },
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
                .focusRequester(requester),
            enabled = enabled,
            textStyle = MaterialTheme.typography.bodyLarge.copy(
                color = if (disableActions) MaterialTheme.colorScheme.textSecondary else MaterialTheme.colorScheme.textPrimary,
                textAlign = TextAlign.Start
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = ImeAction.Done,
            ),
            singleLine = true,
            cursorBrush = if (disableActions) SolidColor(Color.Transparent) else SolidColor(
                MaterialTheme.colorScheme.textSecondary
            ),
            decorationBox = { innerTextField ->
                if (textState.value.isEmpty()) {
                    // The placeholder is drawn only while the field is empty, in front of the
                    // inner text field.
                    Text(
                        text = stringResource(id = R.string.search_text),
                        color = MaterialTheme.colorScheme.textSecondary
                    )
                }

                innerTextField()
            }
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_search_gray),
            contentDescription = stringResource(id = R.string.search),
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.textSecondary
        )
    }
}
