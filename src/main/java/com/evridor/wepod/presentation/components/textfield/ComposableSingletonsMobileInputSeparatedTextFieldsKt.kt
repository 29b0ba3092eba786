/*
 * Keeps one stored composable lambda that previews MobileInputSeparatedTextFields on the theme's
 * pageBackground colour. That colour is read from MaterialTheme.colorScheme during composition, so
 * it follows whichever theme wraps the call.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.pageBackground

object ComposableSingletonsMobileInputSeparatedTextFieldsKt {
    // Preview content: the separated mobile input on the themed page background
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.pageBackground)
        ) {
            // Start padding is 16 dp and end padding is 8 dp, followed by 16 dp on top. typedCode
            // is the literal "123" and the callback is empty, so every recomposition passes the
            // same three characters.
            MobileInputSeparatedTextFields(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 8.dp)
                    .padding(top = 16.dp),
                typedCode = "123",
                isEnglish = true
            ) { }
        }
    }
}
