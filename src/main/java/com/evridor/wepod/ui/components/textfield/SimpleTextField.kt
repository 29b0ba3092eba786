/*
 * Provides two text inputs: a Compose wrapper around a classic EditText and a debounced search
 * field. LegacyEditText reapplies every parameter to the EditText on each recomposition. It keeps
 * only one TextChangeWatcher attached by storing it in the view's tag. SearchField holds the typed
 * text and the last searched text in saveable state. A keyed effect fires onSearch once typing
 * pauses, and the loading status locks editing and the clear button.
 */
package com.evridor.wepod.ui.components.textfield

import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.evridor.wepod.R
import com.evridor.wepod.system.util.EventLogger
import com.evridor.wepod.ui.theme.clearIconColor
import com.evridor.wepod.ui.theme.disabledIcon
import com.evridor.wepod.ui.theme.fieldBackground
import com.evridor.wepod.ui.theme.medium
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

import kotlinx.coroutines.delay

@Composable
fun LegacyEditText(
    modifier: Modifier = Modifier,
    typeface: Typeface?,
    text: String?,
    enabled: Boolean = true,
    inputType: Int = InputType.TYPE_CLASS_TEXT,
    gravity: Int = Gravity.START or Gravity.CENTER,
    maxLines: Int = 1,
    maxLength: Int = 100,
    fontSize: TextUnit = MaterialTheme.typography.h3.fontSize,
    color: Color = MaterialTheme.colors.primaryText,
    imeOptions: Int = EditorInfo.IME_ACTION_DONE,
    onValueChange: (hasFocus: Boolean, value: String) -> Unit,
) {
    // The factory creates the EditText once; update runs again whenever any parameter changes, so
    // every property is set again there.
    AndroidView(
        factory = { context ->
            EditText(context)
        },
        modifier = modifier,
        update = {
            try {
                (it.tag as? TextChangeWatcher)?.let { old -> it.removeTextChangedListener(old) }
                it.inputType = inputType
                it.typeface = typeface
                it.isEnabled = enabled
                it.includeFontPadding = false
                // Text is replaced only when it really differs. This avoids resetting the cursor
                // on every recomposition while the user types.
                if (text != it.text.toString()) {
                    it.setText(text)
                }
                it.background = null
                it.gravity = gravity
                it.maxLines = maxLines
                it.setTextColor(color.toArgb())
                it.textSize = fontSize.value
                // Assigning a new array replaces every existing filter with a single length limit.
                it.filters = Array(1) { InputFilter.LengthFilter(maxLength) }
                it.imeOptions = imeOptions
                // A new watcher is built each update so it captures the current text and callback.
                // It then suppresses the echo when the field already matches the text passed in.
                val watcher = TextChangeWatcher(
                    text = text,
                    onValueChange = onValueChange,
                    editText = it
                )
                it.tag = watcher
                it.addTextChangedListener(watcher)
            } catch (exception: Exception) {
            }
        }
    )
}

@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    status: CallStatus,
    keyboardType: KeyboardType = KeyboardType.Text,
    onSearch: (String) -> Unit
) {
    // Loading status disables editing, the clear action and the cursor, and it greys the text.
    val isLoading: Boolean = status == CallStatus.LOADING
    // Both values use rememberSaveable, so after recreation the effect restarts with the saved
    // text. It will not search again if that text equals lastSearchedText.
    var currentText: String by rememberSaveable { mutableStateOf("") }
    var lastSearchedText: String by rememberSaveable { mutableStateOf("") }

    // Debounces typing: waits before searching unless the text was cleared
    LaunchedEffect(key1 = currentText) {
        // Each new currentText cancels the running effect, which restarts the 2-second wait.
        // Typing "ab" then "abc" within 2 s searches only "abc". An empty text skips the wait, so
        // clearing searches at once.
        if(currentText != "") delay(2000)
        // Text edited back to the last searched value triggers no new search.
        if(currentText != lastSearchedText) {
            lastSearchedText = currentText
            onSearch(lastSearchedText)
        }
    }

    Row(
        modifier =
        modifier
            .clip(shape = RoundedCornerShape(MaterialTheme.spacing.medium))
            .background(color = MaterialTheme.colors.fieldBackground)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The clear icon exists only while there is text.
        if (currentText.isNotEmpty()) {
            Icon(
                painter = painterResource(id = R.drawable.ic_clear),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .clip(RoundedCornerShape(50.dp))
                    .clickable(enabled = !isLoading, onClick = {
                        currentText = ""
                    }),
                tint = if (!isLoading) clearIconColor else MaterialTheme.colors.disabledIcon
            )
        }

        BasicTextField(
            value = currentText,
            onValueChange = {
                if (!isLoading) {
                    // Number mode accepts only input that parses as a Double, or empty input.
                    // "1.5" is kept, but a lone "-" or "1a" is rejected and the previous text
                    // stays.
                    if (keyboardType == KeyboardType.Number) {
                        if (it.toDoubleOrNull() != null || it.isEmpty()) {
                            currentText = it
                        }
                    } else currentText = it
                }
            },
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = MaterialTheme.spacing.medium),
            textStyle = MaterialTheme.typography.body1.copy(
                color = if (!isLoading) MaterialTheme.colors.primaryText else MaterialTheme.colors.secondaryText,
                textAlign = TextAlign.Start
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            cursorBrush = if (!isLoading) SolidColor(MaterialTheme.colors.secondaryText) else SolidColor(
                Color.Transparent
            ),
            decorationBox = { innerTextField ->
                if (currentText.isEmpty()) {
                    // The hint is drawn before innerTextField, so it sits under the cursor and
                    // disappears with the first character.
                    Text(
                        text = stringResource(R.string.search_text),
                        color = MaterialTheme.colors.secondaryText
                    )
                }
                innerTextField()
            }
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_search_gray),
            contentDescription = stringResource(R.string.search),
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colors.secondaryText
        )
    }
}

@Preview
@Composable
private fun Preview() {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SearchField(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp), status = CallStatus.SUCCESS
        ) {
            EventLogger.log("PRVW", "onSearch")
        }
    }
}
