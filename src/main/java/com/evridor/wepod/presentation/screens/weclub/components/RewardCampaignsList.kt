/*
 * Renders the club's reward campaigns as a horizontal row of cards, or a shimmer placeholder while
 * they load. RewardCampaignsList looks up the section title through ResourceManager and passes
 * everything to ContentSection. ContentSection chooses one of three outcomes from its flags: the
 * card row when showList is set and the list has entries, the placeholder when showList is unset
 * but showShimmer and the item-count flag both hold, or nothing. RewardCampaignItem builds each
 * card, with a clock badge that depends on the campaign status. NxCampaignItemShimmer repeats the
 * card's heights, so swapping placeholder for content keeps the same footprint.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.grayTint
import com.evridor.wepod.presentation.theme.greenTextColor
import com.evridor.wepod.presentation.theme.greenTint
import com.evridor.wepod.presentation.theme.placeholderColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.theme.titleColor

import com.evridor.wepod.presentation.theme.cornerShape
import com.evridor.wepod.presentation.theme.roundedShape

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.CustomerClubResource
import com.evridor.wepod.data.model.RewardCampaignResponse
import com.evridor.wepod.data.model.WeClubItemCount
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.screens.weclub.enums.ClubStatus

import java.util.ArrayList

/**
 * Public entry point: it only sets the title and passes every other argument through unchanged, so
 * callers control what appears solely through showList, showShimmer and wePodClubItemCount.
 */
@Composable
fun RewardCampaignsList(
        modifier: Modifier = Modifier,
        list: ArrayList<RewardCampaignResponse>?,
        showShimmer: Boolean = false,
        showList: Boolean = false,
        onCampaignClicked: (RewardCampaignResponse) -> Unit,
        wePodClubItemCount: WeClubItemCount? = null,
) {
    // Looks the title up by category and key. When ResourceManager returns null, the fixed
    // fallback string is used, so the title is never null here even though ContentSection accepts
    // a nullable one.
    val title = ResourceManager.getString(
            ResourceCategories.CUSTOMER_CLUB.get(), CustomerClubResource.REWARD_CAMPAIGNS_TITLE.get()
    ) ?: "داغ ترین ها"
    ContentSection(
            modifier = modifier,
            title = title,
            list = list,
            showShimmer = showShimmer,
            showList = showList,
            onCampaignClicked = onCampaignClicked,
            wePodClubItemCount = wePodClubItemCount
    )
}

/**
 * Chooses between the card row, the loading placeholder or nothing. It holds no state of its own,
 * so the result follows directly from the flags and the list on each recomposition.
 */
@Composable
private fun ContentSection(
        modifier: Modifier = Modifier,
        title: String?,
        list: ArrayList<RewardCampaignResponse>?,
        showShimmer: Boolean = false,
        showList: Boolean = false,
        onCampaignClicked: (RewardCampaignResponse) -> Unit,
        wePodClubItemCount: WeClubItemCount? = null
) {
    val configuration = LocalConfiguration.current
    // The card width below is derived from the device screen width, not from the parent's
    // constraints.
    val screenWidth = configuration.screenWidthDp.dp

    // showList takes priority. When it is true the shimmer is never shown, and if the list is null
    // or empty the section renders nothing at all.
    if (showList) {
        if (!list.isNullOrEmpty()) {
            Column(modifier = modifier) {
                // The title is skipped entirely when null, so no empty 8dp band is left above the
                // cards.
                title?.let {
                    Text(
                            text = it,
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 8.dp)
                                    .padding(horizontal = 16.dp),
                            color = MaterialTheme.colorScheme.textColor,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.labelSmall
                    )
                }

                // reverseLayout puts item 0 at the end edge and later items toward the start, so
                // the row begins and scrolls from the end side.
                LazyRow(reverseLayout = true) {
                    // Width is applied before padding, so the padding sits inside each card's
                    // width. On a 360dp screen with three items, each slot is 328dp wide; items 0
                    // and 1 lose 16dp at the end, and the last item loses 16dp on both sides. A
                    // single item takes the full 360dp and, being both first and last, shows a
                    // 328dp card with 16dp margins.
                    itemsIndexed(list) { index, item ->
                        RewardCampaignItem(modifier = Modifier
                                .width(
                                        if (list.size == 1) screenWidth - 0.dp
                                        else screenWidth - 32.dp
                                )
                                .padding(
                                        start =
                                        if (index + 1 == list.size) 16.dp
                                        else 0.dp,
                                        end = 16.dp
                                ),
                                response = item,
                                onClick = { onCampaignClicked.invoke(item) }
                        )
                    }
                }
            }
        }
    } else if (showShimmer) {
        // The flag is compared with true, so a null flag suppresses the placeholder just as a null
        // wePodClubItemCount does.
        if (wePodClubItemCount != null && wePodClubItemCount.showRewardCampaignShimmer == true) {
            // Alignment.End pushes the title bar toward the end edge, matching where the real
            // title starts under an end-to-start layout.
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.End
            ) {
                // Title placeholder
                Spacer(
                    modifier = Modifier
                        .padding(bottom = 6.dp)
                        .padding(end = 16.dp)
                        .width(70.dp)
                        .height(16.dp)
                        .fillMaxWidth()
                        .clip(roundedShape(6.dp))
                        .background(MaterialTheme.colorScheme.placeholderColor)
                )

                // A single placeholder card that spans the available width instead of using the
                // screenWidth-based size of the real cards.
                NxCampaignItemShimmer()
            }
        }
    }
}

/**
 * One campaign card with a fixed height of 220dp: a 120dp banner on top, then an arrow, the title
 * and a status badge below.
 */
@Composable
private fun RewardCampaignItem(
    modifier: Modifier = Modifier,
    response: RewardCampaignResponse,
    onClick: () -> Unit
) {
    // Modifier order matters here. The shadow comes before clip so it is not cut off. Clip comes
    // before clickable so the press ripple stays inside the rounded corners.
    Column(
        modifier = modifier
            .height(220.dp)
            .shadow(
                elevation = 1.dp,
                shape = roundedShape(12.dp)
            )
            .clip(roundedShape(12.dp))
            .background(color = MaterialTheme.colorScheme.cardBackground, shape = roundedShape(12.dp))
            .clickable { onClick.invoke() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The banner uses a 2dp inset and rounds only the top corners to follow the card outline.
        // FillWidth scales the image to the card width, while the height stays fixed at 120dp.
        ContractImage(
            modifier = Modifier
                .padding(horizontal = 2.dp, vertical = 2.dp)
                .clip(
                    cornerShape(
                        leftTop = 12.dp,
                        rightTop = 12.dp
                    )
                )
                .height(120.dp)
                .fillMaxWidth(),
            filePath = response.hashIcon,
            contentScale = ContentScale.FillWidth
        )

        // fillMaxSize takes the rest of the 220dp card under the banner. The 16dp padding keeps
        // the content away from the card edges.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A purely decorative arrow with no content description, tinted with the theme text
            // colour.
            Image(
                modifier = Modifier
                    .padding(4.dp)
                    .size(16.dp),
                painter = painterResource(id = R.drawable.ic_arrow_back_general),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textColor)
            )

            // weight(1f) gives the text column all the width left after the arrow.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                // A null title shows as empty text rather than failing.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = response.title.orEmpty(),
                    color = MaterialTheme.colorScheme.titleColor,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.headlineSmall.copy(fontSize = 14.sp)
                )

                Row(
                    modifier = Modifier.padding(top = 12.dp)
                ) {
                    // This weighted spacer pushes the status badge to the end of its row.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )

                    // status is matched by equality against the values returned by
                    // ClubStatus.get(), so an unmatched or null status falls through to the else
                    // branch.
                    when (response.status) {
                        ClubStatus.ACTIVE.get() -> {
                            // An active campaign without remaining days still gets a 32dp spacer,
                            // so every card keeps the same badge-row height.
                            if (response.remainingDays.isNullOrEmpty()) {
                                Spacer(modifier = Modifier.height(32.dp))
                            } else {
                                WeRewardClockIcon(
                                    modifier = Modifier.height(32.dp),
                                    remainingDays = response.remainingDays,
                                    icon = painterResource(id = R.drawable.ic_green_clock),
                                    iconTint = MaterialTheme.colorScheme.greenTint,
                                    textColor = greenTextColor
                                )
                            }

                        }

                        // Awaiting campaigns reuse the green clock but show a fixed string instead
                        // of a day count.
                        ClubStatus.AWAIT.get() -> {
                            WeRewardClockIcon(
                                modifier = Modifier.height(32.dp),
                                remainingDays = stringResource(id = R.string.await_campaigns),
                                icon = painterResource(id = R.drawable.ic_green_clock),
                                iconTint = MaterialTheme.colorScheme.greenTint,
                                textColor = greenTextColor
                            )
                        }

                        // Expired and closed campaigns share one gray badge with a fixed ended
                        // string.
                        ClubStatus.EXPIRED.get(), ClubStatus.CLOSED.get() -> {
                            WeRewardClockIcon(
                                modifier = Modifier.height(32.dp),
                                remainingDays = stringResource(id = R.string.has_ended),
                                icon = painterResource(id = R.drawable.ic_gray_clock),
                                iconTint = MaterialTheme.colorScheme.grayTint,
                                textColor = MaterialTheme.colorScheme.textColor
                            )

                        }

                    else -> {
                            // Keeps the badge row at 32dp for any other status, so card layouts
                            // line up.
                            Spacer(modifier = Modifier.height(32.dp))
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun NxCampaignItemShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .height(220.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(roundedShape(12.dp))
            .background(brush = shimmerBrush()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A placeholder for the banner, matching the real image's inset, top-corner rounding and
        // height.
        Box(
            modifier = Modifier
                .padding(horizontal = 2.dp, vertical = 2.dp)
                .clip(
                    cornerShape(
                        leftTop = 12.dp,
                        rightTop = 12.dp
                    )
                )
                .height(120.dp)
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.placeholderColor),
        )

        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow is drawn at 20% opacity so it reads as part of the placeholder.
            Image(
                modifier = Modifier
                    .padding(8.dp)
                    .size(16.dp)
                    .alpha(0.2f),
                painter = painterResource(id = R.drawable.ic_arrow_back_general),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textColor)
            )

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // A weighted spacer followed by a fixed 150dp bar places the title placeholder at
                // the end edge.
                Row {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                    )

                    Spacer(
                        modifier = Modifier
                            .clip(roundedShape(12.dp))
                            .height(20.dp)
                            .width(150.dp)
                            .background(color = MaterialTheme.colorScheme.placeholderColor),
                    )
                }

                // A second bar, 120dp wide and 12dp lower, stands in for the status badge row.
                Row(
                    modifier = Modifier.padding(top = 12.dp)
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                    )

                    Spacer(
                        modifier = Modifier
                            .clip(roundedShape(12.dp))
                            .height(20.dp)
                            .width(120.dp)
                            .background(color = MaterialTheme.colorScheme.placeholderColor)
                    )
                }
            }
        }
    }
}
