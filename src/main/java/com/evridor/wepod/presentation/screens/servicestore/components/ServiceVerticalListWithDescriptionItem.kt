/*
 * Renders one service-store category as a titled vertical list of service cards, each with an
 * icon, a title and a one-line description footer. The public category composable reads the
 * category's title and services and emits one private item card per service, passing the same
 * colours, style, enabled flag and click callback to each. Each card works out its own
 * availability from the service's loading flag and status. That availability, not the enabled
 * flag, decides whether the card reacts to taps and how its title and image look. The enabled flag
 * only reaches the image.
 */
package com.evridor.wepod.presentation.screens.servicestore.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.response.Category
import com.evridor.wepod.data.model.response.Service
import com.evridor.wepod.presentation.components.image.resolveThemeImageLink
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.cardFooterBackground
import com.evridor.wepod.presentation.theme.subtitleText
import com.evridor.wepod.presentation.theme.titleText

/**
 * Lays out the category from top to bottom: an optional title, a fixed 8dp gap, the service cards
 * inset 16dp on each side, and a trailing gap of bottomSpace chosen by the caller.
 */
@Composable
fun ServiceVerticalListWithDescriptionCategory(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    bottomSpace: Dp,
    category: Category,
    categoryTitleColor: Color = MaterialTheme.colorScheme.subtitleText,
    categoryTitleStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    categoryItemColor: Color = MaterialTheme.colorScheme.titleText,
    categoryItemStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onClick: (Service) -> Unit
) {
    // Read once into a local so the null check below smart-casts it to a non-null list inside the
    // branch.
    val services = category.services
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
            ) {
        // The title is skipped when it is null or empty, but the 8dp spacer after it is still
        // emitted, so an untitled category still starts with an 8dp gap.
        if (!category.title.isNullOrEmpty())
            serviceStoreCategoryTitle(category.title, categoryTitleColor, categoryTitleStyle)
        Spacer(modifier = Modifier.height(8.dp))
        // A null list emits no card column at all, leaving just the two spacers. An empty list
        // emits the column with no children.
        if (services != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the first card gets 8dp of top padding and every later card gets 16dp; for
                // three services the gaps above them are 8, 16 and 16dp, added after the 8dp
                // spacer.
                services.forEachIndexed() {index, service ->
                    ServiceVerticalListWithDescriptionItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = if (index == 0) 8.dp else 16.dp),
                        enabled = enabled,
                        service = service,
                        color = categoryItemColor,
                        textStyle = categoryItemStyle,
                        onClick = onClick
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(bottomSpace))
    }
}

/**
 * One tappable card for a single service; the caller's enabled flag is passed only to the image,
 * while taps depend on the computed availability.
 */
@Composable
private fun ServiceVerticalListWithDescriptionItem(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    service: Service,
    color: Color,
    textStyle: TextStyle,
    onClick: (Service) -> Unit,
) {
    // A service counts as available only when it is not loading and its status differs from the
    // DISABLE value; a null loading flag counts as not loading. The flag styles the title and
    // image, and only an available service takes a tap.
    val available = (
            !(service.loading == true)
                    && (service.status != ServiceStatus.DISABLE.get())
            )
    // height(IntrinsicSize.Min) makes the column take its children's minimum intrinsic height,
    // which gives the footer's weight(1f) a bounded height to fill. clickable comes after the
    // clip, so the tap area and its indication stay within the 12dp rounded shape.
    Column(
        modifier = modifier
            .run {
                // Loading services get a shimmer background
                if (service.loading == true) fillMaxWidth().background(
                    brush = ShimmerBrush()
                ) else fillMaxWidth()
            }
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp),
                clip = true,
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackground)
            .height(IntrinsicSize.Min)
            .clickable(
                enabled = available,
                onClick = {
                    onClick(service)
                },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The arrow and the image keep their own sizes, and the title's weight(1f) takes the width
        // left between them, less its 16dp end padding.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ArrowLeft()
            serviceTitle(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                title = service.title,
                available = available,
                textAlign = TextAlign.Start,
                color = color,
                textStyle = textStyle
            )
            // The icon is fixed at 34dp. Its link comes from the service's hashIcon through
            // resolveThemeImageLink, with the service's download link supplied alongside.
            serviceImage(
                enabled = enabled,
                modifier = Modifier
                    .size(34.dp),
                link = service.hashIcon.resolveThemeImageLink(
                    serviceDownloadLink = service.downloadLink
                ),
                title = service.title,
                available = available
            )
        }
        // A null description shows as empty text, so the footer band keeps its background and
        // padding even with nothing to show; longer text is cut to one line with an ellipsis.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(MaterialTheme.colorScheme.cardFooterBackground)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            text = service.description ?: "",
            color = MaterialTheme.colorScheme.subtitleText,
            style = MaterialTheme.typography.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Wraps an empty content block in WepodTheme with false passed, for the IDE preview.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
    }
}
