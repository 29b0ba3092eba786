/*
 * Compose cards for one row of a service store: a media card for a Service, a shimmer placeholder
 * with the same 175 by 200 dp frame, and a "see all" card. In the media card, the Service's
 * hashIcon goes through PodSpaceUtil.getMediaAddress to produce the image passed to ImageLoader,
 * and a tap hands that same Service back through onClick. The placeholder and the see-all card
 * take no Service, so a list can mix all three without changing its layout.
 */
package com.evridor.wepod.presentation.screens.servicestore.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.response.Service
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.cardTitle
import com.evridor.wepod.presentation.theme.playIconTint
import com.evridor.wepod.presentation.theme.shimmerPlaceholder
import com.evridor.wepod.presentation.theme.playIconBackground
import com.evridor.wepod.presentation.theme.seeAllIconBackground
import com.evridor.wepod.presentation.theme.seeAllIconTint
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush

/**
 * Builds one tappable service card. isVisible is passed unchanged to ImageLoader, and a null title
 * is shown as empty text.
 */
@Composable
fun ServiceStoreMediaItem(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    service: Service,
    onClick: (Service) -> Unit
) {
    // The remember is keyed on the service's hashIcon, so the address is recomputed when this slot
    // receives a Service with a different icon. A null hashIcon is passed as an empty string.
    val hashIcon by remember(service.hashIcon) {
        mutableStateOf(PodSpaceUtil.getMediaAddress(service.hashIcon.orEmpty(), false))
    }

    // The caller's modifier comes first in the chain, so its constraints apply before the fixed
    // 175 by 200 dp size. The shadow comes before the clip, so it is drawn outside the rounded
    // corners. The background follows the clip's shape, and because clickable comes after the
    // clip, the tap area has the rounded shape.
    Column(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackground)
            .width(175.dp)
            .height(200.dp)
            .clickable { onClick(service) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box sizes itself to the 135 dp image, so the centered play overlay sits over the
        // middle of the image, not the middle of the whole card.
        Box {
            ImageLoader(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .fillMaxWidth()
                    .height(135.dp),
                isVisible = isVisible,
                image = hashIcon,
                contentScale = ContentScale.FillHeight,
                contentDescription = service.title,
                crossfade = false
            )

            // The circle and the icon both take 40 dp, so they stack exactly, with the icon drawn
            // last and on top.
            Box(
                modifier = Modifier.align(Alignment.Center)
            ) {
                // Padding of 8 dp inside a 40 dp size leaves a 24 dp area (40 - 2*8), and a 50
                // percent corner turns it into a circle behind the icon.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .padding(8.dp)
                        .clip(RoundedCornerShape(50))
                        .background(playIconBackground)

                )
                // The tint comes from the theme's colorScheme, while the circle behind it uses the
                // top-level playIconBackground value.
                Image(
                    painter = painterResource(id = R.drawable.ic_play_circle),
                    modifier = Modifier.size(40.dp),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.playIconTint)
                )

            }
        }

        // The 200 dp card minus the 135 dp image and 12 dp top padding leaves 53 dp, enough for
        // two 16 sp lines. Longer titles end in an ellipsis.
        Text(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp)
                .fillMaxWidth(),
            text = service.title.orEmpty(),
            color = MaterialTheme.colorScheme.cardTitle,
            lineHeight = 16.sp,
            style = MaterialTheme.typography.titleMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }

}

/**
 * Has the same width, height, corner radius and image height as ServiceStoreMediaItem, so swapping
 * it for a loaded card does not shift the row. It has no shadow and no click handler.
 */
@Composable
fun ServiceStoreMediaItemShimmer(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .width(175.dp)
            .height(200.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(brush = ShimmerBrush()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(135.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.shimmerPlaceholder)
        )

        // The padding comes before the height, so the 22 dp bar starts 12 dp below the image,
        // standing in for the title line.
        Spacer(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp)
                .fillMaxWidth()
                .height(22.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.shimmerPlaceholder)
        )
    }

}

/**
 * Uses the same frame, shadow and click behavior as the media card, but its content is centered
 * vertically.
 */
@Composable
fun ServiceStoreSeeAllMediaItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackground)
            .width(175.dp)
            .height(200.dp)
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        // The background sits behind the 8 dp padding on each side, so the circle is 40 dp (24 +
        // 2*8). The final 4 dp inner padding leaves a 16 dp area for the arrow drawing.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_back_general),
            colorFilter = ColorFilter.tint(seeAllIconTint),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(50.dp))
                .background(seeAllIconBackground)
                .padding(vertical = 8.dp)
                .padding(horizontal = 8.dp)
                .size(24.dp)
                .padding(4.dp)
        )

        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 4.dp),
            text = stringResource(R.string.see_all),
            color = MaterialTheme.colorScheme.cardTitle,
            lineHeight = 16.sp,
            style = MaterialTheme.typography.bodyLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Previews only the see-all card, which needs no Service data.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        ServiceStoreSeeAllMediaItem(onClick = {})
    }
}
