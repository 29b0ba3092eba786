/*
 * Stacks the ic_tick drawable above the inquiry_checked string, centred horizontally in a Column
 * that takes the caller's modifier, with a preview that renders it inside WepodTheme.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry.components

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
import com.evridor.wepod.presentation.theme.CustomColors
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun InquiryItemChecked(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bottom padding comes after the fixed 20dp width and height, so it sits inside that
        // 20dp box and leaves the icon 12dp of height to draw in, rather than adding space below
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_tick),
            contentDescription = "checked",
            modifier = Modifier
                .width(20.dp)
                .height(20.dp)
                .padding(bottom = 8.dp),
        )
        // Copying the theme's caption style keeps its size and other settings and only makes the
        // weight bold.
        Text(
            text = stringResource(id = R.string.inquiry_checked),
            color = CustomColors.checkedTextColor(),
            style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Bold)
        )
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        InquiryItemChecked()
    }
}
