/*
 * Draws one row of an inquiry list in Compose, shaped by an integer status compared against the
 * get() values of UserInquiryStatus. A shown row holds a status marker, a title and subtitle stack
 * that fills the free width, a trailing 26dp icon from a drawable resource, and a divider
 * underneath. The preview stacks four rows, one per status, so each variant can be compared at
 * once.
 */
package com.evridor.wepod.ui.screens.validation.inquiry.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.screens.validation.enums.UserInquiryStatus
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.subtitleColor
import com.evridor.wepod.ui.theme.titleColor

@Composable
fun InquiryItem(
    modifier: Modifier = Modifier,
    status: Int,
    title: String,
    subtitle: String,
    iconRes: Int
) {
    // NONE and HIDDEN emit no layout at all, so the caller's modifier is never applied, no divider
    // is drawn and the item takes no space. Any other value not matched below is still drawn, at
    // full opacity and with no marker.
    if (status != UserInquiryStatus.NONE.get() && status != UserInquiryStatus.HIDDEN.get()) {
        // The caller's modifier comes first, and alpha and background are chained after it, so the
        // dimming covers the whole column, divider included.
        Column(
            modifier = modifier
                // Finished inquiries (succeeded or failed) are shown dimmed
                .alpha(if (status == UserInquiryStatus.SUCCESS.get() || status == UserInquiryStatus.FAILED.get()) 0.5f else 1.0f)
                .background(backgroundColor(colors = MaterialTheme.colors)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The row has 16dp of end padding and the text column adds its own 16dp end padding.
            // This leaves 16dp between the text and the icon and 16dp between the icon and the
            // edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp)
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // At most one marker is shown, picked by exact status. The text column has no
                // start padding, so a row without a marker starts its text flush at the start
                // edge.
                if (status == UserInquiryStatus.SUCCESS.get()) {
                    InquiryItemChecked(modifier = Modifier.padding(start = 16.dp))
                } else if (status == UserInquiryStatus.FAILED.get()) {
                    InquiryItemFailed(modifier = Modifier.padding(start = 16.dp))
                } else if (status == UserInquiryStatus.WAITING.get()) {
                    InquiryItemInProgress(modifier = Modifier.padding(start = 16.dp))
                }
                // weight(1f) gives this column only the width left after the marker and the icon,
                // so long titles wrap instead of pushing the icon off the row.
                Column(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .padding(end = 16.dp)
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.h3,
                        color = titleColor(colors = MaterialTheme.colors)
                    )
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        style = MaterialTheme.typography.caption,
                        color = subtitleColor(colors = MaterialTheme.colors)
                    )
                }
                // The same fixed content description is used whatever iconRes is passed.
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = "self declaration",
                    modifier = Modifier.size(26.dp)
                )
            }
            // The divider sits outside the row's padding, so it spans the full width of the
            // column.
            Divider(
                color = dividerColor(colors = MaterialTheme.colors)
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        Column {
            // This HIDDEN entry renders nothing, so the preview shows three visible rows.
            InquiryItem(
                status = UserInquiryStatus.HIDDEN.get(),
                title = "ثبت تراکنش',",
                subtitle = "لینک تاییدیه شما در تاریخ ۱۳۹۹/۰۸/۱۰ ارسال شده است",
                iconRes = R.drawable.ic_card_in_hand
            )
            InquiryItem(
                status = UserInquiryStatus.SUCCESS.get(),
                title = "ثبت تراکنش',",
                subtitle = "لینک تاییدیه شما در تاریخ ۱۳۹۹/۰۸/۱۰ ارسال شده است",
                iconRes = R.drawable.ic_card_in_hand
            )
            InquiryItem(
                status = UserInquiryStatus.FAILED.get(),
                title = "ثبت تراکنش',",
                subtitle = "لینک تاییدیه شما در تاریخ ۱۳۹۹/۰۸/۱۰ ارسال شده است",
                iconRes = R.drawable.ic_card_in_hand
            )
            InquiryItem(
                status = UserInquiryStatus.WAITING.get(),
                title = "ثبت تراکنش',",
                subtitle = "لینک تاییدیه شما در تاریخ ۱۳۹۹/۰۸/۱۰ ارسال شده است",
                iconRes = R.drawable.ic_card_in_hand
            )
        }
    }
}
