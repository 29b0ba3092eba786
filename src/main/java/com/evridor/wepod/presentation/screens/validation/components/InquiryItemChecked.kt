/*
 * Draws a bold label that marks an inquiry as checked, using the theme's labelMedium style and
 * checkedColor. The caller's modifier goes to the wrapping Column, so size and padding are set
 * from outside. The Column centers the single Text horizontally. A private preview renders it
 * inside WepodTheme, passing false as the theme's first argument.
 */
package com.evridor.wepod.presentation.screens.validation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.checkedColor

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        InquiryItemChecked()
    }
}

@Composable
fun InquiryItemChecked(modifier: Modifier = Modifier) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.inquiry_checked),
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold),
            color = checkedColor
        )
    }
}
