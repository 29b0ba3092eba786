/*
 * Draws the indicator for the rejected state that appears at the start of a self-declaration
 * inquiry row. It shows an 18dp error icon above a short bold caption, centered horizontally. The
 * caller only controls placement through the modifier, for example the start padding added by
 * InquiryItemSelfDeclaration.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodSurface
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.rejectedTextColor

@Composable
fun InquiryItemWaitingForEdit(
    modifier: Modifier = Modifier,
){
    // Only this outer column receives the caller's modifier, so outside padding moves the icon and
    // the text together.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    )
    {
        Image(
            painter = painterResource(R.drawable.ic_error_circle),
            contentDescription = "Rejected self declaration",
            modifier = Modifier.size(18.dp))

        // The caption style is copied with bold weight and a fixed 16sp line height. Center
        // alignment keeps wrapped lines under the icon, and the 2dp top padding spaces the text
        // from the image.
        Text(
            text = stringResource(R.string.waiting_for_confirm_data),
            color = MaterialTheme.colors.rejectedTextColor,
            modifier = Modifier.padding(top = 2.dp),
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp
            ),
            textAlign = TextAlign.Center,
        )
    }
}

@Preview(device = "spec:parent=pixel_5")
@Composable
private fun Preview() {
    WepodTheme(false) {
        WepodSurface {
            // Renders the indicator alone inside the app theme and surface, so it can be checked
            // in isolation.
            InquiryItemWaitingForEdit()
        }
    }
}
