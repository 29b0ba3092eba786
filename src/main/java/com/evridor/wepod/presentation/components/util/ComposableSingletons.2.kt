package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * Groups one nested object per component, each holding a content lambda and a getter for it.
 */
object ComposableSingletons {
    object EyeComponentKt {
        /**
         * Mutable and exposed as a plain static field, so any caller can replace this body;
         * getContent reads the field on every call.
         */
        @JvmField
        var content: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ThemeColors.backgroundColor()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Both eye states are stacked on one screen so the open and hidden icons can be
                // compared; clicks do nothing.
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
         * Returns whatever content holds now, not necessarily the initial lambda.
         */
        fun getContent(): @Composable () -> Unit {
            return content
        }
    }

    object LineHorizontalDashedKt {
        @JvmField
        var content: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Inset 16dp from each edge, so the line spans the full width minus 32dp.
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

    object LineVerticalDashedKt {
        @JvmField
        var content: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                VerticalDashedLine(
                    modifier = Modifier
                        .size(1.dp)
                        .fillMaxHeight()
                        .padding(vertical = 12.dp),
                    strokeWidth = 1.dp,
                )
            }
        }

        fun getContent(): @Composable () -> Unit {
            return content
        }
    }

    object CircleLineImageKt {
        @JvmField
        var content: @Composable () -> Unit = {
            Column {
                // Both rows use the same count, 10, with a 16dp gap between them so they can be
                // lined up.
                CircleLineImage(count = 10)
                Spacer(modifier = Modifier.height(16.dp))
                CircleLineImageLoading(count = 10)
            }
        }

        fun getContent(): @Composable () -> Unit {
            return content
        }
    }

    object LegacyWebViewKt {
        @JvmField
        var content: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Fills the parent width with a fixed short HTML text.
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
}
