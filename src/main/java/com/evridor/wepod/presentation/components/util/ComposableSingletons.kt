/*
 * Holds fixed sample renderings of the util components, each stored as a composable lambda inside
 * a nested object named after the component it shows. Every sample passes hard-coded arguments and
 * empty callbacks, so rendering one draws the component in a known state without wiring it to any
 * screen logic. Two styles sit side by side: internal objects expose read-only `lambdaN`
 * properties, while public objects expose a mutable `@JvmField var content` plus `getContent()`.
 * Reassigning `content` changes what `getContent()` returns and what the component renders from
 * then on. `ToolbarKt` is the only object where one lambda calls another: `toolbarLambda2` renders
 * `toolbarLambda1` inside the app theme.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.screenBackground
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme

// Shared composable lambdas used by the util components.
internal object ComposableSingletons {

    /**
     * Sample for the bottom navigation bar, placed as it would sit on a real screen.
     */
    internal object BottomNavigationComponentKt {
        /**
         * The box fills the screen and paints the theme's screen background, and `BottomCenter`
         * pins the bar to the bottom edge. This way the safe-area spacing requested below is drawn
         * against a realistic backdrop.
         */
        val lambda1: @Composable () -> Unit = {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(
                            color =
                                MaterialTheme.colorScheme.screenBackground,
                        ),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Index 1 is selected and the delivery button is hidden, so this shows one fixed
                // tab state. The empty `onHomeClick` means taps do nothing.
                BottomNavigationComponent(
                    showDeliveryButton = false,
                    showSafeArea = true,
                    selectedIndex = 1,
                    onHomeClick = {
                    },
                )
            }
        }
    }

    /**
     * Centers the arrow both ways on a full-size column, so the icon is drawn alone in the middle
     * of the area.
     */
    internal object ArrowLeftKt {
        val lambda1: @Composable () -> Unit = {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) { ArrowLeft() }
        }
    }

    /**
     * Samples for the amount slider pieces, plus a custom thumb for a Material 3 slider.
     */
    internal object AmountSliderKt {
        val lambda1: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground),
                horizontalAlignment = Alignment.Start,
            ) {
                // Disabled and set to start at its lower bound: `defaultValue` equals `min`
                // (1,000,000 of a 1,000,000 to 5,000,000 range). Both callbacks are empty, so
                // finishing a drag or tapping report has no effect.
                AmountSlider(
                    enabled = false,
                    modifier = Modifier.fillMaxWidth(),
                    min = 1_000_000,
                    max = 5_000_000,
                    defaultValue = 1_000_000,
                    valueRange = 3,
                    steps = listOf(10_000L, 20_000L, 30_000L),
                    onValueChangeFinished = {
                    },
                    onReportClick = {
                    },
                )

                // The 50 dp gap keeps the slider and the pieces below from overlapping, so each
                // can be seen on its own.
                Spacer(modifier = Modifier.height(50.dp))

                // Only a modifier is passed, so the bottom part renders with its own default
                // content.
                AmountSliderBottom(modifier = Modifier.fillMaxWidth())

                // Uses a much lower `min` and `defaultValue` (10) than the slider above but the
                // same `max` and step list. This shows the stepped variant across a wider range
                // while starting at its lowest point.
                AmountSliderSteps(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = false,
                    min = 10,
                    max = 5_000_000,
                    defaultValue = 10,
                    valueRange = 3,
                    steps = listOf(10_000L, 20_000L, 30_000L),
                    onValueChangeFinished = {
                    },
                )
            }
        }

        /**
         * The opt-in is needed because `SliderState` is an experimental Material 3 API. The lambda
         * ignores the state it receives, so the thumb looks the same at every slider position.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        val lambda2: @Composable (SliderState) -> Unit = {
            Image(
                painter = painterResource(R.drawable.ic_digital_gift_slider_thumb),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 1.8.dp)
                    .width(32.dp),
                contentScale = ContentScale.FillBounds,
            )
        }
    }

    /**
     * Four empty slot lambdas for the scaffold; invoking any of them composes nothing.
     */
    internal object AppScaffoldKt {
        val lambda1: @Composable () -> Unit = {
        }

        val lambda2: @Composable () -> Unit = {
        }

        val lambda3: @Composable () -> Unit = {
        }

        val lambda4: @Composable () -> Unit = {
        }
    }

    /**
     * Sample showing the eye toggle in both of its states.
     */
    object EyeComponentKt {
        @JvmField
        var content: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ThemeColors.backgroundColor()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Both icons share the 24 dp size and stack in the centered column, visible open
                // on top and hidden below, for a direct comparison. The clicks are no-ops.
                EyeComponent(
                    modifier = Modifier
                        .size(24.dp),
                    isEyeHidden = false,
                    onClick = {},
                )
                EyeComponent(
                    modifier = Modifier
                        .size(24.dp),
                    isEyeHidden = true,
                    onClick = {},
                )

            }
        }

        /**
         * Returns whatever `content` holds at the moment of the call, including any replacement
         * assigned after startup.
         */
        fun getContent(): @Composable () -> Unit {
            return content
        }
    }

    /**
     * Sample for the horizontal dashed line with explicit stroke and gap sizes.
     */
    object LineHorizontalDashedKt {
        @JvmField
        var content: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 16 dp horizontal padding insets the line from both edges. On a 360 dp wide
                // screen the dashes span 328 dp, drawn with a 1 dp stroke and 8 dp spacing values.
                HorizontalDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    strokeWidth = 1.dp,
                    spaceHeight = 8.dp,
                    spaceWidth = 8.dp,
                )
            }
        }

        fun getContent(): @Composable () -> Unit {
            return content
        }
    }

    /**
     * Sample for the vertical dashed line, centered horizontally.
     */
    object LineVerticalDashedKt {
        @JvmField
        var content: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Modifier order matters here. `fillMaxHeight` first takes the full height, then
                // the 12 dp vertical padding shrinks the drawn area inside it. On an 800 dp tall
                // area the line covers 776 dp, while its width stays fixed at 1 dp.
                VerticalDashedLine(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .padding(vertical = 12.dp),
                    strokeWidth = 1.dp,
                )
            }
        }

        /**
         * Like the other `getContent` methods, returns the current value of the mutable field.
         */
        fun getContent(): @Composable () -> Unit {
            return content
        }
    }

    /**
     * The column has no modifier, so it only wraps its two children rather than filling the
     * screen.
     */
    object CircleLineImageKt {
        @JvmField
        var content: @Composable () -> Unit = {
            Column {
                // The loaded and loading versions both use a count of 10, so their layouts can be
                // compared item for item across the 16 dp gap.
                CircleLineImage(count = 10)
                Spacer(modifier = Modifier.height(16.dp))
                CircleLineImageLoading(count = 10)
            }
        }

        fun getContent(): @Composable () -> Unit {
            return content
        }
    }

    /**
     * Sample for the legacy web view, fed a short inline text instead of a page.
     */
    object LegacyWebViewKt {
        @JvmField
        var content: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Full width but unbounded height inside a centered column, so the view's height
                // comes from the rendered text.
                LegacyWebView(
                    modifier = Modifier.fillMaxWidth(),
                    htmlText = "متن",
                )
            }
        }

        fun getContent(): @Composable () -> Unit {
            return content
        }
    }

    // Sample content showing two transaction items followed by a loading placeholder.
    object SimpleTransactionItemKt {
        /**
         * Everything is inset 16 dp from the column edges and stacked from the top.
         */
        val itemLambda: @Composable () -> Unit = {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                // No avatar resource is passed, so the item's default avatar is used. The
                // timestamp is ISO-8601 with microseconds and a +00:00 offset, the form the item
                // is given to parse. The trailing `{}` is an empty click handler.
                SimpleTransactionItem(
                    modifier = Modifier.fillMaxWidth(),
                    amount = 191098L,
                    transactionDate = "2023-07-13T08:39:26.587793+00:00",
                ) {}
                // Differs from the first item by a smaller amount, an explicit avatar drawable,
                // and a 10 dp top gap. Padding comes before `fillMaxWidth`, so the gap is added
                // above the full-width row.
                SimpleTransactionItem(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth(),
                    amount = 20000L,
                    transactionDate = "2023-07-13T08:39:26.587793+00:00",
                    avatarRes = R.drawable.ic_arrow_down,
                ) {}
                // Follows the real items with the same 10 dp spacing, so the placeholder can be
                // compared against a loaded row.
                SimpleTransactionShimmerItem(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth(),
                )
            }
        }
    }

    // Sample toolbars covering title, subtitle, icon and text combinations.
    object ToolbarKt {
        /**
         * Each toolbar below varies one or two inputs, so their layout effects can be seen side by
         * side.
         */
        val toolbarLambda1: @Composable () -> Unit = {
            Column {
                // Baseline case: short title, no subtitle, all three icons set, and the start icon
                // not clickable.
                Toolbar(
                    title = "عنوان",
                    clickableStart = false,
                    imageNav = painterResource(id = R.drawable.ic_info),
                    imageEnd = painterResource(id = R.drawable.ic_mic),
                    imageStart = painterResource(id = R.drawable.ic_attachment),
                )
                // Same as the baseline but with a long repeated title, to show how the title
                // behaves when it cannot fit on one line.
                Toolbar(
                    title = "عنوان عنوان عنوان عنوان عنوان عنوان عنوان عنوان ",
                    clickableStart = false,
                    imageNav = painterResource(id = R.drawable.ic_info),
                    imageEnd = painterResource(id = R.drawable.ic_mic),
                    imageStart = painterResource(id = R.drawable.ic_attachment),
                )
                // Adds a subtitle to the long title, showing both lines competing for space.
                Toolbar(
                    subTitle = "عنوان",
                    title = "عنوان عنوان عنوان عنوان عنوان عنوان عنوان عنوان ",
                    clickableStart = false,
                    imageNav = painterResource(id = R.drawable.ic_info),
                    imageEnd = painterResource(id = R.drawable.ic_mic),
                    imageStart = painterResource(id = R.drawable.ic_attachment),
                )
                // Subtitle with no title argument, so the title falls back to the Toolbar's
                // default.
                Toolbar(
                    subTitle = "توضیحات صفحه",
                    clickableStart = false,
                    imageNav = painterResource(id = R.drawable.ic_info),
                    imageEnd = painterResource(id = R.drawable.ic_mic),
                    imageStart = painterResource(id = R.drawable.ic_attachment),
                )
                // The only sample with a clickable end action and a text value. It also uses the
                // filter icon in place of the mic.
                Toolbar(
                    subTitle = "توضیحات صفحه",
                    title = "عنوان",
                    clickableEnd = true,
                    clickableStart = false,
                    imageNav = painterResource(id = R.drawable.ic_info),
                    imageEnd = painterResource(id = R.drawable.ic_filter),
                    imageStart = painterResource(id = R.drawable.ic_attachment),
                    text = "dsadasd",
                )
                // Passes a null nav image, an empty `text` and `showTextView = true`. This shows
                // the text view forced visible with nothing to display and no nav icon.
                Toolbar(
                    subTitle = "توضیحات صفحه",
                    title = "عنوان",
                    clickableStart = false,
                    imageEnd = painterResource(id = R.drawable.ic_mic),
                    imageStart = painterResource(id = R.drawable.ic_attachment),
                    imageNav = null,
                    text = "",
                    showTextView = true,
                )
                // Relies on the Toolbar's defaults for every image and click flag.
                Toolbar(
                    subTitle = "توضیحات صفحه",
                    title = "عنوان",
                    clickableStart = false,
                )
            }
        }
        /**
         * Reads `toolbarLambda1` when invoked and renders it inside `WepodTheme`, so the same
         * toolbars pick up the app theme's colors and typography.
         */
        val toolbarLambda2: @Composable () -> Unit = {
            WepodTheme(content = toolbarLambda1)
        }
    }
}
