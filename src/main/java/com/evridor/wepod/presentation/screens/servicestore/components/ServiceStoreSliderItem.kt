/*
 * Shows one category of services as a horizontal pager of image cards that advances by itself.
 * ServiceStoreSliderCategory holds the pager state and a nullable counter. A LaunchedEffect keyed
 * on that counter waits, scrolls to the next page, wrapping to the first, and then bumps the
 * counter, which relaunches the effect and forms the loop. A lifecycle observer sets the counter
 * to null on resume, so the pager jumps back to page 0 and the cycle starts again. Each page is a
 * ServiceSliderItem card that shows a shimmer until its image succeeds and accepts clicks only
 * when the service is neither loading nor disabled.
 */
package com.evridor.wepod.presentation.screens.servicestore.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.compose.AsyncImagePainter
import com.evridor.wepod.data.model.response.Category
import com.evridor.wepod.data.model.response.Service
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus
import java.util.ArrayList
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.titleText

/**
 * Draws one service card: a placeholder while the service is loading, otherwise a card with a
 * shadow and the service icon cropped inside a 4 dp inset.
 */
@Composable
private fun ServiceSliderItem(
    modifier: Modifier = Modifier,
    service: Service,
    onClick: (Service) -> Unit,
) {
    // A null loading flag counts as not loading, so only an explicit true or the disabled status
    // turns off clicks and the shadow.
    val isEnabled = service.loading != true && service.status != ServiceStatus.DISABLE.get()

    // Starts as true so the shimmer shows before the image reports its first state; remember keeps
    // the flag across recompositions.
    val isImageLoading = remember { mutableStateOf(true) }

    Box(
        modifier =
            when (service.loading) {
                // A loading service gets a shimmer over the card colour and no shadow. Otherwise
                // the shadow is applied before the clip so that the clip does not cut it off.
                true ->
                    modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(MaterialTheme.colorScheme.cardBackground)
                        .background(brush = shimmerBrush())

                else ->
                    modifier
                        .fillMaxWidth()
                        .shadow(
                            elevation = if (isEnabled) 1.dp else 0.dp,
                            shape = RoundedCornerShape(16.dp),
                        ).clip(RoundedCornerShape(16.dp))
                        .background(MaterialTheme.colorScheme.cardBackground)
            }.fillMaxSize()
                .clickable(
                    enabled = isEnabled,
                    onClick = { onClick(service) },
                ).padding(4.dp)
                .clip(RoundedCornerShape(12.dp)),
    ) {
        // Declared before the image, so the shimmer sits underneath it and shows through until the
        // image paints.
        if (isImageLoading.value) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(
                            brush = shimmerBrush(),
                        ),
            )
        }

        // The image reports its painter state through onState, and that state drives the shimmer
        // flag above.
        ContractImage(
            modifier = Modifier.fillMaxSize(),
            data = service.hashIcon,
            contentDescription = service.title,
            imgWidth = 100.dp,
            onState = { state ->
                when (state) {
                    is AsyncImagePainter.State.Loading,
                    is AsyncImagePainter.State.Empty,
                    -> {
                        isImageLoading.value = true
                    }

                    is AsyncImagePainter.State.Success -> {
                        isImageLoading.value = false
                    }

                    is AsyncImagePainter.State.Error -> {
                        // A failed load keeps the shimmer visible instead of leaving an empty
                        // card.
                        isImageLoading.value = true
                    }
                }
            },
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun ServiceStoreSliderCategory(
    modifier: Modifier = Modifier,
    category: Category,
    titleColor: Color = MaterialTheme.colorScheme.titleText,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    onClick: (Service) -> Unit,
) {
    // Wrapping the owner in updated state lets the DisposableEffect below re-register its observer
    // if a different owner is provided.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    val services = category.services

    // The page count is read through a lambda each time it is needed; a null service list gives
    // zero pages.
    val pagerState = rememberPagerState(pageCount = { getListSize(services) })

    // Null means "reset to the first page"; any number just acts as a key that changes on every
    // step to relaunch the effect.
    val currentPage: MutableState<Int?> = remember { mutableStateOf(null) }

    // Resetting the counter on resume restarts auto-scrolling from the first page
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    currentPage.value = null
                }
            }
        // A lifecycle that is already resumed replays ON_RESUME to a new observer, which only sets
        // the counter to null again on first composition.
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Each counter change advances the pager after a pause; a null counter scrolls back to the first page
    LaunchedEffect(key1 = currentPage.value, block = {
        if (currentPage.value != null) {
            // If the counter changes or the composable leaves, the coroutine is cancelled during
            // this wait.
            delay(4000L)
            services?.let {
                // Example with 3 services: page 2 wraps to 0 and page 1 goes to 2.
                val nextPage = if (pagerState.currentPage == services.size - 1) 0 else pagerState.currentPage + 1
                try {
                    // The scroll animation can be interrupted, for example by the user dragging.
                    // ensureActive rethrows only if this effect itself was cancelled; otherwise
                    // the failure is swallowed and the loop continues.
                    pagerState.animateScrollToPage(nextPage)
                } catch (e: Exception) {
                    ensureActive()
                }
            }
            // Changing the key restarts the effect, e.g. 0 becomes 1, which schedules the next
            // advance after another 4 seconds.
            currentPage.value = (currentPage.value ?: 0) + 1
        } else {
            try {
                // Jumps to the first page without animation; any exception is ignored so that the
                // reset still finishes.
                pagerState.scrollToPage(0)
            } catch (e: Exception) {
            }
            // After a reset, the first automatic advance comes about 5 seconds later: 1 s here
            // plus 4 s in the next run.
            delay(1000L)
            currentPage.value = 0
        }
    })

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
    ) {
        // The title row appears only for a non-null, non-empty title; the spacer below is always
        // present.
        if (!category.title.isNullOrEmpty()) {
            ServiceStoreTitle(title = category.title, titleColor, style)
        }
        Spacer(modifier = Modifier.height(8.dp))
        services?.let {
            // Right-to-left layout makes page 0 sit at the right and later pages enter from the
            // left.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                HorizontalPager(
                    state = pagerState,
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                ) {
                    // it is the page index, which is always within 0 until services.size because
                    // the pager gets its count from the same list.
                    val service = services[it]
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .graphicsLayer {
                                    // Vertical scale shrinks with distance from the current page.
                                    // Example: current page 2 with offset 0.25 and page 3 gives
                                    // |2-3+0.25| = 0.75, so the fraction is 0.25 and scaleY is
                                    // 0.87 + 0.13 × 0.25 = 0.9025. Pages one or more pages away
                                    // stay at 0.87.
                                    scaleY =
                                        lerp(
                                            start = 0.87f, // min scale
                                            stop = 1.0f, // max scale
                                            fraction =
                                                1f -
                                                    abs(pagerState.currentPage - it + pagerState.currentPageOffsetFraction)
                                                        .coerceIn(0.0f, 1f),
                                        )
                                },
                    ) {
                        // The aspect ratio 1.05/0.5 makes each card 2.1 times as wide as it is
                        // tall.
                        ServiceSliderItem(
                            modifier =
                                Modifier
                                    .align(Alignment.Center)
                                    .padding(top = 8.dp)
                                    .padding(horizontal = 4.dp)
                                    .fillMaxWidth()
                                    .aspectRatio(1.05f / 0.5f),
                            service = service,
                            onClick = onClick,
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Returns zero for a null list so that the pager gets a valid count.
 */
private fun getListSize(list: ArrayList<Service>?) = list?.size ?: 0
