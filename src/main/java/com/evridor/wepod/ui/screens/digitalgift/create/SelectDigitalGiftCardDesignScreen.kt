/*
 * Lets the user pick a card design for a digital gift: a row of category chips chooses a category,
 * and a two-column grid shows that category's images. SelectDigitalGiftCardDesignScreen owns the
 * chosen category id and asks GetGiftCategoryByIdViewModel for its images whenever that id
 * changes. ContentSection only draws from the two UI states it is handed and reports clicks back
 * through callbacks. Tapping an image stores both the category id and the image in
 * CreateDigitalGiftViewModel and then goes back, so the previous screen reads the choice from that
 * shared view model.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.GiftCardCategoryModel
import com.evridor.wepod.model.GiftCardImagesModel
import com.evridor.wepod.model.GiftCategoryModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GetGiftCategoriesViewModel
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GetGiftCategoryByIdViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.SelectedChipBackground
import com.evridor.wepod.ui.theme.chipTextColor
import com.evridor.wepod.ui.theme.imagePlaceholderBackground
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.findActivity
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.evridor.wepod.system.util.PodSpaceUtil

/**
 * Stateful entry point that wires the three view models into ContentSection; giftType is only
 * passed through to pick the toolbar title.
 */
@Composable
fun SelectDigitalGiftCardDesignScreen(
    giftType: Int,
    viewModel: CreateDigitalGiftViewModel = viewModel(),
    categoriesViewModel: GetGiftCategoriesViewModel = viewModel(),
    categoryViewModel: GetGiftCategoryByIdViewModel = viewModel()
) {
    val context = LocalContext.current
    val categoriesState = categoriesViewModel.state
    val categoryState = categoryViewModel.state
    // Seeded once from the view model's stored id, so reopening the screen starts on the category
    // chosen last time; chip taps change only this local value until an image is picked.
    var selectedId by remember { mutableLongStateOf(viewModel.selectedId) }

    // Keyed on selectedId, so the fetch runs on first composition and again each time a different
    // chip is tapped; tapping the chip that is already selected sets the same value and launches
    // nothing new.
    LaunchedEffect(selectedId) {
        // An id of -1 means no category is chosen yet, so nothing is requested and the grid area
        // shows whatever status the category state already holds.
        if (selectedId != -1L) categoryViewModel.fetch(selectedId, true, 1000)
    }

    // The image callback writes the id before the image and only then triggers back navigation, so
    // the result is in CreateDigitalGiftViewModel before this screen leaves; the retry callback
    // repeats the same fetch for the current id.
    ContentSection(
        giftType = giftType,
        selectedId = selectedId,
        categoriesState = categoriesState,
        categoryState = categoryState,
        onCategoryClick = { id ->
            selectedId = id
        },
        onImageClick = { image ->
            viewModel.updateSelectedId(selectedId)
            viewModel.updateSelectedImage(image)
            findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
        },
        onRetry = {
            categoryViewModel.fetch(selectedId, true, 1000)
        }
    )
}

/**
 * Stateless layout driven entirely by its parameters, which lets the preview below feed it fixed
 * states.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
private fun ContentSection(
    giftType: Int,
    selectedId: Long,
    categoriesState: GetGiftCategoriesViewModel.UiState,
    categoryState: GetGiftCategoryByIdViewModel.UiState,
    onCategoryClick: (Long) -> Unit,
    onImageClick: (GiftCardImagesModel) -> Unit,
    onRetry: () -> Unit
) {
    // The gift-credit title is used only when giftType equals DIGITAL_GIFT_CREDIT's value; any
    // other number gets the gift-card title.
    Scaffold(
        topBar = {
            Toolbar(
                title = if (giftType == DigitalGiftType.DIGITAL_GIFT_CREDIT.get()) stringResource(StringRes.digital_gift_design_gift_credit) else stringResource(
                    StringRes.digital_gift_design_gift_card
                )
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(
                        vertical = 8.dp,
                    )
                    .fillMaxSize(),
                horizontalAlignment = Alignment.End
            ) {
                // When the categories list is null no chip row is drawn at all, while an empty
                // list draws an empty row.
                categoriesState.categories?.let {
                    // With reverseLayout the first category sits at the end edge and later ones
                    // run toward the start, matching the column's End alignment.
                    LazyRow(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth(),
                        reverseLayout = true
                    ) {
                        // Each chip takes a quarter of the row's width, so about four fit at once;
                        // every chip has 16dp start spacing, and only the first (index 0) also
                        // gets 16dp end padding so it does not touch the outer edge.
                        itemsIndexed(it) { index, category ->
                            FilterChip(
                                selected = selectedId == category.id,
                                onClick = {
                                    if (categoryState.status != CallStatus.LOADING) {
                                        // Ignored while a category is loading, so the selection
                                        // cannot move to another id before the current response
                                        // arrives.
                                        onCategoryClick(category.id)
                                    }
                                },
                                modifier = Modifier
                                    .fillParentMaxWidth(0.25f)
                                    .padding(
                                        start = 16.dp,
                                        end = if (index == 0) 16.dp else 0.dp
                                    ),
                                colors = ChipDefaults.filterChipColors(
                                    selectedBackgroundColor = SelectedChipBackground
                                )
                            ) {
                                // A missing title shows as empty text; the selected chip's text is
                                // white against SelectedChipBackground, others use the theme's
                                // chip text colour.
                                Text(
                                    text = category.title ?: "",
                                    modifier = Modifier.fillMaxSize(1f),
                                    color = if (selectedId == category.id) Color.White else MaterialTheme.colors.chipTextColor(),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.h4
                                )
                            }
                        }
                    }
                }

                // Only SUCCESS, LOADING and FAILURE draw anything below the chips; any other
                // status leaves that area empty.
                when (categoryState.status) {
                    CallStatus.SUCCESS -> {
                        // A null category or null image list gives an empty grid rather than an
                        // error.
                        val list = categoryState.category?.images ?: arrayListOf()
                        LazyVerticalStaggeredGrid(
                            columns = StaggeredGridCells.Fixed(2),
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxSize(),
                            verticalItemSpacing = 12.dp,
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // getOrNull guards each index, so a null entry is skipped instead of
                            // drawing an empty tile.
                            items(list.size) { index ->
                                val image = list.getOrNull(index)
                                if (image != null) {
                                    // aspectRatio 1.95 fixes height from width: a 160dp-wide tile
                                    // is about 82dp tall (160 / 1.95), so every tile has the same
                                    // card shape whatever the image's own proportions.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .aspectRatio(1.95f)
                                            .clip(RoundedCornerShape(12.dp))
                                            .clickable {
                                                // Passes the whole image model up; the outer screen
                                                // decides what is saved and when to leave.
                                                onImageClick(image)
                                            },
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        // FillBounds stretches the image to the tile's exact
                                        // shape, ignoring its own proportions, and the placeholder
                                        // background colour is drawn behind it.
                                        ImageLoader(
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .background(MaterialTheme.colors.imagePlaceholderBackground()),
                                            url = image.imageUrl,
                                            size = PodSpaceUtil.PodSpaceImageSize.LARGE.get(),
                                            placeholder = null,
                                            contentScale = ContentScale.FillBounds,
                                            crossfade = true
                                        )
                                    }
                                }
                            }
                        }
                    }

                    CallStatus.LOADING -> {
                        // Same columns, padding and spacing as the success grid, so the layout
                        // does not jump when the images arrive.
                        LazyVerticalStaggeredGrid(
                            columns = StaggeredGridCells.Fixed(2),
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxSize(),
                            verticalItemSpacing = 12.dp,
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // Placeholder tiles shown while the category images load
                            items(10) {
                                // Same 1.95 ratio and corner radius as a real image tile.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .aspectRatio(1.95f)
                                        .clip(RoundedCornerShape(12.dp))
                                        .background(MaterialTheme.colors.imagePlaceholderBackground())
                                )
                            }
                        }
                    }

                    CallStatus.FAILURE -> {
                        Box(modifier = Modifier.fillMaxSize()) {
                            // The progress component in FAILURE status offers the retry action,
                            // and onRetry refetches the currently selected id.
                            CircularProgressBar(
                                modifier = Modifier.align(Alignment.Center),
                                status = CallStatus.FAILURE,
                                onRetry = onRetry
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }
    )
}

/**
 * Builds both UI states from mock JSON assets instead of view models, so ContentSection can be
 * previewed without any network call.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The TypeToken carries the generic ArrayList element type to Gson, which a plain class
    // literal would lose through erasure.
    val categories = Gson().fromJson<ArrayList<GiftCategoryModel>>(
        context.assets?.let {
            AssetReader.read(
                it,
                "mock/get_gift_card_categories_mock.json"
            )
        },
        object : TypeToken<ArrayList<GiftCategoryModel>>() {}.type
    )
    val category = Gson().fromJson<GiftCardCategoryModel>(
        context.assets?.let {
            AssetReader.read(
                it,
                "mock/get_gift_card_category_by_id_mock.json"
            )
        },
        object : TypeToken<GiftCardCategoryModel>() {}.type
    )

    // Renders in the dark theme on the screen background colour.
    AppTheme(darkTheme = true) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground()),
            contentAlignment = Alignment.TopStart
        ) {
            // Selects the first mock category, or 0 when the list is empty, and marks the category
            // state SUCCESS so the image grid is what gets previewed.
            ContentSection(
                giftType = DigitalGiftType.DIGITAL_GIFT_CARD.get(),
                selectedId = categories.getOrNull(0)?.id ?: 0L,
                categoriesState = GetGiftCategoriesViewModel.UiState(categories = categories),
                categoryState = GetGiftCategoryByIdViewModel.UiState(
                    category = category,
                    status = CallStatus.SUCCESS
                ),
                onCategoryClick = { },
                onImageClick = { },
                onRetry = { }
            )
        }
    }
}
