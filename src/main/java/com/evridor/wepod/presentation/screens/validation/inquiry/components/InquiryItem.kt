/*
 * Renders one row of an inquiry checklist, styled by an integer status compared against
 * UserInquiryStatus values through get(). NONE and HIDDEN draw nothing. SUCCESS and FAILED draw a
 * dimmed row with a check or failure marker, and WAITING draws a progress marker. The row holds
 * the marker, a title and subtitle, an end icon and a divider below them.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.evridor.wepod.ui.screens.validation.enums.UserInquiryStatus
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.n300
import com.evridor.wepod.presentation.theme.subtitleText
import com.evridor.wepod.presentation.theme.titleText

@Composable
fun InquiryItem(
    modifier: Modifier = Modifier,
    status: Int,
    title: String,
    subtitle: String,
    icon: Int
) {
    // Returning here emits no UI at all, so a hidden item takes no space, draws no divider and
    // ignores the caller's modifier.
    if (status == UserInquiryStatus.NONE.get() || status == UserInquiryStatus.HIDDEN.get())
        return
    // Alpha covers the whole column, divider included, so finished rows (SUCCESS or FAILED) draw
    // at 0.5 and every other status draws at 1.
    Column(
        modifier = modifier
            .alpha(if (status == UserInquiryStatus.SUCCESS.get() || status == UserInquiryStatus.FAILED.get()) 0.5f else 1f)
            .background(color = MaterialTheme.colors.n300)
    ) {
        // This row has no start padding, so each status marker supplies its own 16dp start inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Any other status reaches the empty else branch, which leaves the text flush with the
            // row's left edge.
            when (status) {
                UserInquiryStatus.SUCCESS.get() -> {
                    InquiryItemChecked(modifier = Modifier.padding(start = 16.dp))
                }
                UserInquiryStatus.FAILED.get() -> {
                    InquiryItemFailed(modifier = Modifier.padding(start = 16.dp))
                }
                UserInquiryStatus.WAITING.get() -> {
                    InquiryItemInProgress(modifier = Modifier.padding(start = 16.dp))
                }
                else -> {
                }
            }
            // weight(1f) gives the text whatever width the marker and the 26dp icon leave, which
            // keeps the icon at the end.
            Column(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    style = MaterialTheme.typography.h3,
                    color = MaterialTheme.colors.titleText,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
                    text = subtitle,
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.subtitleText,
                )
            }
            // icon must be a drawable resource id because painterResource loads it, and every item
            // gets the same content description.
            Image(
                modifier = Modifier.size(26.dp),
                painter = painterResource(id = icon),
                contentDescription = "self declaration"
            )
        }
        Divider(color = MaterialTheme.colors.dividerColor)
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // The preview uses a platform drawable, so it needs no app resources.
        InquiryItem(
            status = UserInquiryStatus.WAITING.get(),
            title = "Title",
            subtitle = "Subtitle",
            icon = android.R.drawable.ic_dialog_info
        )
    }
}
