/*
 * Shows a message beside a fixed-size info icon in one row, with the text in the theme's neutral
 * color and the icon tinted with InfoIconTint.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.InfoIconTint
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.neutralText

@Composable
fun ContractQuote(
    modifier: Modifier = Modifier, message: String
) {
    // Top alignment keeps the icon level with the first line when the message wraps onto several
    // lines.
    Row(
        modifier = modifier, verticalAlignment = Alignment.Top
    ) {
        // weight(1F) gives the text all the width left after the icon is measured, so long
        // messages wrap instead of pushing the icon out of the row.
        Text(
            text = message,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.neutralText(),
            modifier = Modifier
                .fillMaxHeight()
                .weight(1F)
        )

        // The icon takes a fixed 20dp square plus 12dp of start padding, so 32dp of row width is
        // set aside before the text gets its share.
        Image(
            painter = painterResource(id = R.drawable.ic_info_square),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 12.dp)
                .size(20.dp),
            colorFilter = ColorFilter.tint(InfoIconTint)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        ContractQuote(message = "پرداخت اول ماه برای سرویس‌های فعلی شروع می‌شود.")
    }
}
