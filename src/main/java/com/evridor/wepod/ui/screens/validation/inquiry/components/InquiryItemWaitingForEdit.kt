/*
 * Draws the leading indicator for a rejected self declaration: an 18dp error icon stacked above a
 * short bold caption, both centred horizontally in a column. Placement is left to the caller's
 * modifier; InquiryItemSelfDeclaration passes 16dp start padding.
 */
package com.evridor.wepod.ui.screens.validation.inquiry.components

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
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.waitingTextColor

@Composable
fun InquiryItemWaitingForEdit(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        Image(
            painter = painterResource(R.drawable.ic_error_circle),
            contentDescription = "Rejected self declaration",
            modifier = Modifier
                .size(18.dp)
        )
        // A 2dp top gap separates the caption from the icon. The caption style is overridden to
        // bold with a 16sp line height, and centred alignment keeps wrapped lines centred under
        // the icon.
        Text(
            modifier = Modifier.padding(top = 2.dp),
            text = stringResource(R.string.waiting_for_confirm_data),
            color = waitingTextColor(MaterialTheme.colors),
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp
            ),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Previews the indicator alone under WepodTheme(false) with the default modifier.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        InquiryItemWaitingForEdit()
    }
}
