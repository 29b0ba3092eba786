/*
 * Shows a category of services as an auto-advancing carousel of image cards.
 * ServiceStoreSliderCategory draws an optional title and then a right-to-left HorizontalPager;
 * each page wraps a ServiceSliderItem and is squashed vertically by its distance from the current
 * page. The nullable timerTrigger is shared by a lifecycle observer, which clears it on resume,
 * and by a LaunchedEffect keyed on it, which either rewinds to page 0 and starts counting or waits
 * four seconds, advances one page and bumps the counter so that it runs again. Each card shows a
 * shimmer until its icon loads, and an enabled card reports taps through onServiceClicked and the
 * default EventBus.
 */
package com.evridor.wepod.ui.screens.servicestore.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.greenrobot.eventbus.EventBus
import coil.compose.AsyncImagePainter
import com.evridor.wepod.model.response.Category
import com.evridor.wepod.model.response.Service
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.screens.servicestore.enums.ServiceStatus
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.categoryTitleColor
import events.ShowLinkEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import shapes.roundedShape
import util.onServiceClicked
import kotlin.math.absoluteValue

@Preview(name = "Local", showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
    }
}

@Composable
private fun ServiceSliderItem(modifier: Modifier = Modifier, service: Service) {
    val loading = service.loading
    // A null loading counts as not loading, so the card is disabled only when loading is true or
    // the status matches ServiceStatus.DISABLE.get().
    val isEnabled = !(loading == true || service.status == ServiceStatus.DISABLE.get())
    var isShimmerVisible by remember { mutableStateOf(true) }
    // A loading card paints the shimmer over the card background and has no shadow; a loaded card
    // gets a 1dp shadow only while enabled.
    val containerModifier = if (loading == true) {
        modifier
            .fillMaxWidth()
            .clip(roundedShape(12.dp))
            .background(MaterialTheme.colors.cardBackground())
            .background(shimmerBrush())
    } else {
        modifier
            .fillMaxWidth()
            .shadow(
                elevation = if (isEnabled) 1.dp else 0.dp,
                shape = roundedShape(12.dp),
            )
            .clip(roundedShape(12.dp))
            .background(MaterialTheme.colors.cardBackground())
    }
    Box(
        modifier = containerModifier
            .fillMaxHeight()
            .clickable(enabled = isEnabled) {
                // The name is reported before the route is posted, and the route is always flagged
                // as external.
                onServiceClicked(service.name)
                EventBus.getDefault().post(ShowLinkEvent(service.route, isExternal = true))
            }
            .padding(4.dp)
            .clip(roundedShape(12.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // As the Box's first child, the shimmer is drawn beneath the image and shows through until
        // the image paints.
        if (isShimmerVisible) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(shimmerBrush())
            )
        }
        ImageLoader(
            modifier = Modifier
                .fillMaxHeight(),
            url = service.hashIcon,
            contentDes = service.title,
            contentScale = ContentScale.Crop,
            radiusCorner = 100.dp,
            onState = {
                when (it) {
                    // Only Success hides the shimmer, so a failed load leaves the shimmer visible.
                    AsyncImagePainter.State.Empty,
                    is AsyncImagePainter.State.Error,
                    is AsyncImagePainter.State.Loading -> {
                        isShimmerVisible = true
                    }

                    is AsyncImagePainter.State.Success -> isShimmerVisible = false
                }
            },
        )
    }
}

@Composable
fun ServiceStoreSliderCategory(
    modifier: Modifier = Modifier,
    category: Category,
    titleColor: Color = MaterialTheme.colors.categoryTitleColor(),
    titleStyle: TextStyle = MaterialTheme.typography.body1,
) {
    // The DisposableEffect is keyed on this owner, so a new owner unregisters the old observer and
    // registers on the new lifecycle.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    val items = category.services
    // A null service list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { items?.size ?: 0 })
    // Null means "rewind and restart"; any integer is a tick count, and because it is the effect
    // key, each new value relaunches the timer.
    var timerTrigger by remember { mutableStateOf<Int?>(null) }

    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Every resume sends the carousel back to the first page and restarts the count.
                timerTrigger = null
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Advances the slider every 4 seconds; a null trigger jumps back to the first page and restarts the timer.
    LaunchedEffect(timerTrigger) {
        if (timerTrigger != null) {
            delay(4000)
            items?.let {
                // With 3 services, page 2 wraps to 0 and page 0 moves to 1.
                val nextPage = if (pagerState.currentPage == it.size - 1) 0 else {
                    pagerState.currentPage + 1
                }

                try {
                    pagerState.animateScrollToPage(nextPage)
                } catch (e: Exception) {
                    // An interrupted scroll ends this run only if its own coroutine was cancelled;
                    // otherwise it falls through to the increment, so the timer keeps ticking.
                    ensureActive()
                }
            }
        } else {
            try {
                // A failed rewind is ignored, so the restart below still happens.
                pagerState.scrollToPage(0)
            } catch (e: Exception) {
            }

            delay(1000)
            timerTrigger = 0
            // Returning here skips the increment, so the first timed run starts with the trigger
            // at 0.
            return@LaunchedEffect
        }

        // This runs even when items is null, so the trigger goes 0, 1, 2, … every four seconds,
        // relaunching this effect each time.
        timerTrigger = (timerTrigger ?: 0) + 1
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // The title row is drawn only for a non-null, non-empty title.
        category.title?.let {
            if (it.isNotEmpty()) {
                serviceStoreCategoryTitle(
                    title = it,
                    color = titleColor,
                    style = titleStyle,
                )
            }
        }
        Spacer(modifier = Modifier.size(8.dp))
        items?.let { services ->
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl,
            ) {
                HorizontalPager(
                    contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    state = pagerState
                ) { page ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .graphicsLayer {
                                // Example: on current page 2 with offset fraction 0, page 3 gets
                                // pageOffset 1 and scaleY 0.87, while page 2 gets 0 and full
                                // height; at offset 0.5 the scale is 0.935.
                                val pageOffset =
                                    ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction)
                                        .absoluteValue
                                val transformation =
                                    lerp(
                                        start = 0.87f,
                                        stop = 1f,
                                        fraction = 1f - pageOffset.coerceIn(0f, 1f)
                                    )
                                scaleY = transformation
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Height follows from width through the 2.1 aspect ratio, and
                        // services[page] stays in range because pageCount comes from the same
                        // list.
                        ServiceSliderItem(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(top = 8.dp)
                                .padding(horizontal = 4.dp)
                                .fillMaxWidth()
                                .aspectRatio(2.1f),
                            services[page]
                        )

                    }
                }

            }
        }
        Spacer(modifier = Modifier.size(16.dp))
    }
}
