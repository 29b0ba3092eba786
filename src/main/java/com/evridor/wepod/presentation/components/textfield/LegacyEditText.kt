/*
 * Embeds a platform EditText in Compose through AndroidView and reports user edits to a callback.
 * The factory builds a bare view. Each update removes the watcher kept in the tag, reapplies every
 * setting and writes the text only when it differs. It then attaches and tags a fresh watcher, so
 * at most one stays attached.
 */
package com.evridor.wepod.presentation.components.textfield

import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.editTextColor

/**
 * onValueChange gets the focus state and the new content, and passing that value back as text
 * makes the next update skip setText. With a null text, every edit is reported.
 */
@Composable
fun LegacyEditText(
    modifier: Modifier = Modifier,
    typeface: Typeface?,
    text: String?,
    enabled: Boolean = true,
    inputType: Int = InputType.TYPE_CLASS_TEXT,
    gravity: Int = Gravity.START or Gravity.CENTER_VERTICAL,
    maxLines: Int = 1,
    maxLength: Int = 100,
    textSize: TextUnit = MaterialTheme.typography.headlineSmall.fontSize,
    textColor: Color = MaterialTheme.colorScheme.editTextColor(),
    imeOptions: Int = EditorInfo.IME_ACTION_DONE,
    onValueChange: ((hasFocus: Boolean, value: String) -> Unit)
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            EditText(context)
        },
        update = { editText ->
            try {
                (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
                // The old watcher is already gone at this point, so setText and the new filters
                // below cannot trigger onValueChange.
                editText.inputType = inputType
                editText.typeface = typeface
                editText.isEnabled = enabled
                editText.includeFontPadding = false
                // Writing only on a real difference stops echoed input from replacing the content
                // and moving the cursor.
                if (text != editText.text.toString())
                    editText.setText(text)

                editText.background = null
                editText.gravity = gravity
                editText.maxLines = maxLines
                editText.setTextColor(textColor.toArgb())
                editText.setTextSize(textSize.value)
                // This replaces any earlier filters, and with the default of 100, characters past
                // the hundredth are dropped.
                editText.filters =
                    arrayOf(InputFilter.LengthFilter(maxLength))
                editText.imeOptions =
                    imeOptions
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        p0: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // Compares against the text captured by this update: with text "ab",
                        // typing "c" reports "abc", while deleting back to "ab" reports nothing.
                        if (p0.toString() != text)
                            onValueChange.invoke(editText.hasFocus(), p0.toString())
                    }
                }
                editText.addTextChangedListener(watcher)
                // The tag lets the next update remove this watcher; otherwise listeners would pile
                // up and report each edit repeatedly.
                editText.tag = watcher
            } catch (e: Exception) {
                // Failures while configuring the view are ignored
            }
        }
    )
}

/**
 * Sample with default settings and a callback that ignores edits.
 */
@Composable
private fun Preview() {
    val localContext = LocalContext.current
    WepodTheme(false) {
        LegacyEditText(
            modifier = Modifier,
            typeface = Typeface.DEFAULT,
            text = "متن ورودی",
            onValueChange = { hasFocus, value -> }
        )
    }
}
