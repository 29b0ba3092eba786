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

// Shared composable lambdas used by the util components.
internal object ComposableSingletons {

    internal object BottomNavigationComponentKt {
        /**
         * The bar sits at the bottom of a full-screen themed background, with index 1 selected.
         * The click handler is empty, so tapping home does nothing.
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

    internal object ArrowLeftKt {
        val lambda1: @Composable () -> Unit = {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) { ArrowLeft() }
        }
    }

    internal object AmountSliderKt {
        val lambda1: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground),
                horizontalAlignment = Alignment.Start,
            ) {
                // Disabled, so it is shown but cannot be dragged. It starts at its lower bound
                // because defaultValue equals min.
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

                // Keeps a 50dp gap between the slider and the bottom row.
                Spacer(modifier = Modifier.height(50.dp))

                AmountSliderBottom(modifier = Modifier.fillMaxWidth())

                // Its min of 10 differs from the slider above, but here too defaultValue matches
                // min, so it starts at the lower bound.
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
         * SliderState is experimental Material3 API, so this opt-in is needed for the file to
         * compile. The thumb ignores the state it receives and always draws the same image; a null
         * content description keeps accessibility services from announcing it.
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
     * All four lambdas render nothing and can serve as empty slots.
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
}
