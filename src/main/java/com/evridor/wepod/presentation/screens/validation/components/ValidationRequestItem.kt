/*
 * Draws one entry of a validation-request list as a rounded card, plus a shimmer placeholder with
 * the same 80dp height and corners to show while entries load. ValidationRequestItem reads a
 * ValidationRequestDetailResponse and shows its title, its formatted request time, a status tag
 * from RequestTag and a process icon loaded through ImageLoader. The integer status is compared
 * with ValidationDetailStatus values in two places. The item uses it to decide whether the card is
 * clickable and shows the arrow, and RequestTag uses it to pick the tag's colours and label. The
 * preview parses mock JSON from assets with Gson and stacks the shimmer above four real items.
 */
package com.evridor.wepod.presentation.screens.validation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ValidationRequestDetailResponse
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.screens.validation.enums.ValidationDetailStatus
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.failTagBackground
import com.evridor.wepod.presentation.theme.failTagText
import com.evridor.wepod.presentation.theme.iconBoxBackground
import com.evridor.wepod.presentation.theme.inProgressTagBackground
import com.evridor.wepod.presentation.theme.inProgressTagText
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.shimmerPlaceholder
import com.evridor.wepod.presentation.theme.successTagBackground
import com.evridor.wepod.presentation.theme.successTagText
import com.evridor.wepod.presentation.util.formatStringWithAMPM
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import java.lang.reflect.Type
import java.util.ArrayList

import com.evridor.wepod.presentation.theme.AppShapes

/**
 * Renders a single request card and passes the item itself back to onClick, so the caller does not
 * need to track indexes.
 */
@Composable
fun ValidationRequestItem(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = isSystemInDarkTheme(),
    item: ValidationRequestDetailResponse,
    onClick: (ValidationRequestDetailResponse) -> Unit
) {
    // Computed once so that the click enablement and the leading arrow always agree for the same
    // item.
    val isSuccess = item.status == ValidationDetailStatus.SUCCESS.get()

    // Modifier order matters: shadow comes before clip so the elevation draws outside the rounded
    // outline, and clip comes before background so the fill is rounded. clickable comes before
    // padding, so the whole card, padding included, is the touch target. No start padding is set
    // here, so the left inset comes only from the arrow's own start padding and applies only when
    // the arrow is shown.
    Row(
        modifier = modifier
            .height(80.dp)
            .shadow(
                elevation = 1.dp,
                shape = AppShapes.rounded(12.dp),
            )
            .clip(AppShapes.rounded(12.dp))
            .background(MaterialTheme.colorScheme.cardBackground())
            // Only successful requests can be opened
            .clickable(
                enabled = isSuccess,
                onClick = {
                    onClick(item)
                },
            )
            .padding(end = 16.dp)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isSuccess) {
            // The box is 22dp square and its 5dp inner padding is applied after the background, so
            // the tinted icon draws in the central 12dp (22 - 2×5). The rotation applies to the
            // whole box, background included.
            Image(
                painter = painterResource(id = DrawableRes.ic_navigate_up_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .rotate(270f)
                    .size(22.dp)
                    .clip(AppShapes.rounded(6.dp))
                    .background(MaterialTheme.colorScheme.iconBoxBackground())
                    .padding(5.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText())
            )
        }

        // weight(1f) gives this column whatever width remains after the optional arrow and the
        // 32dp icon, so long titles shrink here rather than pushing the icon out.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            // A null title is shown as an empty line, which keeps the card layout unchanged.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = item.title.orEmpty(),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primaryText()
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A null request time is turned into an empty string before formatting, so the
                // formatter always receives a non-null value.
                Text(
                    modifier = Modifier
                        .padding(end = 12.dp),
                    text = item.requestTime.orEmpty().formatStringWithAMPM(),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.secondaryText()
                )
                // Sits at the far end of the row because of SpaceBetween, opposite the time text.
                RequestTag(item.status)
            }
        }
        // The slot is 32dp wide and as tall as the row content, which is 80 - 2×16 = 48dp. The 5dp
        // horizontal padding leaves 22dp of content width, and FillWidth scales the image to that
        // width. The title doubles as the accessibility description.
        ImageLoader(
            modifier = Modifier
                .clip(AppShapes.rounded(8.dp))
                .background(MaterialTheme.colorScheme.iconBoxBackground())
                .width(32.dp)
                .fillMaxHeight()
                .padding(horizontal = 5.dp),
            url = item.processIconUrl,
            contentScale = ContentScale.FillWidth,
            contentDescription = item.title
        )
    }
}

/**
 * Matches the real item's height, corner radius and padding so the list does not jump when data
 * replaces it. It has no shadow, no arrow and no click handling.
 */
@Composable
fun ValidationRequestShimmerItem(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .height(80.dp)
            .clip(AppShapes.rounded(12.dp))
            .background(ShimmerBrush())
            .padding(end = 16.dp)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike the real item's Start alignment, the placeholder bars are aligned to the end of
        // the column.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            // The earlier width(200.dp) fixes the bar at 200dp wide and 10dp tall, which stands in
            // for the title.
            Spacer(
                modifier = Modifier
                    .width(200.dp)
                    .height(10.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.shimmerPlaceholder())
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .clip(AppShapes.rounded(4.dp)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The end padding sits before clip and background, so the visible bar is 80 - 10 =
                // 70dp wide while still reserving 80dp. It stands in for the time text.
                Spacer(
                    modifier = Modifier
                        .width(80.dp)
                        .height(12.dp)
                        .padding(end = 10.dp)
                        .clip(AppShapes.rounded(4.dp))
                        .background(MaterialTheme.colorScheme.shimmerPlaceholder())
                )
                // Sized 70×20dp to occupy the place of the status tag.
                Spacer(
                    modifier = Modifier
                        .width(70.dp)
                        .height(20.dp)
                        .clip(AppShapes.rounded(4.dp))
                        .background(MaterialTheme.colorScheme.shimmerPlaceholder())
                )
            }
        }
        // Fills the slot of the 32dp process icon at full row height.
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .clip(AppShapes.rounded(8.dp))
                .background(MaterialTheme.colorScheme.shimmerPlaceholder())
                .width(32.dp)
                .clip(AppShapes.rounded(4.dp))
                .padding(horizontal = 7.dp, vertical = 12.dp)
        )
    }
}

/**
 * Three parallel when blocks map the same status to a background, a label and a text colour. Any
 * status outside FAIL, IN_PROGRESS and SUCCESS gets the success colours with the ticket_open
 * label, so a new status value needs a branch in all three blocks.
 */
@Composable
private fun RequestTag(status: Int) {
    Text(
        modifier = Modifier
            .clip(AppShapes.rounded(6.dp))
            .background(
                when (status) {
                    ValidationDetailStatus.FAIL.get() -> MaterialTheme.colorScheme.failTagBackground()
                    ValidationDetailStatus.IN_PROGRESS.get() -> MaterialTheme.colorScheme.inProgressTagBackground()
                    ValidationDetailStatus.SUCCESS.get() -> MaterialTheme.colorScheme.successTagBackground()
                    else -> MaterialTheme.colorScheme.successTagBackground()
                }
            )
            .padding(horizontal = 12.dp, vertical = 4.dp),
        text = when (status) {
            ValidationDetailStatus.FAIL.get() -> stringResource(id = StringRes.unSuccess)
            ValidationDetailStatus.IN_PROGRESS.get() -> stringResource(id = StringRes.under_progress)
            ValidationDetailStatus.SUCCESS.get() -> stringResource(id = StringRes.success)
            else -> stringResource(id = StringRes.ticket_open)
        },
        style = MaterialTheme.typography.labelMedium,
        color = when (status) {
            ValidationDetailStatus.FAIL.get() -> MaterialTheme.colorScheme.failTagText()
            ValidationDetailStatus.IN_PROGRESS.get() -> MaterialTheme.colorScheme.inProgressTagText()
            ValidationDetailStatus.SUCCESS.get() -> MaterialTheme.colorScheme.successTagText()
            else -> MaterialTheme.colorScheme.successTagText()
        }
    )
}

/**
 * Preview only; it needs the mock asset file and draws one of each card variant.
 */
@Preview
@Composable
private fun Preview() {

    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic ArrayList element type at runtime, so
    // Gson builds ValidationRequestDetailResponse objects rather than untyped maps.
    val type: Type = object : TypeToken<ArrayList<ValidationRequestDetailResponse?>?>() {}.type
    // The preview indexes entries 0 to 3, so the mock JSON must hold at least four requests or it
    // throws IndexOutOfBoundsException.
    val mockResponse: ArrayList<ValidationRequestDetailResponse> = Gson().fromJson(
        context.assets?.let {
            AssetReader.readJsonFromAssets(
                it,
                "mock/validation_requests_mock.json"
            )
        },
        type
    )
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground())
                .padding(16.dp)
        ) {
            // The shimmer is placed first so its proportions can be compared directly with the
            // real cards below it.
            ValidationRequestShimmerItem()
            Spacer(modifier = Modifier.height(16.dp))
            // The empty lambdas make the success cards clickable with no effect in the preview.
            ValidationRequestItem(isEnabled = false, item = mockResponse[0]) {}
            Spacer(modifier = Modifier.height(16.dp))
            ValidationRequestItem(isEnabled = false, item = mockResponse[1]) {}
            Spacer(modifier = Modifier.height(16.dp))
            ValidationRequestItem(isEnabled = false, item = mockResponse[2]) {}
            Spacer(modifier = Modifier.height(16.dp))
            ValidationRequestItem(isEnabled = false, item = mockResponse[3]) {}
        }
    }
}
