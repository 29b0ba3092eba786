/*
 * Renders the stopped state of an inquiry item as one bold label in the theme's error color,
 * centered inside a Column, plus a preview that draws it in the light theme.
 */
package com.evridor.wepod.presentation.screens.validation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.errorColor
import com.evridor.wepod.presentation.theme.WepodTheme

/**
 * The caller's modifier is applied only to the Column. The Text gets a bare Modifier, so any size
 * or padding the caller passes lands on the wrapper.
 */
@Composable
fun InquiryItemFailed(modifier: Modifier = Modifier) {
    // Centering happens at two levels. The Column centers the Text horizontally, and
    // TextAlign.Center centers each line if the string wraps.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Stopped text
        Text(
            text = stringResource(id = R.string.stop_validation),
            modifier = Modifier,
            color = MaterialTheme.colorScheme.errorColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium.copy(
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp,
            )
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun Preview() {
    // darkTheme is fixed to false, so the preview always resolves errorColor from the light color
    // scheme.
    WepodTheme(darkTheme = false) {
        InquiryItemFailed()
    }
}
