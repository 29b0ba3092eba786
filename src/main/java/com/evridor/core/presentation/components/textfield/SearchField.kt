/*
 * A Compose search field keeps the typed text in saveable state and reports it to onSearch only
 * after it has stayed unchanged for debounceTime. An empty query is reported at once. A loading
 * flag, taken from loading or else from status, greys the text, hides the cursor, ignores edits
 * and disables the clear icon. A caller can empty the field by switching clearSearch to true,
 * which calls onClearSearch and then goes through the same reporting path as a manual clear.
 */
package com.evridor.core.presentation.components.textfield

import com.evridor.core.presentation.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.divider4
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.red000
import com.evridor.core.presentation.theme.searchFieldBackground
import com.evridor.core.presentation.theme.secondaryText
import kotlinx.coroutines.delay

@Composable
@JvmName("SearchField_kJhJxm4")
fun SearchField(
    modifier: Modifier = Modifier,
    loading: Boolean? = null,
    status: CallStatus = CallStatus.NOTHING,
    initialValue: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    requester: FocusRequester = FocusRequester(),
    cornerRadius: Dp = 8.dp,
    textAlign: TextAlign = TextAlign.Start,
    leadingIcon: Painter = painterResource(id = R.drawable.ic_search_gray),
    enabled: Boolean = true,
    clearSearch: Boolean = false,
    onClearSearch: (() -> Unit)? = null,
    debounceTime: Long = 2000L,
    onClear: () -> Unit = {},
    clearContentDesc: String = "clear_search",
    inputContentDesc: String = "search_input",
    onSearch: (currentQuery: String) -> Unit,
) {

    // rememberSaveable has no keys, so initialValue is read only on first composition; later
    // changes to it are ignored.
    var query by rememberSaveable {
        mutableStateOf(initialValue)
    }
    // Starting equal to initialValue means the initial text is not reported. With initialValue
    // "abc", the first effect waits, finds query equal to lastSearchQuery and skips onSearch.
    var lastSearchQuery by rememberSaveable {
        mutableStateOf(initialValue)
    }

    // An explicit loading value wins over status; only a null loading falls back to checking
    // status == CallStatus.LOADING.
    val nonNullLoading = loading ?: (status == CallStatus.LOADING)
    // Keyed on clearSearch, this runs only when the flag changes value. It stays idle while the
    // flag remains true, so the caller must set it back to false before it can trigger another
    // clear.
    LaunchedEffect(clearSearch) {
        if (clearSearch) {
            onClearSearch?.invoke()
            query = ""
        }
    }

    // Non-empty queries are debounced; an empty query is reported at once
    LaunchedEffect(query) {
        // Each change to query cancels and restarts this effect, so an unfinished delay never
        // reports. Typing "a" then "ab" within 2000 ms reports only "ab".
        if (query != "")
            delay(debounceTime)
        // This prevents duplicate reports. For example, editing "ab" to "abc" and back to "ab"
        // before the delay ends sends nothing, because "ab" was already reported.
        if (query != lastSearchQuery) {
            lastSearchQuery = query
            onSearch(lastSearchQuery)
        }
    }
    val theme = MaterialTheme.colorScheme
    Row(
        modifier = modifier
            .contentDesc(inputContentDesc, true)
            .clip(RoundedCornerShape(cornerRadius))
            .background(theme.searchFieldBackground)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clear icon appears only when there is text; otherwise an 18.dp Spacer keeps the text
        // field in the same position.
        if (query.isNotEmpty()) {
            Icon(
                modifier = Modifier
                    .size(18.dp)
                    .clip(RoundedCornerShape(50.dp))
                    .contentDesc(clearContentDesc, true)
                    .clickable(enabled = !nonNullLoading) {
                        // Emptying query sends onSearch("") immediately, unless the last reported
                        // query was already empty. Clicks are blocked while loading.
                        onClear()
                        query = ""
                    },
                painter = painterResource(id = R.drawable.ic_clear),
                contentDescription = null,
                tint = if (nonNullLoading) theme.divider4 else red000

            )
        } else {
            Spacer(modifier = Modifier.size(18.dp))
        }
        // While loading, the text switches to the secondary colour to show that input is locked.
        val color =
            if (nonNullLoading) theme.secondaryText else theme.primaryText
        val textStyle = MaterialTheme.typography.bodyLarge.copy(
            color = color,
            textAlign = textAlign
        )
        BasicTextField(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
                .focusRequester(requester),
            value = query,
            onValueChange = {
                if (!nonNullLoading)
                    // Number keyboards only accept integer input or an empty field
                    if (keyboardType == KeyboardType.Number) {
                        // toIntOrNull accepts a leading sign such as "-5" but rejects decimals and
                        // values outside the Int range, such as "3000000000". A rejected edit
                        // leaves the previous text in place, and while loading every edit is
                        // dropped.
                        if (it.toIntOrNull() != null || it.isEmpty())
                            query = it
                    } else query = it
            },
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
            singleLine = true,
            cursorBrush = if (nonNullLoading) SolidColor(Color.Transparent) else SolidColor(theme.secondaryText),
            decorationBox = { innerTextField ->
                if (query.isEmpty()) {
                    // The placeholder is drawn before innerTextField, so it sits under the empty
                    // input and disappears on the first character.
                    Text(
                        text = stringResource(id = R.string.search_text),
                        color = theme.secondaryText,
                        textAlign = textAlign
                    )
                }
                innerTextField()
            })
        // The icon passed as leadingIcon is the last child of the Row, so it is drawn after the
        // text field, at the row's end.
        Icon(
            modifier = Modifier.size(18.dp),
            painter = leadingIcon,
            contentDescription = null,
            tint = theme.secondaryText
        )
    }
}
