/*
 * Shows a completed state as a tick image stacked over a bold, success-coloured caption, both
 * centred horizontally in a Column. The caller's modifier goes only to the Column, so the inner
 * sizes stay fixed. Two previews render it at 360 dp wide in the fa locale, one of them with night
 * uiMode.
 */
package com.evridor.wepod.ui.screens.validation.inquiry.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme

@Composable
fun InquiryItemChecked(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes after the fixed 20 by 20 dp size, so the 8 dp is taken from inside that
        // box. The drawable gets 20 by 12 dp and is fitted into it, and the caption starts 20 dp
        // below the icon's top.
        Image(
            painter = painterResource(id = R.drawable.ic_tick),
            contentDescription = "checked",
            modifier = Modifier
                .width(20.dp)
                .height(20.dp)
                .padding(bottom = 8.dp),
        )
        Text(
            text = stringResource(id = R.string.inquiry_checked),
            color = AppColors.success(),
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.Bold,
            )
        )
    }
}

@Preview(locale = "fa", widthDp = 360)
@Preview(locale = "fa", widthDp = 360, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    WepodTheme(false) {
        InquiryItemChecked()
    }
}
