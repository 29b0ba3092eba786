/*
 * Shows a rejected state as an 18 dp error-circle icon above a bold, centred caption. The caption
 * is coloured by rejectedColor, which takes the current MaterialTheme colours. The caller's
 * modifier applies to the outer Column only. Two previews draw it in the fa locale at 360 dp
 * width, once in light and once in night uiMode.
 */
package com.evridor.wepod.ui.screens.validation.inquiry.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import com.evridor.wepod.ui.theme.rejectedColor

@Composable
fun InquiryItemFailed(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_error_circle),
            contentDescription = "Rejected self declaration",
            modifier = Modifier.size(18.dp),
        )
        // The 2 dp top padding sits outside the text, so it is the only gap under the icon.
        // TextAlign.Center and the 16 sp line height matter when the label wraps onto several
        // lines in a narrow column.
        Text(
            modifier = Modifier.padding(top = 2.dp),
            text = stringResource(id = R.string.hasRejected),
            color = rejectedColor(MaterialTheme.colors),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp
            )
        )
    }
}

@Preview(locale = "fa", widthDp = 360)
@Preview(locale = "fa", widthDp = 360, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    WepodTheme(false) {
        InquiryItemFailed()
    }
}
