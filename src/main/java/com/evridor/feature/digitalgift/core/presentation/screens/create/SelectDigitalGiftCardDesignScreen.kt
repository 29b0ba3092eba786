/*
 * Lets the user pick a design for a digital gift by choosing a category from a horizontal chip row
 * and then tapping one of that category's images. SelectDigitalGiftCardDesignScreen holds the
 * chosen category id locally, asks CreateDigitalGiftViewModel to load that category whenever the
 * id changes, and turns events from ContentSection into view-model calls. ContentSection draws
 * only from the collected ScreenState and the id it is given. It sends chip taps, design taps and
 * retries back up as SelectDigitalGiftCardDesignScreenEvents. The category and design are written
 * to the view model only when a design is tapped, after which onBack leaves the screen.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getGreen000
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.R
import app.fetch.ScreenTags

/**
 * Entry composable; i only picks the toolbar title and is passed straight through, while onBack is
 * called once a design has been chosen.
 */
@Composable
fun SelectDigitalGiftCardDesignScreen(
    i: Int,
    model: CreateDigitalGiftViewModel,
    onBack: () -> Unit,
) {
    // Recomposes on each ScreenState the view model emits, so loading, error and result changes
    // reach ContentSection.
    val state by model.state.collectAsState()
    // Seeded once from the view model's stored id, so reopening the screen highlights the last
    // committed category; later chip taps change only this local copy until a design is picked.
    var selectedCategoryId by remember { mutableLongStateOf(model.selectedCategoryId) }
    // Keyed on the id, so the effect runs on first composition and again after each category
    // change, cancelling the previous run if it is still active.
    LaunchedEffect(key1 = selectedCategoryId) {
        // An id of -1 is skipped, so with no stored category nothing loads until the user taps a
        // chip.
        if (selectedCategoryId != -1L) {
            model.getGiftCategoryById(
                id = selectedCategoryId,
                expire = 1000L,
                forceLoad = true
            )
        }
    }
    // Each event maps onto one local state change or view-model call; ContentSection itself holds
    // no state.
    ContentSection(i = i, selectedCategoryId = selectedCategoryId, state = state) { event ->
        when (event) {
            is SelectDigitalGiftCardDesignScreenEvents.OnCategoryChange -> {
                // Changing the id is enough, because the LaunchedEffect above reacts to it and
                // requests that category.
                selectedCategoryId = event.categoryId
            }

            is SelectDigitalGiftCardDesignScreenEvents.OnDesignSelected -> {
                // Commits the category together with the design so the view model holds the pair
                // shown on screen, and the next visit restores this category through the seed
                // above.
                model.setCategoryId(selectedCategoryId)
                model.setCardDesign(event.design)
                // Leaves only after both values are stored.
                onBack()
            }

            is SelectDigitalGiftCardDesignScreenEvents.OnRetry -> {
                // Retries with the same arguments as the automatic load, for the id currently
                // selected.
                model.getGiftCategoryById(
                    id = selectedCategoryId,
                    expire = 1000L,
                    forceLoad = true
                )
            }
        }
    }
}

/**
 * Stateless: draws chips, design cards, placeholders or a retry view from state and the passed id,
 * and reports user actions through onEvent.
 */
@Composable
private fun ContentSection(
    i: Int,
    selectedCategoryId: Long,
    state: CreateDigitalGiftViewModel.ScreenState,
    onEvent: (SelectDigitalGiftCardDesignScreenEvents) -> Unit,
) {
    AppScaffold(
        topBar = {
            Toolbar(
                title = when (i) {
                    // Only the credit type gets the credit title; any other value of i falls back
                    // to the gift card title.
                    DigitalGiftType.DIGITAL_GIFT_CREDIT.get() -> {
                        stringResource(id = R.string.digital_gift_design_gift_credit)
                    }

                    else -> stringResource(id = R.string.digital_gift_design_gift_card)
                },
                helpTarget = ScreenTags.SelectDigitalGiftCardDesignScreen.tag
            )
        },
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.End
        ) {
            // The chip row is left out while the category list is null, but an empty list still
            // creates an empty row.
            state.categoriesResult?.let { list ->
                LazyRow(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    reverseLayout = true
                ) {
                    // With reverseLayout the first category is placed at the far end of the row
                    // and later ones run back toward the start.
                    itemsIndexed(list) { index, item ->
                        val bottomEndStartWidth = 16.dp
                        // Each chip takes at most a quarter of the row's width, so about four fit
                        // at once. Every chip has a 16dp start gap, and only the chip at index 0,
                        // which sits at the row's edge, also gets a 16dp end gap.
                        FilterChip(
                            modifier = Modifier
                                .fillParentMaxWidth(0.25f)
                                .padding(
                                    start = bottomEndStartWidth,
                                    end = if (index == 0) {
                                        bottomEndStartWidth
                                    } else {
                                        0.dp
                                    }
                                )
                                .contentDesc("category_filter_chip_${item.id}", true),
                            shape = RoundedCornerShape(16.dp),
                            colors = FilterChipDefaults.filterChipColors(
                                containerColor = MaterialTheme.colorScheme.getDivider2(),
                                selectedContainerColor = getGreen000()
                            ),
                            border = null,
                            selected = selectedCategoryId == item.id,
                            onClick = {
                                if (!state.isSelectedCategoryLoading) {
                                    // Taps are dropped while a category is loading, so the
                                    // selection cannot move away from the category whose result is
                                    // still pending.
                                    onEvent(SelectDigitalGiftCardDesignScreenEvents.OnCategoryChange(categoryId = item.id))
                                }
                            },
                            label = {
                                Text(
                                    text = item.title.orEmpty(),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = if (selectedCategoryId == item.id) {
                                        // Selected chips get white text over the
                                        // selectedContainerColor; the others use the theme's
                                        // primary text colour.
                                        Color.White
                                    } else {
                                        MaterialTheme.colorScheme.getPrimaryText()
                                    },
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.titleLarge
                                )
                            },
                        )
                    }
                }
            }
            // The branches are checked in this order, so loaded details win over the loading and
            // error flags; if none is set, nothing appears under the chips.
            if (state.showCategoryDetails) {
                // A missing result or images list gives an empty grid instead of failing on null.
                val list = state.selectedCategoryResult?.images ?: arrayListOf()
                // One fixed column, so each design card spans the full padded width.
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(1),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxSize(),
                    verticalItemSpacing = 12.dp,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // getOrNull plus the null check means a missing entry draws nothing rather
                    // than a card.
                    items(list.size) { index ->
                        val bottomEndModel = list.getOrNull(index)
                        if (bottomEndModel != null) {
                            // Width fills the column and height follows from the 1.95 ratio, e.g.
                            // a card 328dp wide is about 168dp tall; the rounded clip comes before
                            // clickable, so the tap ripple stays inside the corners.
                            val bottomEndImageModifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.95f)
                                .clip(shape = RoundedCornerShape(12.dp))
                            Box(
                                modifier = bottomEndImageModifier
                                    .contentDesc("select_gift_card_design_button", true)
                                    .clickable {
                                        // Sends the whole image model, not just its URL, so the
                                        // parent can store it as the card design.
                                        onEvent(SelectDigitalGiftCardDesignScreenEvents.OnDesignSelected(design = bottomEndModel))
                                    },
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Loads the image URL as a link at the large size and stretches it
                                // with FillBounds, so images of another ratio are distorted rather
                                // than cropped; the divider colour shows behind it until it draws.
                                ImageLoader(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(MaterialTheme.colorScheme.getDivider1()),
                                    identifier = bottomEndModel.imageUrl,
                                    isLinkFormat = true,
                                    size = PodSpaceUtil.PodSpaceImageSize.LARGE.get(),
                                    contentDescription = null,
                                    contentScale = ContentScale.FillBounds,
                                )
                            }
                        }
                    }
                }
            } else if (state.isSelectedCategoryLoading) {
                // Shown only while no details are available and the selected category is loading.
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(1),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxSize(),
                    verticalItemSpacing = 12.dp,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // placeholder cards while the selected category loads
                    items(10) {
                        // Each placeholder uses the same ratio, clip and colour as a real card, so
                        // the grid keeps its shape when the images arrive.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.95f)
                                .clip(RoundedCornerShape(12.dp))
                                .background(MaterialTheme.colorScheme.getDivider1())
                        )
                    }
                }
            } else if (state.isSelectedCategoryError) {
                // Reached only when details are not shown and nothing is loading.
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Drawn in its FAILURE status with a retry action that sends OnRetry to the
                    // parent, which reloads the currently selected category.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = CallStatus.FAILURE,
                        contentDescription = "select_digital_gift_card_design_loading",
                        retryLabel = "select_digital_gift_card_design_retry",
                        onRetry = {
                            onEvent(SelectDigitalGiftCardDesignScreenEvents.OnRetry)
                        }
                    )
                }
            }
        }
    }
}
