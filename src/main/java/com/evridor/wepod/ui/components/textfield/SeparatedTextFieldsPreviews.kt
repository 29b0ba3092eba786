/*
 * Builds a composable preview that shows one SeparatedTextFields row at the top-start of a
 * full-screen column painted with the theme background color. The row is split into six fields, is
 * laid out right-to-left, and is seeded with a default value. Its accept callback is empty, so
 * entered values go nowhere.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.backgroundColor

val separatedTextFieldsPreview = @Composable {
    // The background is painted on the column itself, so the whole screen behind the fields takes
    // the theme background color.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor(MaterialTheme.colors)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two padding calls add up to 16dp at the start, 8dp at the end and 16dp at the top.
        SeparatedTextFields(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp)
                .padding(top = 16.dp),
            defaultValue = "1234785",
            fieldCount = 6,
            isValid = true,
            textFieldRtl = true,
            otpValueAccepted = {}
        )
    }
}
