/*
 * Keeps one stored composable lambda that previews SpearetedTextFields in a full-size column
 * painted with the theme's sectionBackground colour.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.sectionBackground

object ComposableSingletonsSpearetedTextFieldsKt {
    // Preview content: a six-box code input on the themed section background
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.sectionBackground)
        ) {
            // Padding is applied before fillMaxWidth and height, so the 52 dp height applies
            // inside the padding and the whole field is 52 + 16 = 68 dp tall. It receives a partly
            // filled code of three of six characters, with errorStatus and the helper component
            // enabled. onCodeChanged is empty, so typedCode stays fixed.
            SpearetedTextFields(
                modifier = Modifier
                    .padding(start = 16.dp, end = 8.dp)
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                withHelperComponent = true,
                typedCode = "abc",
                maxLength = 6,
                editable = true,
                onCodeChanged = { },
                errorStatus = true
            )
        }
    }
}
