/*
 * Renders a rounded search row with a clear icon, a single-line text field and a search icon, and
 * calls onSearch only after typing pauses. The typed text and the last value passed to onSearch
 * are both kept with rememberSaveable. A keyed effect compares the two, so the same text is never
 * searched twice in a row. When status is LOADING, edits are dropped, the clear icon is disabled
 * and greyed, and the cursor is hidden. A clearSearch flag lets the caller reset the text from
 * outside.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.ClearIconTint
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.searchFieldBackground
import com.evridor.wepod.ui.theme.searchFieldHint
import com.evridor.wepod.ui.theme.searchFieldIconDisabled
import com.evridor.wepod.ui.theme.searchFieldText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

import kotlinx.coroutines.delay

@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    status: CallStatus,
    keyboardType: KeyboardType = KeyboardType.Text,
    enabled: Boolean = true,
    clearSearch: Boolean = false,
    onClear: (() -> Unit)? = null,
    debounceMillis: Long = 2000,
    onSearch: (String) -> Unit
){
    // One flag drives all the loading behaviour below: rejecting edits, disabling the clear click,
    // and the text, tint and cursor colours.
    val isLoading: Boolean = status == CallStatus.LOADING

    var currentValue: String by rememberSaveable { mutableStateOf("") }
    // Holds the last text passed to onSearch, so that a keystroke that restores the same text does
    // not start a new search.
    var lastSearchedValue: String by rememberSaveable { mutableStateOf("") }


    // Keyed on clearSearch, so this runs only when the flag changes, and acts only when it becomes
    // true. The caller must set it back to false before it can trigger again. Emptying the text
    // here also restarts the effect below.
    LaunchedEffect(clearSearch) {
        if (clearSearch) {
            onClear?.invoke()
            currentValue = ""
        }
    }

    // Each change to currentValue cancels the running block and starts a new one, which is what
    // debounces the search. For example, typing "a" then "b" within 2000 ms cancels the wait for
    // "a", and onSearch("ab") fires 2000 ms after the "b". Empty text skips the delay, so clearing
    // searches "" at once if the last search was not empty.
    LaunchedEffect(currentValue) {
        //Delay if text is not empty
        if (currentValue != "") delay(debounceMillis)
        //Search if change
        if (currentValue != lastSearchedValue) {
            lastSearchedValue = currentValue
            onSearch(lastSearchedValue)
        }
    }

    Row(
        modifier = modifier
            .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
            .background(MaterialTheme.colors.searchFieldBackground)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (currentValue.isNotEmpty()) {
            Icon(
                painter = painterResource(id = R.drawable.ic_clear),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .clip(RoundedCornerShape(50.dp))
                    .clickable(
                        enabled = !isLoading
                    ) {
                        // Clearing here goes through the same effect, so the empty search fires
                        // without the delay.
                        currentValue = ""
                    },
                tint = if (isLoading) MaterialTheme.colors.searchFieldIconDisabled else ClearIconTint,
            )
        }
        BasicTextField(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = MaterialTheme.spacing.medium
                ),
            value = currentValue,
            onValueChange = {
                if (!isLoading) {
                    // Edits are ignored entirely while loading. With a number keyboard, only text
                    // that parses as an Int, or empty text, is accepted. So "12a", a lone "-" and
                    // "3000000000" (too big for an Int) are all rejected.
                    if (keyboardType == KeyboardType.Number) {
                        if (it.toIntOrNull() != null || it.isEmpty())
                            currentValue = it
                    } else
                        currentValue = it
                }
            },
            enabled = enabled,
            textStyle = MaterialTheme.typography.body1.copy(
                color = if (isLoading) MaterialTheme.colors.searchFieldHint else MaterialTheme.colors.searchFieldText,
                textAlign = TextAlign.Start
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            cursorBrush = SolidColor(
                value = if (isLoading) Color.Transparent else MaterialTheme.colors.searchFieldHint
            ),
            decorationBox = @Composable { innerTextField ->
                if (currentValue.isEmpty()) {
                    // The hint is drawn only while the text is empty, behind the inner field.
                    Text(
                        text = stringResource(R.string.search_text),
                        color = MaterialTheme.colors.searchFieldHint
                    )
                }
                innerTextField()
            }
        )
        // This icon only decorates the field and has no click handler. Searches are started by the
        // debounce effect alone.
        Icon(
            painter = painterResource(id = R.drawable.ic_search_gray),
            contentDescription = stringResource(R.string.search),
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colors.searchFieldHint
        )
    }
}

@Preview
@Composable
private fun Preview(){
    // Shows the field in its loading state with an empty search callback.
    WepodTheme(false) {
        SearchField(
            modifier = Modifier,
            status = CallStatus.LOADING
        ){}
    }
}
