/*
 * Shows a row of reward campaign cards that scrolls sideways, or a loading placeholder in its
 * place. RewardCampaignsList passes its arguments straight to the private ContentSection.
 * ContentSection picks one outcome: the card row when showCampaigns is true and the list has
 * entries, a shimmer block when only showShimmer is true and the count asks for the reward
 * campaign shimmer, or nothing. RewardCampaignItem draws each card and picks the bottom tag from
 * the campaign's numeric status. NxCampaignItemShimmer copies the card's 220 dp height and 120 dp
 * top band, so the layout keeps its height when content replaces the placeholder. A tap returns
 * the tapped RewardCampaignResponse through onCampaignClicked.
 */
package com.evridor.feature.weclub.core.presentation.screens.components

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
import androidx.compose.foundation.shape.RoundedCornerShape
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

import com.evridor.wepod.R

import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green002
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.clubGrayScoreBackground
import com.evridor.core.presentation.theme.clubTagGreenBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.wepod.data.model.RewardCampaignResponse
import com.evridor.feature.weclub.common.data.model.WeClubItemCount
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus

/**
 * The title here is non-null, so whenever cards show, the title text shows above them. A null or
 * empty list with showCampaigns true draws nothing, not even the title.
 */
@Composable
fun RewardCampaignsList(
    modifier: Modifier = Modifier,
    list: ArrayList<RewardCampaignResponse>?,
    showShimmer: Boolean = false,
    showCampaigns: Boolean = false,
    title: String,
    onCampaignClicked: (rewardCampaignResponse: RewardCampaignResponse) -> Unit,
    count: WeClubItemCount? = null,
) {
    ContentSection(
        modifier = modifier,
        title = title,
        campaignList = list,
        showShimmer = showShimmer,
        showCampaigns = showCampaigns,
        onCampaignClicked = onCampaignClicked,
        count = count
    )
}


@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    title: String?,
    campaignList: ArrayList<RewardCampaignResponse>?,
    showShimmer: Boolean = false,
    showCampaigns: Boolean = false,
    onCampaignClicked: (rewardCampaignResponse: RewardCampaignResponse) -> Unit,
    count: WeClubItemCount? = null
) {
    // Cards are sized from the whole screen width taken from the configuration, not from the width
    // the row is given by its parent modifier.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    // showCampaigns wins over showShimmer. If both are true, the shimmer never appears, even when
    // the list is empty and the section renders blank.
    if (showCampaigns) {
        if (!campaignList.isNullOrEmpty()) {
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.Start
            ) {
                // This null check only matters for direct calls to ContentSection, because
                // RewardCampaignsList always passes a non-null title.
                if (title != null)
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp)
                            .padding(horizontal = 16.dp),
                        text = title,
                        color = MaterialTheme.colorScheme.secondaryText,
                        style = MaterialTheme.typography.labelSmall,
                        textAlign = TextAlign.Start,
                    )

                // With reverseLayout the first list item sits at the row's end edge, and later
                // items run toward the start edge. For width, a single card takes the full screen
                // width, while several cards take the screen width minus 32 dp, so on a 360 dp
                // screen each card is 328 dp wide and part of the next card shows. Every card gets
                // 16 dp end padding, and only the last index gets 16 dp start padding, so the
                // outer edges of the row each keep a 16 dp margin. For example, with three items
                // only index 2 gets start padding, and a lone card on 360 dp gets both paddings
                // and draws 328 dp of content.
                LazyRow(
                    reverseLayout = true,
                    content = {
                        itemsIndexed(items = campaignList, itemContent = { i, it ->
                            RewardCampaignItem(
                                modifier = Modifier
                                    .width(if (campaignList.size == 1) screenWidthDp-0.dp else screenWidthDp-32.dp)
                                    .padding(
                                        start = if (i+1 == campaignList.size) 16.dp else 0.dp,
                                        end = 16.dp
                                    ),
                                response = it,
                                onClick = { onCampaignClicked(it) }
                            )
                        })
                    }
                )
            }
        }
    } else if (showShimmer) {
        // The shimmer needs showShimmer plus the count's showRewardCampaignShimmer flag. A null
        // count compares as not true, so nothing is drawn.
        if (count?.showRewardCampaignShimmer == true)
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.End
            ) {
                // This bar holds the title's place as a rounded 70 by 16 dp block. The Column's
                // End alignment pushes it to the end edge, 16 dp in from that edge.
                Spacer(
                    modifier = Modifier
                        .padding(bottom = 6.dp)
                        .padding(end = 16.dp)
                        .width(70.dp)
                        .height(16.dp)
                        .fillMaxWidth()
                        .clip(shape = RoundedCornerShape(6.dp))
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
                // A single placeholder card stands in for the whole row, however many campaigns
                // later arrive.
                NxCampaignItemShimmer()
            }
    }
}

@Composable
private fun RewardCampaignItem(
    modifier: Modifier = Modifier,
    response: RewardCampaignResponse,
    onClick: () -> Unit,
) {
    // The shadow comes before the clip so it draws around the rounded shape and is not cut off by
    // it. clickable comes after the clip, so the touch area and ripple stay inside the 12 dp
    // rounded corners. The contentDesc tag includes response.id, so each card carries its own
    // identifier.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .height(220.dp)
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(shape = RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.backgroundLight, shape = RoundedCornerShape(12.dp))
            .contentDesc("reward_campaign_list_item_${response.id}", true)
            .clickable { onClick() },
    ) {
        // The image comes from response.hashIcon inside a 2 dp inset. The 120 dp height with the
        // top-corner clip keeps a FillWidth image from spilling past the band when its scaled
        // height is taller.
        ImageLoader(
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .padding(2.dp)
                .clip(shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .height(120.dp)
                .fillMaxWidth(),
            imageUrl = response.hashIcon
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow is tinted with the secondary text color and has no content description, so
            // accessibility services skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_back_general),
                colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.secondaryText),
                modifier = Modifier
                    .padding(4.dp)
                    .size(16.dp),
                contentDescription = null,
            )
            // weight(1f) gives the text column all the width left after the 24 dp taken by the
            // icon and its padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                // A null title shows as empty text, so the card keeps its layout.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = response.title.orEmpty(),
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.headlineSmall.copy(fontSize = 14.sp),
                    textAlign = TextAlign.Start,
                )
                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The weighted spacer takes the free width and pushes the status tag to the
                    // row's end.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                    // The status is turned into an Int and compared with each ClubStatus value's
                    // get(). A null status gives null, which matches no branch and falls to else.
                    // Every branch fills the same 32 dp height, so cards line up whatever their
                    // status.
                    when (response.status?.toInt()) {
                        ClubStatus.ACTIVE.get() -> {
                            // An active campaign shows the green clock tag only when remainingDays
                            // has text. Otherwise an empty 32 dp spacer keeps the height.
                            if (!response.remainingDays.isNullOrEmpty())
                                ClubHtmlTag(
                                    Modifier.height(32.dp),
                                    response.remainingDays.orEmpty(),
                                    painterResource(id = R.drawable.ic_green_clock),
                                    MaterialTheme.colorScheme.clubTagGreenBackground, Green002
                                )
                            else
                                Spacer(modifier = Modifier.height(32.dp))
                        }

                        // An awaiting campaign always shows the fixed await text with the green
                        // clock, and never checks remainingDays.
                        ClubStatus.AWAIT.get() ->
                            ClubHtmlTag(
                                Modifier.height(32.dp),
                                stringResource(R.string.await_campaigns),
                                painterResource(id = R.drawable.ic_green_clock),
                                MaterialTheme.colorScheme.clubTagGreenBackground, Green002
                            )

                        // Expired and closed campaigns share one gray "has ended" tag with the
                        // secondary text color.
                        ClubStatus.EXPIRED.get(), ClubStatus.CLOSED.get() -> ClubHtmlTag(
                            Modifier.height(32.dp),
                            stringResource(R.string.has_ended),
                            painterResource(id = R.drawable.ic_gray_clock),
                            MaterialTheme.colorScheme.clubGrayScoreBackground,
                            MaterialTheme.colorScheme.secondaryText
                        )

                        else -> Spacer(modifier = Modifier.height(32.dp))
                    }
                }
            }
        }
    }
}

/**
 * The placeholder card is public and can be used on its own. Unlike real cards, it is sized by
 * fillMaxWidth with 16 dp side padding, not by screen width. Its shimmer brush background is
 * clipped to the same 12 dp corners as a card.
 */
@Composable
fun NxCampaignItemShimmer(modifier: Modifier = Modifier) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .height(220.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(shape = RoundedCornerShape(12.dp))
            .background(
                brush = shimmerEffectBrush()
            )
    ) {
        // The solid block takes the place of the 120 dp image band, with the same inset and
        // top-corner rounding.
        Box(
            modifier = Modifier
                .padding(2.dp)
                .clip(shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .height(120.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.shimmerBlockColor)
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow uses alpha 0.2 to look faded and has 8 dp padding against 4 dp on the real
            // card, so the placeholder's icon takes 32 dp of width.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_back_general),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText),
                modifier = Modifier
                    .padding(8.dp)
                    .size(16.dp)
                    .alpha(0.2f),
                contentDescription = null
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
            ) {
                // The two rounded bars of 150 dp and 120 dp stand for the title and the status
                // tag. Weighted spacers push each bar to the end edge.
                Row {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )

                    Spacer(
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(12.dp))
                            .height(20.dp)
                            .width(150.dp)
                            .background(MaterialTheme.colorScheme.shimmerBlockColor)
                    )
                }
                // The 12 dp top padding matches the gap above the real card's tag row, so the
                // second bar sits where the tag appears.
                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )

                    Spacer(
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(12.dp))
                            .height(20.dp)
                            .width(120.dp)
                            .background(MaterialTheme.colorScheme.shimmerBlockColor)
                    )
                }
            }
        }
    }
}
