/*
 * Renders the in-progress state of an inquiry item: an animated three-dot indicator stacked above
 * a bold label, both centered in a Column, plus a light-theme preview. The colors come from the
 * loadingDotsColor and progressTextColor extensions on the color scheme, so both follow whichever
 * scheme WepodTheme supplies.
 */
package com.evridor.wepod.presentation.screens.validation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.theme.loadingDotsColor
import com.evridor.wepod.presentation.theme.progressTextColor
import com.evridor.wepod.presentation.theme.WepodTheme

/**
 * Only the outer Column receives the caller's modifier. The dots carry their own 8dp bottom
 * padding, which sets the gap above the label.
 */
@Composable
fun InquiryItemInProgress(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loading
        ThreeDotsLoading(
            modifier = Modifier.padding(bottom = 8.dp),
            dotColor = MaterialTheme.colorScheme.loadingDotsColor
        )

        // Unlike the stopped label, this Text sets no TextAlign or lineHeight, so wrapped lines
        // keep the labelMedium defaults.
        Text(
            text = stringResource(id = StringRes.doing_now),
            color = MaterialTheme.colorScheme.progressTextColor,
            style = MaterialTheme.typography.labelMedium.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The preview is pinned to the light scheme, so it shows only the light dot and text colors.
    WepodTheme(darkTheme = false) {
        InquiryItemInProgress()
    }
}
