/*
 * Draws one card in the validation request list, plus a shimmer placeholder card with the same 80
 * dp height, 12 dp corners and paddings. ValidationRequestItem turns the response's integer status
 * into a label, and RequestTag turns the same status into tag colors. Only a success status shows
 * the arrow and makes the card clickable, and a click passes the whole response back to the
 * caller. Every status check compares against ValidationDetailStatus.get(), so a status is only
 * recognised if it equals one of those three values.
 */
package com.evridor.feature.validation.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.getPersianDate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.core.presentation.theme.validationFailedStatusBackgroundColor
import com.evridor.core.presentation.theme.validationFailedStatusTextColor
import com.evridor.core.presentation.theme.validationInProgressStatusBackgroundColor
import com.evridor.core.presentation.theme.validationInProgressStatusTextColor
import com.evridor.core.presentation.theme.validationSuccessStatusBackgroundColor
import com.evridor.core.presentation.theme.validationSuccessStatusTextColor
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailResponse
import com.evridor.feature.validation.core.presentation.screens.enums.ValidationDetailStatus

import com.evridor.wepod.R

/**
 * The caller supplies all three status labels, so this composable reads no string resources for
 * them; a FAIL status is shown with defaultLabel.
 */
@Composable
fun ValidationRequestItem(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    response: ValidationRequestDetailResponse,
    onClick: (ValidationRequestDetailResponse) -> Unit,
    successLabel: String,
    inProgressLabel: String,
    defaultLabel: String
) {
    val status = response.status
    // This one flag both enables the click and shows the arrow icon, so the card only shows the
    // arrow when it can be tapped.
    val isClearable = status == ValidationDetailStatus.SUCCESS.get()
    // A status outside the three known values gets an empty label, and RequestTag still draws a
    // tag with success colors around it.
    val lblStatus = when (status) {
        ValidationDetailStatus.FAIL.get() -> defaultLabel
        ValidationDetailStatus.IN_PROGRESS.get() -> inProgressLabel
        ValidationDetailStatus.SUCCESS.get() -> successLabel
        else -> ""
    }
    val backgroundColor = MaterialTheme.colorScheme.backgroundLight

    // Falls back to the process id when the request has no id of its own
    val id = response.requestId ?: response.processId

    // The id goes into the content description tag; for example, id 42 gives
    // validation_request_list_item_42.
    val idLabel = "validation_request_list_item_${id.toString()}"
    // The shadow comes before the clip, so it is drawn outside the rounded shape. The clickable
    // comes after the clip, so its ripple stays inside the corners. Both paddings come after the
    // clickable, so the whole card, padding included, responds to touch. There is no start padding
    // here because the arrow adds its own.
    Row(
        modifier = modifier
            .height(80.dp)
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor)
            .contentDesc(idLabel, true)
            .clickable(isClearable) { onClick(response) }
            .padding(end = 16.dp)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The arrow is turned 270 degrees. Its 16 dp start padding lies outside the 22 dp box, and
        // the 5 dp inner padding leaves a 12 dp glyph on the rounded background.
        if (isClearable) {
            Image(
                painter = painterResource(id = R.drawable.ic_navigate_up_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .rotate(270F)
                    .size(22.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(MaterialTheme.colorScheme.divider1)
                    .padding(5.dp)
                    .contentDesc("validation_request_navigate_button"),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText)
            )
        }

        // With weight(1f), the text column gets all the width left after the optional arrow and
        // the 32 dp icon.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            // A null title is shown as empty text.
            Text(
                text = response.title ?: "",
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primaryText
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null request time is turned into an empty string before it is converted with
                // getPersianDate.
                Text(
                    text = (response.requestTime ?: "").getPersianDate(),
                    modifier = Modifier.padding(end = 12.dp),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.secondaryText
                )

                // The tag takes the raw status for its colors and the resolved label as its text.
                RequestTag(response.status, lblStatus)
            }
        }

        // The icon box is 32 dp wide and takes the row's full inner height of 48 dp (80 minus
        // twice the 16 dp vertical padding). Its 5 dp side padding leaves 22 dp for the image,
        // which is scaled to fill that width. The title doubles as the icon's content description.
        ImageLoader(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.divider1)
                .width(32.dp)
                .fillMaxHeight()
                .padding(horizontal = 5.dp),
            identifier = response.processIconUrl,
            contentDescription = response.title,
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Keeps the real card's height, corners and paddings, so swapping one for the other does not move
 * the list. It has no shadow and no arrow slot.
 */
@Composable
fun ValidationRequestShimmerItem(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .height(80.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(brush = shimmerEffectBrush())
            .padding(end = 16.dp)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike the real item, which aligns its column to Start, this column aligns to End.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            // The width(200) comes before fillMaxWidth, so the fixed width wins and the title bar
            // stays 200 dp wide.
            Spacer(
                modifier = Modifier
                    .width(200.dp)
                    .height(10.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.shimmerBlockColor)
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).clip(RoundedCornerShape(4.dp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The end padding comes before the background, so only 70 of the 80 dp are
                // painted, as a 70 by 12 dp block standing in for the date.
                Spacer(modifier = Modifier.width(80.dp).height(12.dp).padding(end = 10.dp).clip(RoundedCornerShape(4.dp)).background(MaterialTheme.colorScheme.shimmerBlockColor))
                // This 70 by 20 dp block stands in for the status tag.
                Spacer(modifier = Modifier.width(70.dp).height(20.dp).clip(RoundedCornerShape(4.dp)).background(MaterialTheme.colorScheme.shimmerBlockColor))
            }
        }
        // Stands in for the 32 dp wide process icon at the card's full inner height.
        Spacer(modifier = Modifier.fillMaxHeight().clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.shimmerBlockColor).width(32.dp).clip(RoundedCornerShape(4.dp)).padding(horizontal = 7.dp, vertical = 12.dp))
    }
}

@Composable
private fun RequestTag(
    status: Int,
    text: String
) {
    // Both color choices fall back to success colors for an unknown status, so such a tag looks
    // like a success tag.
    val backgroundColor = when (status) {
        ValidationDetailStatus.FAIL.get() -> MaterialTheme.colorScheme.validationFailedStatusBackgroundColor
        ValidationDetailStatus.IN_PROGRESS.get() -> MaterialTheme.colorScheme.validationInProgressStatusBackgroundColor
        ValidationDetailStatus.SUCCESS.get() -> MaterialTheme.colorScheme.validationSuccessStatusBackgroundColor
        else -> MaterialTheme.colorScheme.validationSuccessStatusBackgroundColor
    }
    val textColor = when (status) {
        ValidationDetailStatus.FAIL.get() -> MaterialTheme.colorScheme.validationFailedStatusTextColor
        ValidationDetailStatus.IN_PROGRESS.get() -> MaterialTheme.colorScheme.validationInProgressStatusTextColor
        ValidationDetailStatus.SUCCESS.get() -> MaterialTheme.colorScheme.validationSuccessStatusTextColor
        else -> MaterialTheme.colorScheme.validationSuccessStatusTextColor
    }
    // The clip comes before the background, so the fill is rounded. The padding comes after it, so
    // the colored pill includes the 12 by 4 dp inset around the text.
    Text(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(backgroundColor)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        text = text,
        style = MaterialTheme.typography.labelMedium,
        color = textColor
    )
}
