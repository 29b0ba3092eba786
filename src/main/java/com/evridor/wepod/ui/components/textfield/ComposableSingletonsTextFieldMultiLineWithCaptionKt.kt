/*
 * Holds one composable lambda that places a full-width TextFieldMultiLineWithCaption inside a
 * full-width Box anchored to the top start, filled with fixed sample caption, hint and text.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Suppress("ClassName", "ktlint:standard:function-naming")
internal object ComposableSingletonsTextFieldMultiLineWithCaptionKt {
    @JvmField
    var lambda1: @Composable() (() -> Unit) = @Composable {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The Box's TopStart and the field's own TopEnd alignment are separate settings, and
            // textAlign Start is a third, so changing one leaves the others as they are.
            TextFieldMultiLineWithCaption(modifier = Modifier.fillMaxWidth(), caption = "تست", hint = "تست", text = "مقدار تستی", alignment = Alignment.TopEnd, textAlign = TextAlign.Start)
        }
    }
}
