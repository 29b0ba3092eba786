/*
 * Holds one composable lambda that stacks two identical TextFieldNumberPasswordWithCaption calls
 * in a Column. The Column is top-arranged and start-aligned, and both fields get the same caption,
 * hint, digit string and a false flag.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ClassName", "ktlint:standard:function-naming")
internal object ComposableSingletonsTextFieldNumberPasswordWithCaptionKt {
    @JvmField
    var lambda1: @Composable() (() -> Unit) = @Composable {
        // fillMaxWidth runs before padding, so the Column spans the full width and its content is
        // inset 16 dp on every side.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The unnamed false is bound by position to the fifth declared parameter, which Kotlin
            // allows only because the named arguments before it sit in their own positions.
            TextFieldNumberPasswordWithCaption(modifier = Modifier.fillMaxWidth(), caption = "تست", hint = "تست", phoneNumber = "12323424", false)
            TextFieldNumberPasswordWithCaption(modifier = Modifier.fillMaxWidth(), caption = "تست", hint = "تست", phoneNumber = "12323424", false)
        }
    }
}
