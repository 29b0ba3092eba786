/*
 * Draws three 175 by 200 dp rounded cards for a service store row: a media card, a "see all" card
 * and a loading placeholder. The media card shows a thumbnail with a play icon centred over it and
 * the service title below. The placeholder uses the same 135 dp image block and the same 12 dp
 * title padding as the media card, so the row keeps its size when loading cards are swapped for
 * real ones. The three composables share no state, and each card reports taps only through its own
 * callback.
 */
package com.evridor.core.presentation.components.servicestore

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.data.model.Service
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green002
import com.evridor.core.presentation.theme.GreenTransparent004
import com.evridor.core.presentation.theme.White000
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor
import com.evridor.core.presentation.theme.getVideoPlayerIconColor

import com.evridor.wepod.R

/**
 * The canShowRtl flag is passed unchanged to ImageLoader as its isDarkTheme argument and is not
 * used anywhere else in this card.
 */
@Composable
fun ServiceStoreMediaItem(
    modifier: Modifier = Modifier,
    canShowRtl: Boolean,
    service: Service,
    onClick: (Service) -> Unit,
) {

    // Keying remember on hashIcon means the thumbnail path is rebuilt only when the icon hash
    // changes, not on every recomposition. A null hash is turned into an empty string first. The
    // state is never reassigned, so it only serves as a cached value.
    val mediaPath by remember(service.hashIcon) {
        mutableStateOf(PodSpaceUtil.getThumbNailsPath(service.hashIcon.orEmpty(), false))
    }

    // The caller's modifier runs first, then the fixed styling. Shadow comes before clip so the
    // shadow is drawn outside the clipped shape. Clip comes before background so the fill is
    // rounded. Clickable comes last so its ripple stays inside the rounded 175 by 200 dp area.
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
            .width(175.dp)
            .height(200.dp)
            .contentDesc("service_store_service_media_item", true)
            .clickable {
                // The tapped Service itself is passed back, so one callback can serve every card
                // in a list.
                onClick(service)
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Video Player
        Box(contentAlignment = Alignment.TopStart) {
            // The image takes 135 of the card's 200 dp height. That leaves 65 dp for the title: 12
            // dp of top padding and room for two lines at a 16 sp line height. FillHeight scales
            // the image to that height, and the rounded clip cuts off any width that spills over.
            ImageLoader(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .fillMaxWidth()
                    .height(135.dp),
                isDarkTheme = canShowRtl,
                identifier = mediaPath,
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
            )

            // Player Icon
            Box(
                modifier = Modifier.align(Alignment.Center),
            ) {
                // Padding is applied after size 40 and before clip, so the white circle is only 24
                // dp wide. It sits behind the centre of the 40 dp play icon and gives it a solid
                // white middle.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .padding(8.dp)
                        .clip(CircleShape)
                        .background(White000),
                )

                // This is declared after the white circle, so it is drawn on top of it, and it is
                // tinted with the theme's player icon colour.
                Image(
                    painter = painterResource(R.drawable.ic_play_circle),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.getVideoPlayerIconColor()),
                )
            }
        }

        // Title
        Text(
            text = service.title.orEmpty(),
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * Uses the same outer size, shadow, clip and background as the media card so it lines up at the
 * end of the row. Its content is centred on both axes instead of starting at the top.
 */
@Composable
fun ServiceStoreSeeAllMediaItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // For the icon below: 8 dp of padding on each side around a 24 dp size gives a 40 dp circle,
    // since the 50 dp corner radius is more than half of 40. The inner 4 dp padding leaves 16 dp
    // for the arrow itself.
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
            .width(175.dp)
            .height(200.dp)
            .contentDesc("service_store_see_all_media_button", true)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Icon
        Image(
            painter = painterResource(R.drawable.ic_arrow_back_general),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(50.dp))
                .background(GreenTransparent004)
                .padding(vertical = 8.dp)
                .padding(horizontal = 8.dp)
                .size(24.dp)
                .padding(4.dp),
            colorFilter = ColorFilter.tint(Green002),
        )

        // Title
        Text(
            text = stringResource(R.string.see_all),
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 4.dp),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Has no click handler and no content description, and only mirrors the media card's shape while
 * data loads.
 */
@Composable
fun ServiceStoreMediaItemShimmer(
    modifier: Modifier = Modifier,
) {
    // The shimmer brush fills the whole card. The blocks inside are painted over it in a solid
    // colour.
    Column(
        modifier = modifier
            .width(175.dp)
            .height(200.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                brush = shimmerEffectBrush(),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 135 dp block matches the thumbnail. The next spacer, 22 dp tall with the same
        // padding as the title, stands in for the title text.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(135.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.getShimmerBlockColor()),
        )

        // Title
        Spacer(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp)
                .fillMaxWidth()
                .height(22.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.getShimmerBlockColor()),
        )
    }
}
