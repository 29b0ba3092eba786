/*
 * Draws one category as a tappable header row above a horizontal strip of its services, plus a
 * placeholder layout that uses shimmer-colored blocks. In MediaCategoryItem, taps on the header
 * and on the trailing see-all entry pass the whole category to onCategoryClick, while each service
 * entry passes its own Service to onItemClick. Every service entry gets the same isSelected flag.
 * Both strips are laid out right-to-left, so the first item sits at the right edge, and the
 * shimmer copies that layout.
 */
package com.evridor.wepod.presentation.screens.support.media

import com.evridor.wepod.data.model.response.Service
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.Category
import com.evridor.wepod.presentation.screens.servicestore.components.ServiceItem
import com.evridor.wepod.presentation.screens.servicestore.components.ServiceItemSeeAll
import com.evridor.wepod.presentation.theme.shimmerColor
import com.evridor.wepod.presentation.theme.textPrimary

@Composable
fun MediaCategoryItem(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    category: Category,
    onItemClick: (Service) -> Unit,
    onCategoryClick: (Category) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // Arrangement.End packs the icon and title toward the end edge of the inherited layout
        // direction, because this header is outside the right-to-left override below. The
        // clickable modifier comes before padding, so the 16dp padding is also tappable, and the
        // null indication means no ripple is drawn.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // This is the same callback the see-all entry calls, so a caller cannot tell
                    // the two taps apart.
                    onCategoryClick(category)
                }
                .padding(16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(14.dp),
                painter = painterResource(id = R.drawable.ic_arrow_back_general),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textPrimary)
            )

            // A null title falls back to an empty string, so the icon still shows next to a blank
            // label.
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = category.title ?: "",
                color = MaterialTheme.colorScheme.textPrimary,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // With right-to-left direction, index 0 is placed at the right, and each service's start
        // padding of 16dp lands on its right side.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            // A service with a null serviceId is keyed by its position, so two null ids never
            // share a key.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    category.services?.let { services ->
                        itemsIndexed(
                            items = services,
                            key = { index, service -> service.serviceId ?: "service_without_id_$index" },
                            itemContent = { _, service ->
                                ServiceItem(
                                    modifier = Modifier
                                        .padding(bottom = 8.dp)
                                        .padding(start = 16.dp),
                                    service = service,
                                    isSelected = isSelected,
                                    onClickItem = onItemClick::invoke
                                )
                            }
                        )

                        // This item sits inside the let block, so a null services list adds no
                        // see-all entry. For three services the strip holds four lazy items, and
                        // the last one is the see-all.
                        item {
                            // An empty but non-null list still adds this item, but it draws
                            // nothing, so the strip stays visually empty.
                            if (!category.services.isNullOrEmpty()) {
                                // Horizontal padding puts 16dp on both sides of this last entry,
                                // unlike service entries, which pad only their start side.
                                ServiceItemSeeAll(
                                    modifier = Modifier
                                        .padding(bottom = 8.dp)
                                        .padding(horizontal = 16.dp),
                                    onClickItem = {
                                        onCategoryClick(category)
                                    }
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}

@Composable
fun ServiceStoreMediaCategoryItemShimmer(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // The two paddings stack, so the top gap is 16dp while the bottom gap stays 8dp.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .padding(top = 8.dp)
        ) {
            // The weighted spacer takes all the width left after the fixed 150dp bar, which pushes
            // the bar to the row's end.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            // Title shimmer
            Spacer(
                modifier = Modifier
                    .width(150.dp)
                    .height(18.dp)
                    .clip(shape = RoundedCornerShape(4.dp))
                    .background(color = MaterialTheme.colorScheme.shimmerColor),
            )
        }

        // The same right-to-left override as the real strip keeps the placeholders where real
        // services will appear.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            // The placeholder count stays at six, however many services later load.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    items(
                        count = 6,
                        itemContent = {
                            ServiceStoreItemShimmer(
                                modifier = Modifier.padding(bottom = 8.dp, start = 16.dp),
                            )
                        }
                    )
                }
            )
        }
    }
}
