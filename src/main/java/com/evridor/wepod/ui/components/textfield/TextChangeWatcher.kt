/*
 * Forwards user edits of an EditText to a callback along with its focus state. It ignores the text
 * it was created with.
 */
package com.evridor.wepod.ui.components.textfield

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class TextChangeWatcher(
    private val text: String?,
    private val onValueChange: (Boolean, String) -> Unit,
    private val editText: EditText
): TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Changes that equal the construction-time text are skipped, so the host's own value isn't
        // echoed back.
        if(editable.toString() != text )
            onValueChange.invoke(editText.hasFocus(), editable.toString())
    }

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) = Unit

    override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) = Unit
}
