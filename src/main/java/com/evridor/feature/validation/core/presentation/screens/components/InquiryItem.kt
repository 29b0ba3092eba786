/*
 * Renders one inquiry result as a rounded row with a status indicator on the left, a title and
 * description in the middle, and a remote icon on the right. The item's status is compared with
 * the UserInquiryStatus values returned by get(). That one choice sets both the indicator and
 * which of the item's icon URLs the trailing image gets. A successful status is further split by
 * the valid flag into a tick, or an orange warning that also recolours the title.
 */
package com.evridor.feature.validation.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.orange010
import com.evridor.feature.validation.common.data.model.ValidationInquiryRequestItem
import com.evridor.feature.validation.core.presentation.screens.enums.UserInquiryStatus
import com.evridor.wepod.R

/**
 * The caller's modifier is applied only to the outer Row; every inner element starts from a fresh
 * Modifier.
 */
@Composable
fun InquiryItem(
    modifier: Modifier = Modifier,
    item: ValidationInquiryRequestItem,
) {
    // The row has end and vertical padding but no start padding, so the left gap comes from each
    // indicator's own 16dp start padding; with an unmatched status the text starts at the row's
    // left edge.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
            .padding(end = 16.dp)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every branch of the when, including else, assigns this, so it is always set before
        // ImageLoader reads it.
        var iconUrl: String?
        var titleColor = MaterialTheme.colorScheme.getPrimaryText()
        // Branches are tried top to bottom by equality with each get() result; a status matching
        // none falls through to else.
        when (item.status) {
            UserInquiryStatus.SUCCESS.get() -> {
                // Comparing with true means a null valid is handled like false, so a SUCCESS item
                // with valid == null shows the warning icon and orange title.
                if (item.valid == true) {
                    iconUrl = item.successIconUrl
                    // Color.Unspecified leaves the tick drawable in its own colours instead of
                    // tinting it.
                    Icon(
                        painter = painterResource(
                            id = R.drawable.ic_green_tick,
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(20.dp)
                            .contentDesc(
                                key = "inquiry_success_status",
                            ),
                        tint = Color.Unspecified
                    )
                } else {
                    iconUrl = item.warnIconUrl
                    Icon(
                        painter = painterResource(
                            id = R.drawable.ic_warning_circle_fill,
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(20.dp)
                            .contentDesc(
                                key = "inquiry_warning_status",
                            ),
                        tint = orange010
                    )
                    // The title uses the same orange010 as the warning icon tint.
                    titleColor = orange010
                }
            }
            UserInquiryStatus.NOT_EXIST.get() -> {
                iconUrl = item.iconUrl
                InquiryItemFailed(
                    modifier = Modifier.padding(start = 16.dp),
                )
            }
            UserInquiryStatus.WAITING.get() -> {
                iconUrl = item.iconUrl
                InquiryItemInProgress(
                    modifier = Modifier.padding(start = 16.dp),
                )
            }
            // Unknown status: no status indicator and no icon
            else -> {
                // A null identifier is passed to ImageLoader in this case.
                iconUrl = null
            }
        }

        // weight(1f) gives the text column the width left over after the indicator and the 26dp
        // icon, so long text wraps instead of pushing the icon out of the row.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title or description becomes an empty Text rather than being removed, so the
            // row's layout stays the same.
            Text(
                text = item.title ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = titleColor,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = item.description ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = MaterialTheme.colorScheme.getSecondaryText(),
                style = MaterialTheme.typography.labelMedium,
            )
        }

        // The image's content description is the item's title, which may be null.
        ImageLoader(
            modifier = Modifier.size(26.dp),
            identifier = iconUrl,
            contentDescription = item.title,
            contentScale = ContentScale.FillHeight,
        )
    }
}
