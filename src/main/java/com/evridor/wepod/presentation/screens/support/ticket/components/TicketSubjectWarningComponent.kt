/*
 * Shows one warning row: the given text, then a thin themed vertical divider, then an info icon,
 * all centred vertically. The caller's modifier is applied only to the outer Row, so the caller
 * controls outer size and padding, while the spacing inside the row is fixed here.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun TicketSubjectWarningComponent(modifier: Modifier = Modifier, text: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width left after the divider and icon, so long text
        // wraps onto more lines instead of pushing the icon out of the row.
        Text(
            modifier  = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            text = text,
            style = MaterialTheme.typography.labelMedium,
            color = ThemeColors2.textColor(MaterialTheme.colorScheme)
        )
        // Thin vertical divider between the text and the icon
        Spacer(
            modifier = Modifier
                .padding(horizontal = 6.dp)
                .width(1.dp)
                .height(40.dp)
                .background(color = ThemeColors2.dividerColor(MaterialTheme.colorScheme))
        )
        // Only the width is fixed; FillWidth scales the drawable to 24dp wide and takes its height
        // from the aspect ratio. A null contentDescription leaves only the text for accessibility
        // services.
        Image(
            modifier = Modifier.width(24.dp),
            painter = painterResource(R.drawable.info_circle),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )
    }

}

/**
 * Renders a long sample message to show the text wrapping beside the icon.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        TicketSubjectWarningComponent(
            text = "اگر پرسش‌تان درباره‌ی «خرید و فروش» سکه یا وزن طلا هست، ثبت تیکت ضرورت ندارد و می‌توانید با شماره محل خرید تماس حاصل فرمایید."
        )
    }
}
