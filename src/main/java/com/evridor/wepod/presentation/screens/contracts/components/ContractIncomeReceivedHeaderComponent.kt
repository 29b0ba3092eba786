/*
 * Renders a fixed header image above a column of titled rows, each with a small icon loaded from a
 * link, separated by 1dp divider lines. The public composable picks real rows from the resource
 * list or three shimmer placeholder rows, depending on the call status. HeaderItem and
 * HeaderItemShimmer share one row shape: end-aligned text followed by a 20dp square icon, inside a
 * 50dp height set by the caller. Because of this, three loaded items take the same space as the
 * placeholders.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.IncomeReceivedResourceTopList
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.CallStatus

import com.evridor.wepod.presentation.theme.roundedCorners

/**
 * A composable function that displays a header component for a contract income received screen.
 * It shows a list of [IncomeReceivedResourceTopList] items along with their icons.
 *
 * @param callStatus The current status of the call; anything other than SUCCESS shows shimmer placeholders.
 * @param resources A list of [IncomeReceivedResourceTopList] items to be displayed.
 * @param modifier Modifier to be applied to the component layout.
 */
@Composable
fun ContractIncomeReceivedHeaderComponent(
    modifier: Modifier = Modifier,
    callStatus: CallStatus,
    resources: List<IncomeReceivedResourceTopList?>?,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // With no content description, accessibility services treat the image as decorative, and
        // its width stays at 225dp whatever the column's width.
        Image(
            painter = painterResource(id = R.drawable.incomce_received_header),
            contentDescription = null,
            modifier = Modifier.width(225.dp)
        )

        // A failed call falls through to the same placeholders as a loading one, since only
        // SUCCESS reaches the real rows.
        if (callStatus == CallStatus.SUCCESS) {
            // A null list draws nothing below the image, and a null element still draws a row with
            // an empty title and an empty link. With three items, the size check below passes for
            // indices 0 and 1 only, giving two dividers.
            resources?.forEachIndexed { index, item ->
                HeaderItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(50.dp),
                    title = item?.title.orEmpty(),
                    imageUrl = item?.hashIcon.orEmpty()
                )

                // Divider between items, skipped after the last one
                if (resources.size != (index + 1)) {
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(
                                color = MaterialTheme.colorScheme.dividerColor
                            )
                    )
                }
            }
        } else {
            // The placeholder count is set to three here, and the divider check below compares
            // against 2, so the two numbers must change together.
            repeat(3) { index ->
                HeaderItemShimmer(
                    modifier = Modifier
                        .height(50.dp)
                        .padding(horizontal = 16.dp)
                )

                if (index != 2) {
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(
                                color = MaterialTheme.colorScheme.dividerColor
                            )
                    )
                }
            }
        }
    }
}

@Composable
private fun HeaderItem(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String
) {
    // End arrangement puts the text directly before the icon and pushes both to the row's end
    // edge, leaving any spare width before the text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
        modifier = modifier
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 8.dp),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.textColor
        )

        ImageLoader(
            link = imageUrl,
            modifier = Modifier.size(20.dp),
            contentDescription = null,
        )

    }
}

@Composable
private fun HeaderItemShimmer(
    modifier: Modifier = Modifier
) {
    // The caller passes a height but no width, so fillMaxWidth is added here, and fillMaxHeight
    // then fills the 50dp from the caller's height modifier.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // Padding comes after the 150dp width, so the clip and shimmer cover only the inner area.
        // That leaves a 134dp by 10dp bar with 8dp of empty space at each end, matching the Text's
        // 8dp horizontal padding in HeaderItem.
        Box(
            modifier = Modifier
                .width(150.dp)
                .height(10.dp)
                .padding(horizontal = 8.dp)
                .clip(roundedCorners(4.dp))
                .background(brush = shimmerBrush())
        )

        // This box is the same 20dp size as the ImageLoader icon in HeaderItem, so the placeholder
        // fills the icon's slot.
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(roundedCorners(4.dp))
                .background(brush = shimmerBrush())
        )
    }
}

/**
 * Composable function for previewing the content of the
 * ContractIncomeReceivedHeaderComponent.
 *
 * This function uses the WepodTheme composable to set the theme of the preview content.
 */
@Composable
private fun Preview() {
    WepodTheme(true) {
        // An empty list with SUCCESS shows only the header image, because the forEachIndexed loop
        // never runs.
        ContractIncomeReceivedHeaderComponent(
            callStatus = CallStatus.SUCCESS,
            resources = emptyList()
        )
    }
}
