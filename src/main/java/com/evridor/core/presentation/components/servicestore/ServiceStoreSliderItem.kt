/*
 * Shows one category of services as an auto-advancing horizontal carousel, with an optional title,
 * and renders each service as a clickable card. A nullable timer state drives a LaunchedEffect.
 * When it is null, the effect jumps back to the first page and then starts counting. Each non-null
 * value waits four seconds, moves forward one page and increments itself, which relaunches the
 * effect. A lifecycle observer sets the timer back to null on every resume, so the carousel
 * restarts from the first page whenever the screen returns. Each card shows a shimmer while the
 * service is loading or its icon is not yet loaded.
 */
package com.evridor.core.presentation.components.servicestore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.math.abs
import com.evridor.core.data.model.Category
import com.evridor.core.data.model.Service
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.secondaryText
import coil.compose.AsyncImagePainter
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus

/**
 * Lays out the title, the right-to-left pager and spacing, and owns the auto-scroll loop.
 * onServiceClick receives the tapped Service, but only from active cards.
 */
@Composable
fun ServiceStoreSliderCategory(
    modifier: Modifier = Modifier,
    category: Category,
    titleColor: Color = MaterialTheme.colorScheme.secondaryText,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    onServiceClick: (Service) -> Unit
) {
    // A null services list gives a page count of zero, and no pager is drawn below.
    val services = category.services
    val pagerState = rememberPagerState(pageCount = { services?.size ?: 0 })
    // The timer value is only used as the effect key. Null means reset, and 0, 1, 2 and so on are
    // successive ticks.
    var pagerTimer by remember { mutableStateOf<Int?>(null) }
    // Keying the DisposableEffect on the current owner moves the observer to the new lifecycle
    // whenever the owner changes.
    val currentLifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(currentLifecycleOwner) {
        val lifecycle = currentLifecycleOwner.lifecycle
        val lifeCycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Changing the key cancels any scroll in progress and reruns the reset branch.
                    // On first composition the value is already null, so nothing changes there.
                    pagerTimer = null
                }

                else -> {

                }
            }
        }
        lifecycle.addObserver(lifeCycleObserver)
        onDispose {
            // Removing the observer here keeps a disposed carousel from receiving lifecycle
            // events.
            lifecycle.removeObserver(lifeCycleObserver)
        }
    }

    // Every assignment of a new value to pagerTimer cancels this run and starts another, and that
    // chain forms the loop.
    LaunchedEffect(pagerTimer) {
        if (pagerTimer == null) {
            try {
                pagerState.scrollToPage(0)
            } catch (e: Exception) {
                // Scrolling errors are ignored; the timer is restarted anyway
            }
            // After one second, setting 0 relaunches the effect into the advancing branch. The
            // return skips the increment at the end.
            delay(1000)
            pagerTimer = 0
            return@LaunchedEffect
        }
        // For example, with three services the pages go 0, 1, 2, 0, one step every four seconds.
        delay(4000)
        if (services != null) {
            val next =
                if (pagerState.currentPage == services.lastIndex) 0 else pagerState.currentPage + 1
            try {
                pagerState.animateScrollToPage(next)
            } catch (e: Exception) {
                // If the failure came from cancellation, this rethrows, so a cancelled run never
                // reaches the increment.
                ensureActive()
                // Scrolling errors are ignored; the timer keeps counting
            }
        }
        // Incrementing always yields a new key, which schedules the next tick.
        pagerTimer = (pagerTimer ?: 0) + 1
    }
    Column(
        modifier, Arrangement.Top, Alignment.End
    ) {
        // Null and empty titles both skip the title row.
        if (!category.title.isNullOrEmpty()) {
            ServiceStoreCategoryTitle(
                category.title ?: "", titleColor, textStyle
            )
        }
        Spacer(Modifier.height(8.dp))
        if (services != null) {
            // Forcing right-to-left lays pages out from the right, so the next page slides in from
            // the left and the start padding sits on the right.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                HorizontalPager(
                    pagerState, contentPadding = PaddingValues(start = 16.dp, end = 16.dp)
                ) { itemIndex ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .graphicsLayer {
                                // This is the page's distance from the settled position. For
                                // example, current page 2, item 3 and fraction 0.5 give |2 - 3 +
                                // 0.5| = 0.5, so scale = lerp(0.87, 1, 0.5) = 0.935.
                                val pageOffset =
                                    abs(
                                        pagerState.currentPage - itemIndex + pagerState.currentPageOffsetFraction
                                    )
                                val scale = lerp(
                                    start = 0.87f, stop = 1f, fraction = 1f - pageOffset.coerceIn(0f, 1f)
                                )
                                // Only the height shrinks, so neighbouring cards look shorter
                                // while keeping their width.
                                scaleY = scale
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The card keeps a 2.1:1 width-to-height ratio inside the scaled box.
                        ServiceSliderItem(
                            Modifier
                                .align(Alignment.Center)
                                .padding(top = 8.dp)
                                .padding(horizontal = 4.dp)
                                .fillMaxWidth()
                                .aspectRatio(2.1f),
                            service = services[itemIndex],
                            onClick = onServiceClick
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Draws one card: a shimmer background while the service is loading, otherwise a shadowed card.
 * Clicks are enabled only when the card is active.
 */
@Composable
private fun ServiceSliderItem(
    modifier: Modifier = Modifier, service: Service, onClick: (Service) -> Unit
) {
    val isLoading = service.loading
    // A null loading flag counts as not loading. The card is active only when it is not loading
    // and its status differs from the disabled value.
    val isActive = isLoading != true && service.status != ServiceStatus.DISABLE.get()

    // This flag tracks the icon image, not the service. It starts true and becomes false only on a
    // successful load.
    var loading by remember { mutableStateOf(true) }

    val shape24 = RoundedCornerShape(16.dp)

    // The 4dp padding comes after clickable, so the whole card is tappable while the image sits
    // inset and clipped to 12dp corners inside the 16dp outer shape.
    Box(
        modifier = (if (isLoading == true) modifier
            .fillMaxWidth()
            .clip(shape24)
            .background(MaterialTheme.colorScheme.backgroundLight)
            .background(shimmerEffectBrush())
        else modifier
            .fillMaxWidth()
            .shadow(if (isActive) 1.dp else 0.dp, shape24)
            .clip(shape24)
            .background(MaterialTheme.colorScheme.backgroundLight))
            .fillMaxSize()
            .contentDesc("service_store_item_${service.name}", true)
            .clickable(enabled = isActive) { onClick(service) }
            .padding(4.dp)
            .clip(RoundedCornerShape(12.dp))
    ) {
        if (loading) {
            // It is drawn before the image, so the image covers it once painted. It stays visible
            // on Empty, Loading and Error states.
            Box(Modifier.fillMaxSize().background(shimmerEffectBrush()))
        }
        ImageLoader(
            modifier = Modifier.fillMaxSize(),
            identifier = service.hashIcon,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            placeHolderSize = 100.dp,
            imageHandler = { state ->
                loading = when (state) {
                    is AsyncImagePainter.State.Empty -> true
                    is AsyncImagePainter.State.Loading -> true
                    is AsyncImagePainter.State.Error -> true
                    is AsyncImagePainter.State.Success -> false
                }
            })
    }
}
