/*
 * Shows a horizontal carousel of gift-card designs for one category, plus a dimmed placeholder
 * with the same layout, and keeps the carousel page and the chosen design in step with the caller.
 * SelectGiftCardDesignSection reads the images from the view-model State and scrolls the pager to
 * any selectedImage passed in. It reports the image at the current page back through
 * onCardDesignChange. The shared flag isIgnoreDesignChange holds those reports back while a scroll
 * the code started itself is running. The preview parses a mock JSON asset into a State and
 * renders both variants.
 */
package com.evridor.wepod.ui.screens.digitalgift.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.evridor.wepod.R
import com.evridor.wepod.model.GiftCardCategoryModel
import com.evridor.wepod.model.GiftCardImagesModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.ProgressBarColors
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GetGiftCategoryByIdViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.captionTextColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.selectedBorderColor
import com.evridor.wepod.ui.util.CallStatus
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch

/**
 * Stateless about the selection: it never stores the chosen image, it only reacts to selectedImage
 * and the category State and reports page changes outward.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SelectGiftCardDesignSection(
    modifier: Modifier,
    isDarkTheme: Boolean,
    selectedImage: GiftCardImagesModel?,
    selectedCategory: GetGiftCategoryByIdViewModel.State,
    onMoreDesignClick: () -> Unit,
    onCardDesignChange: (GiftCardImagesModel) -> Unit
) {
    // The page count is a lambda, so it is read again as the State changes. It is 0 while the
    // category or its image list is null, so the pager shows no pages until data arrives.
    val pagerState = rememberPagerState(
        pageCount = { selectedCategory.category?.images?.size ?: 0 }
    )
    // Scrolls are launched in this composition-bound scope rather than inside the effects, so a
    // scroll keeps running when an effect's key changes and the effect is cancelled.
    val scope = rememberCoroutineScope()

    // While scrolling to the externally selected image, page changes are not reported back
    var isIgnoreDesignChange by remember {
        mutableStateOf(false)
    }

    // Each time the category State changes to a successful load with no image chosen, the pager is
    // reset to the first page. Without this, the page index left over from an earlier category
    // would carry over.
    LaunchedEffect(selectedCategory) {
        if (selectedCategory.status == CallStatus.SUCCESS && selectedImage == null) {
            scope.launch {
                pagerState.scrollToPage(0)
            }
        }
    }

    // Finds the selected image by imageId, not by object equality. Example: for ids [7, 9, 12] and
    // selected id 12, firstOrNull returns the third item and indexOf gives 2, so the pager scrolls
    // to page 2. If no id matches, the index is -1 and nothing scrolls.
    LaunchedEffect(selectedImage) {
        selectedCategory.category?.images?.let {
            if (selectedImage != null && it.isNotEmpty()) {
                val findIndex = it.indexOf(it.firstOrNull { image ->
                    image.imageId == selectedImage.imageId
                })
                if (findIndex != -1 && findIndex <= pagerState.pageCount) {
                    // Set before the launch, so the page changes produced by scrollToPage are not
                    // reported back as a user choice. It is cleared only after the scroll returns.
                    isIgnoreDesignChange = true
                    scope.launch {
                        pagerState.scrollToPage(findIndex)
                        isIgnoreDesignChange = false
                    }
                }
            }
        }
    }

    // The collector below runs for a long time; this lets it always call the newest callback
    // without restarting whenever the parent passes a new lambda.
    val currentOnCardDesignChange by rememberUpdatedState(onCardDesignChange)
    LaunchedEffect(pagerState, selectedCategory.category) {
        // snapshotFlow emits the current page once when collection starts, then again on every
        // change. Keyed on the category too, so when images arrive or change, the image at the
        // current page is reported without any swipe.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            selectedCategory.category?.images?.let {
                // getOrNull guards against a page index left beyond the end of a shorter image
                // list.
                val pageImage = it.getOrNull(page)
                pageImage?.let { image ->
                    if (!isIgnoreDesignChange) {
                        // Reports the image on every page settle, and once on start, while no
                        // programmatic scroll is active.
                        currentOnCardDesignChange(
                            image
                        )
                    }
                }
            }
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon follows the isDarkTheme argument rather than the system setting.
            val icon = if (isDarkTheme) {
                painterResource(R.drawable.ic_digital_gift_more_dark)
            } else {
                painterResource(R.drawable.ic_digital_gift_more_light)
            }
            // clip comes before clickable, so the touch ripple is drawn inside the rounded
            // corners.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable {
                        onMoreDesignClick()
                    },
                painter = icon,
                contentDescription = null
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.giftCard_selectPattern),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.captionTextColor,
                textAlign = TextAlign.Start
            )
        }
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { }
        }
        // reverseLayout puts page 0 at the right edge, so the next design appears to its left. The
        // 32dp content padding lets the neighbouring cards show at the sides.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 32.dp),
            reverseLayout = true,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        ) { page ->
            val pageImage = selectedCategory.category?.images?.getOrNull(page)
            pageImage?.let { item ->
                val pageModifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .aspectRatio(195f / 100)
                    .clip(RoundedCornerShape(12.dp))
                    .graphicsLayer {
                        // pageOffset is the distance, in pages, of this page from the settled
                        // centre position. Example: currentPage 2, page 3, offset fraction 0.25
                        // gives |(2 - 3) + 0.25| = 0.75. The lerp fraction is then 0.25, so alpha
                        // is 0.7 and scaleY is 0.925.
                        val pageOffset =
                            ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue
                        // Pages one or more positions away are clamped to the minimum of 0.6 alpha
                        // and 0.9 height scale, and the centred page is drawn at full size.
                        alpha = lerp(
                            start = 0.6f,
                            stop = 1f,
                            fraction = 1f - pageOffset.coerceIn(0f, 1f)
                        )
                        scaleY = lerp(
                            start = 0.9f,
                            stop = 1f,
                            fraction = 1f - pageOffset.coerceIn(0f, 1f)
                        )
                        // Clipping in the layer keeps the scaled content inside the rounded shape.
                        clip = true
                        shape = RoundedCornerShape(12.dp)
                    }
                // Only the page equal to currentPage gets the highlight border. The border moves
                // as soon as currentPage flips during a swipe, before the scroll settles.
                Box(
                    modifier = if (pagerState.currentPage == page) {
                        pageModifier.border(
                            width = 1.5.dp,
                            color = MaterialTheme.colors.selectedBorderColor,
                            shape = RoundedCornerShape(12.dp)
                        )
                    } else pageModifier
                ) {
                    // FillBounds stretches each image to the fixed 195:100 card box instead of
                    // cropping it.
                    ImageLoader(
                        modifier = Modifier.fillMaxSize(),
                        url = item.imageUrl,
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        crossfade = true
                    )
                }
            }
        }
    }
}

/**
 * Loading placeholder: the same header at 30% opacity, followed by one card-shaped block filled
 * with the progress-bar gradient. It takes no data and no callbacks.
 */
@Composable
fun SelectGiftCardDesignSectionShimmer(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val icon = if (isDarkTheme) {
                painterResource(R.drawable.ic_digital_gift_more_dark)
            } else {
                painterResource(R.drawable.ic_digital_gift_more_light)
            }
            // Unlike the real section, the icon has no click handler, so nothing can be opened
            // while loading.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .alpha(0.3f)
                    .clip(RoundedCornerShape(8.dp)),
                painter = icon,
                contentDescription = null,
            )
            // Text and icon match the real header so the layout does not shift when content
            // replaces the placeholder.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.3f),
                text = stringResource(id = R.string.giftCard_selectPattern),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.captionTextColor,
                textAlign = TextAlign.Start
            )
        }
        /*TODO remove hard code padding*/
        Spacer(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .aspectRatio(195f / 100)
                .clip(RoundedCornerShape(12.dp))
                .background(brush = ProgressBarColors.color())
        )
    }
}

/**
 * Design-time preview only.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass captures the full model type for Gson to deserialize into.
    val type = object : TypeToken<GiftCardCategoryModel>() {}.type

    // Reads the mock category JSON from the app assets and maps it onto GiftCardCategoryModel.
    val giftCardCategoryModel = Gson().fromJson<GiftCardCategoryModel>(
        context.assets?.let { AssetReader.read(it, "mock/get_gift_card_category_by_id_mock.json") },
        type
    )
    // The light theme is forced, to match isDarkTheme = false below.
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // With selectedImage null and no-op callbacks, this shows the carousel as it looks
            // before any design is chosen.
            SelectGiftCardDesignSection(
                modifier = Modifier.fillMaxWidth(),
                isDarkTheme = false,
                selectedImage = null,
                selectedCategory = GetGiftCategoryByIdViewModel.State(
                    giftCardCategoryModel
                ),
                onMoreDesignClick =  {},
                onCardDesignChange =  {},
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The placeholder's isDarkTheme falls back to the system theme here, not to the forced
            // light theme.
            SelectGiftCardDesignSectionShimmer(
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
