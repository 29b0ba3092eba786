/*
 * Builds the onboarding slider: a horizontal pager with one SliderItem per service, a row of dot
 * indicators, and a bottom panel with a start button and a smart assistant button. The pager state
 * is the source of truth for the page. A LaunchedEffect copies each page change into
 * currentPosition and previousPosition. The Indicator reads previousPosition to draw a mid-sized
 * dot, and the start button reads currentPosition for its title and for the service it passes on.
 * Tapping a dot jumps the pager through a coroutine from rememberCoroutineScope, and that page
 * change then flows back through the same effect.
 */
package com.evridor.feature.assistant.core.presentation.screens.onboarding.slider

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fetch.AssistantResources
import com.evridor.core.data.model.Service
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.components.util.gradientBackground
import com.evridor.core.presentation.theme.aiAssistantPrimaryColor
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.divider4
import com.evridor.core.presentation.theme.purple002
import com.evridor.core.presentation.theme.purple003
import com.evridor.core.presentation.theme.purple004
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.white000
import com.evridor.feature.assistant.core.presentation.screens.AssistantUtilKt.convertToOnboardingModel
import kotlinx.coroutines.launch

/**
 * A composable function that displays a pager (slider) with items.
 * The pager can optionally display a gradient overlay based on the current theme.
 *
 * @param isDark Boolean value indicating if the current theme is dark.
 * @param tag Tag passed to each slider item.
 * @param services List of service data to be displayed in the pager.
 * @param onServiceSelected Callback function to be invoked when a service is selected.
 * @param onSmartAssistantClick Callback function to be invoked when the smart assistant button is clicked.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SliderComponent(
    modifier: Modifier = Modifier,
    isDark: Boolean,
    tag: String,
    services: List<Service>?,
    onServiceSelected: (Service?) -> Unit,
    onSmartAssistantClick: () -> Unit,
) {
    // Retrieve the current coroutine scope
    val scope = rememberCoroutineScope()
    // Get the number of services (items) in the pager
    val pageCount: () -> Int = remember(
        services,
    ) {
        {
            // The lambda is rebuilt only when the services list changes. A null list gives 0
            // pages, so the pager composes no items and services?.get is never reached.
            services?.size ?: 0
        }
    }
    // Initialize the pager state with the page count
    val pagerState = rememberPagerState(
        pageCount = pageCount,
    )
    // Mirrors the pager's current page once the effect has run. It starts at 0, which matches the
    // pager's first page, so the start button has a title on first composition.
    val currentPosition = remember { mutableIntStateOf(0) }
    // Holds the page that was current before the latest change, and the Indicator draws that
    // page's dot at 10dp. It starts equal to currentPosition; the selected check runs first, so
    // the dot still shows as selected.
    val previousPosition = remember { mutableIntStateOf(0) }

    // Define the start and end colors for the gradient
    val endColor = if (isDark) {
        // In dark theme the horizontal gradient runs from purple004 at 20% alpha to purple002 at
        // 30%. In light theme it runs from transparent to purple003 at 20%.
        purple002.copy(alpha = 0.3f)
    } else {
        purple003.copy(alpha = 0.2f)
    }
    val startColor = if (isDark) {
        purple004.copy(alpha = 0.2f)
    } else {
        Color.Transparent
    }

    // Reading currentPage here makes it the effect key, so the effect below restarts on every page
    // change.
    val currentPage = pagerState.currentPage
    // Observe the pager state to update the current and previous position indices
    LaunchedEffect(currentPage) {
        // The guard skips the first launch, when both values are 0. Otherwise a swipe from page 0
        // to page 2 sets previous to 0 and current to 2.
        if (pagerState.currentPage != currentPosition.intValue) {
            previousPosition.intValue = currentPosition.intValue
            currentPosition.intValue = pagerState.currentPage
        }
    }

    // The pager block is aligned to the top and the button column to the bottom of the same Box.
    // The column is declared last, so it is drawn over the pager block where the two overlap.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Passing null for the overscroll configuration removes the overscroll effect for
        // everything inside, including the pager.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // This inner Box holds the tinted gradient, the edge fades, the decorative images and
            // the pager with its indicator, all layered in declaration order.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .gradientBackground(
                        listOf(startColor, endColor),
                        angle = 0.0f,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Draws a 120dp band along the bottom edge that blends between backgroundDefault
                // and transparent. The band below uses the same colors in the opposite order along
                // the top edge.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp)
                        .align(Alignment.BottomCenter)
                        .gradientBackground(
                            listOf(
                                MaterialTheme.colorScheme.backgroundDefault,
                                Color.Transparent,
                            ),
                            angle = 90.0f,
                        ),
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp)
                        .align(Alignment.TopCenter)
                        .gradientBackground(
                            listOf(
                                Color.Transparent,
                                MaterialTheme.colorScheme.backgroundDefault,
                            ),
                            angle = 90.0f,
                        ),
                )
                // Decorative icon in the bottom-end corner. The 140dp bottom padding lifts it
                // above the area covered by the button column.
                Image(
                    painter = painterResource(
                        id = AssistantResources.DrawableIds.ic_ai_main,
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(0.7f)
                        .padding(
                            end = 16.dp,
                            bottom = 140.dp,
                        )
                        .size(20.dp)
                        .align(Alignment.BottomEnd),
                    colorFilter = ColorFilter.tint(
                        white000.copy(alpha = 0.7f),
                    ),
                )
                // The stroke drawing is tinted white in dark theme and with divider4 at 70% alpha
                // in light theme.
                val strokeColor = if (isDark) {
                    white000
                } else {
                    MaterialTheme.colorScheme.divider4.copy(alpha = 0.7f)
                }
                Image(
                    painter = painterResource(
                        id = AssistantResources.DrawableIds.ic_slider_bg_stroke,
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(0.5f)
                        .size(120.dp)
                        .align(Alignment.BottomStart),
                    colorFilter = ColorFilter.tint(strokeColor),
                )
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each page converts services[page] with convertToOnboardingModel and receives
                    // tag as its image URL. animate is true only for settledPage, so the page at
                    // rest animates and pages passing by during a scroll do not.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.padding(
                            top = 16.dp,
                        ).fillMaxWidth(),
                    ) { page ->
                        SliderItem(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                            ).padding(
                                top = 16.dp,
                            ),
                            isDark = isDark,
                            imageUrl = tag,
                            model = convertToOnboardingModel(services?.get(
                                page,
                            )),
                            animate = page == pagerState.settledPage,
                        )
                    }
                    // The dot count is taken from services directly rather than from the pageCount
                    // lambda; both give the list size, or 0 for null. The click handler is
                    // remembered against scope and pagerState, so it is rebuilt only if either one
                    // changes.
                    Indicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        pageCount = services?.size ?: 0,
                        currentPage = pagerState.currentPage,
                        previousPage = previousPosition.intValue,
                        onPageClick = remember(scope, pagerState) {
                            { page ->
                                scope.launch {
                                    // scrollToPage is a suspend call, so it must run in a
                                    // coroutine. It jumps straight to the page without animating,
                                    // and the new currentPage then updates the positions through
                                    // the effect.
                                    pagerState.scrollToPage(page)
                                }
                            }
                        },
                    )
                }
            }
        }
        // The start-now label, the start button and the outline button are stacked top to bottom
        // at the bottom center of the outer Box.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = AssistantResources.StringIds.start_now),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 48.dp,
                    )
                    .padding(
                        bottom = 12.dp,
                    ),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.labelMedium,
            )
            // Both the title and the click use getOrNull on currentPosition. If the list is null
            // or shorter than the stored position (for example, it shrinks to 2 items while the
            // position is 3), the title is null and onServiceSelected receives null.
            ButtonStarterOnboarding(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 48.dp)
                    .height(56.dp),
                title = services?.getOrNull(
                    currentPosition.intValue,
                )?.title,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = 16.sp,
                ),
                actionIcon = painterResource(
                    id = AssistantResources.DrawableIds.ic_ai_main,
                ),
                onClick = {
                    onServiceSelected(
                        services?.getOrNull(
                            currentPosition.intValue,
                        ),
                    )
                },
            )
            // This button only forwards the click to onSmartAssistantClick. Its tag is a fixed
            // string.
            ButtonOutline(
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = 48.dp,
                ).padding(
                    top = 16.dp,
                    bottom = 32.dp,
                ).height(56.dp),
                text = stringResource(
                    id = AssistantResources.StringIds.smart_assistant_main_page,
                ),
                textStyle = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = 16.sp,
                ),
                borderColor = MaterialTheme.colorScheme.aiAssistantPrimaryColor,
                contentColor = MaterialTheme.colorScheme.aiAssistantPrimaryColor,
                onClick = onSmartAssistantClick,
                tag = "smart_assistant_main_page_button",
            )
        }
    }
}

/**
 * A composable function that displays a row of indicators for the pager.
 * Each indicator represents a page in the pager and changes appearance based on its state.
 *
 * @param pageCount The total number of pages in the pager.
 * @param currentPage The currently displayed page.
 * @param previousPage The page that was shown before the current one.
 * @param onPageClick Callback function to be invoked when an indicator is clicked.
 */
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    currentPage: Int,
    previousPage: Int,
    onPageClick: (Int) -> Unit,
) {
    // The dots are centered horizontally and vertically within the row.
    Row(
        modifier = modifier
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Draws one dot per page, so a pageCount of 0 leaves the row empty.
        repeat(pageCount) { iteration ->
            val selected = iteration == currentPage
            val previous = iteration == previousPage
            val interactionSource = remember { MutableInteractionSource() }
            // Tapping the dot that is already selected does nothing. Any other dot calls
            // onPageClick with its own index.
            val onClick = remember(selected, onPageClick, iteration) {
                {
                    if (!selected) onPageClick(iteration)
                }
            }
            // The size priority is selected, then previous, then any other dot: 12dp, 10dp and
            // 8dp. When previousPage equals currentPage, that dot takes the selected size.
            val size = if (selected) {
                12.dp
            } else if (previous) {
                10.dp
            } else {
                8.dp
            }
            // clickable is applied before the 4dp padding, so the touch area includes it: an 8dp
            // dot has a 16dp target. Every dot shares the same content description key.
            val indicatorModifier = Modifier
                .contentDesc(
                    key = "slider_onboarding_page_indicator_button",
                    mergeDescendants = true,
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .padding(
                    horizontal = 4.dp,
                    vertical = 4.dp,
                )
                .size(size)
                .clip(shape = CircleShape)
            // The selected dot uses the full primary color. All other dots use the same color at
            // 30% alpha.
            val backgroundColor = if (selected) {
                MaterialTheme.colorScheme.aiAssistantPrimaryColor
            } else {
                MaterialTheme.colorScheme.aiAssistantPrimaryColor.copy(
                    alpha = 0.3f,
                )
            }

            // The background comes after the circle clip in the chain, so the color fills only the
            // round dot and not the padded touch area.
            Spacer(
                modifier = indicatorModifier.background(backgroundColor),
            )
        }
    }
}
