/*
 * Shows a picker for gift card designs: a horizontal row of category chips and a two-column grid
 * of images for the chosen category. The outer composable keeps the chosen category id in local
 * state, seeded from the view model. It reloads that category whenever the id changes.
 * ContentSection only draws from the view model's state and reports taps back through callbacks.
 * The area below the chips shows the images on success, ten blank placeholder cards while loading,
 * or a retry control on error.
 */
package com.evridor.wepod.presentation.screens.digitalgift.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio

import com.evridor.wepod.presentation.theme.categoryChipContainerColor
import com.evridor.wepod.presentation.theme.categoryChipTextColor
import com.evridor.wepod.presentation.theme.imagePlaceholderBackground
import com.evridor.wepod.presentation.theme.selectedCategoryChipColor

import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.GiftCardImagesModel
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.R.string as StringRes

@Composable
fun SelectDigitalGiftCardDesignScreen(
    digitalGiftType: Int,
    viewModel: CreateDigitalGiftViewModel,
    popBackStack: () -> Unit
) {
    // Collected as Compose state, so every new state emission recomposes the screen.
    val state by viewModel.state.collectAsState()
    // The remember has no key, so the view model's selection is read only when this composable
    // enters composition. Later changes in the view model do not reset it.
    var selectedId by remember {
        mutableLongStateOf(viewModel.getSelectedCategoryId())
    }

    // Keyed on selectedId, so this runs on first composition and again every time a chip changes
    // the id. The -1 check skips the load when nothing was preselected.
    LaunchedEffect(selectedId) {
        // -1 means no category is selected yet
        if (selectedId != -1L) {
            // This is the same call that onRetry makes, so a retry repeats the original request
            // for the current id.
            viewModel.getGiftCategoryById(
                selectedId,
                delay = 1000,
                showLoading = true
            )
        }
    }

    // Tapping a chip only changes the local id. selectCategoryId is called only when an image is
    // picked, so leaving without picking an image does not write the browsed category back here.
    ContentSection(
        digitalGiftType = digitalGiftType,
        selectedId = selectedId,
        state = state,
        onCategoryClick = {
            selectedId = it
        },
        onImageClick = {
            viewModel.selectCategoryId(selectedId)
            viewModel.selectImage(it)
            popBackStack()
        },
        onRetry = {
            viewModel.getGiftCategoryById(
                selectedId,
                delay = 1000,
                showLoading = true
            )
        }
    )
}

/**
 * Holds no state of its own. The selection comes in as selectedId rather than from state, so chip
 * highlighting follows the local choice even before the view model has loaded that category.
 */
@Composable
private fun ContentSection(
    digitalGiftType: Int,
    selectedId: Long,
    state: CreateDigitalGiftViewModel.CreateDigitalGiftScreenState,
    onCategoryClick: (Long) -> Unit,
    onImageClick: (GiftCardImagesModel) -> Unit,
    onRetry: () -> Unit
) {

    // Only DIGITAL_GIFT_CREDIT gets the credit title. Every other type value falls through to the
    // gift card title.
    ScreenScaffold(
        topBar = {
            val name =
                if (digitalGiftType == DigitalGiftType.DIGITAL_GIFT_CREDIT.get())
                    stringResource(StringRes.digital_gift_design_gift_credit)
                else
                    stringResource(StringRes.digital_gift_design_gift_card)
            ActionButton(
                title = name,
                tag = FeatureInfoTags.SelectDigitalGiftCardDesignScreen.tag
            )
        }
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.End
        ) {
            // When categories is null, no chip row is drawn at all. An empty list draws an empty
            // row.
            state.categories?.let { categories ->
                LazyRow(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    reverseLayout = true
                ) {
                    // With reverseLayout, index 0 sits at the end edge. Only that chip gets 16dp
                    // end padding as well as start padding, so the outermost chip is inset on both
                    // sides.
                    itemsIndexed(categories) { index, category ->
                        FilterChip(
                            selected = selectedId == category.id,
                            onClick = {
                                if (!state.isSelectedCategoryLoading) {
                                    // Taps are ignored while a category is loading, so the
                                    // selection cannot move to another id mid-load.
                                    onCategoryClick(category.id)
                                }
                            },
                            label = {
                                Text(
                                    text = category.title.orEmpty(),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = if (selectedId == category.id) {
                                        // Selected chips use white text on
                                        // selectedCategoryChipColor. The others use the theme's
                                        // chip text colour.
                                        Color.White
                                    } else {
                                        MaterialTheme.colorScheme.categoryChipTextColor
                                    },
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.titleLarge
                                )
                            },
                            modifier = Modifier
                                .fillParentMaxWidth(0.25f)
                                .padding(start = 16.dp, end = if (index == 0) 16.dp else 0.dp),
                            shape = RoundedCornerShape(16.dp),
                            colors = FilterChipDefaults.filterChipColors(
                                containerColor = MaterialTheme.colorScheme.categoryChipContainerColor,
                                selectedContainerColor = selectedCategoryChipColor
                            ),
                            border = null
                        )
                    }
                }
            }

            // The branches are checked in order: success, then loading, then error. If none of
            // them matches, nothing is shown below the chips.
            if (state.isSelectedCategorySuccess()) {
                // A null category or a null image list becomes an empty list, which gives an empty
                // grid instead of a crash.
                val categoryImages = state.selectedCategory?.images ?: arrayListOf()
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(2),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxSize(),
                    verticalItemSpacing = 12.dp,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // getOrNull returns null both for an index out of range and for a null
                    // element, so such a cell simply draws nothing.
                    items(categoryImages.size) { index ->
                        val image = categoryImages.getOrNull(index)
                        if (image != null) {
                            // An aspect ratio of 1.95 sets height from width. For example, a 150dp
                            // wide cell is about 77dp tall. The clip comes before clickable, so
                            // the ripple keeps the rounded corners.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(1.95f)
                                    .clip(RoundedCornerShape(12.dp))
                                    .clickable { onImageClick(image) }
                            ) {
                                // FillBounds stretches each image to the card, ignoring the
                                // image's own proportions. With no placeholder, the background
                                // colour is what shows behind the image area.
                                ContractImage(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(MaterialTheme.colorScheme.imagePlaceholderBackground),
                                    imageUrl = image.imageUrl,
                                    size = PodSpaceUtil.PodSpaceImageSize.LARGE.get(),
                                    placeholder = null,
                                    contentScale = ContentScale.FillBounds,
                                    crossfade = true
                                )
                            }
                        }
                    }
                }
            } else if (state.isSelectedCategoryLoading) {
                // The padding, spacing and columns match the success grid, so switching from
                // placeholders to images does not shift the layout.
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(2),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxSize(),
                    verticalItemSpacing = 12.dp,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Placeholder cards while the selected category loads
                    items(10) {
                        // Each placeholder uses the same ratio, corners and colour as a real card.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.95f)
                                .clip(RoundedCornerShape(12.dp))
                                .background(MaterialTheme.colorScheme.imagePlaceholderBackground)
                        )
                    }
                }
            } else if (state.isSelectedCategoryError) {
                // The Box aligns content to TopStart, but the ProgressBar overrides this with its
                // own Center alignment.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The FAILURE status, together with onRetry, asks the view model again for the
                    // current selectedId.
                    ProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = CallStatus.FAILURE,
                        onRetryClick = onRetry
                    )
                }
            }
        }
    }
}
