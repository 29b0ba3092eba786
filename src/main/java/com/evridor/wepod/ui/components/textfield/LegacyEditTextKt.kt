/*
 * Hosts a platform EditText inside Compose through AndroidView. The factory creates the view once,
 * and the update block runs again whenever the parameters change, reapplying every property each
 * time. The view's tag keeps the text watcher from the last update, so it can be detached before
 * the text is synced and reattached afterwards. User edits reach the caller through onValueChange,
 * and any exception thrown while applying properties is swallowed, leaving the view as it was.
 */
package com.evridor.wepod.ui.components.textfield

import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.widget.EditText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.contentColor

/**
 * The fontSize and textColor defaults read MaterialTheme, so calls that omit them take their
 * values from the enclosing theme.
 */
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
    textColor: Color = MaterialTheme.colors.contentColor,
    imeOptions: Int = IME_ACTION_DONE,
    onValueChange: (Boolean, String) -> Unit
) {
    AndroidView(
        modifier = modifier,
        factory = { context -> EditText(context) },
        update = { view ->
            try {
                (view.tag as? TextWatcher)?.let { view.removeTextChangedListener(it) }
                view.inputType = inputType
                view.typeface = typeface
                view.isEnabled = enabled
                view.includeFontPadding = false

                // Calling setText only when the content differs keeps the cursor where it is while
                // typing. Because the old watcher has already been removed, this programmatic
                // change never reaches onValueChange. If text is null, it never equals the view's
                // string, so setText(null) runs again on every update.
                if (text != view.text.toString()) {
                    view.setText(text)
                }
                view.background = null
                view.gravity = gravity
                view.maxLines = maxLines
                view.setTextColor(textColor.toArgb())
                // fontSize.value is a bare number assigned to textSize, and EditText reads it as
                // scaled pixels.
                view.textSize = fontSize.value
                // Any existing filters are replaced by a single length cap, so with maxLength 100,
                // pasting 150 characters keeps only the first 100.
                view.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                view.imeOptions = imeOptions

                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Skips edits that already equal text, so a programmatic update is not
                        // echoed back; the Boolean reports focus.
                        if (s.toString() != text)
                            onValueChange(view.hasFocus(), s.toString())
                    }
                }
                view.addTextChangedListener(watcher)
                // The watcher is stored in the tag so the next update can find it and remove it,
                // which keeps exactly one listener attached.
                view.tag = watcher
            } catch (e: Exception) {
            }
        }
    )
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    WepodTheme(false) {
    }
}
