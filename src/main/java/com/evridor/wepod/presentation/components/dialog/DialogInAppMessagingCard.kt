/*
 * Renders a fixed-width, rounded in-app message card from optional string inputs: each nullable
 * text or image field decides whether its section is drawn, and color strings go through toColor
 * with a transparent background or black text as the fallback. The optional image keeps its own
 * load state, which drives a spinner and the image's height. Below a divider, up to two
 * equal-weight text buttons forward taps to the caller's lambdas, with the secondary button on the
 * left. A preview shows the card with sample values inside the app theme.
 */
package com.evridor.wepod.presentation.components.dialog

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.toColor

/**
 * A null title, description or image URL removes that section and the spacer above it. The divider
 * and the 44 dp button row are always drawn, so the row is still there as empty space when both
 * button texts are null.
 */
@Composable
fun DialogInAppMessagingCard(
    title: String?,
    description: String?,
    imageUrl: String?,
    backgroundColor: String?,
    textColor: String?,
    primaryBtnText: String?,
    primaryBtnTextColor: String?,
    secondaryBtnText: String?,
    secondaryBtnTextColor: String?,
    onPrimaryBtnClick: () -> Unit,
    onSecondaryBtnClick: () -> Unit
) {
    // Clip comes before background so the color is painted inside the 10 dp rounded corners. The
    // width is fixed at 280 dp whatever the content.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .width(280.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(backgroundColor?.toColor() ?: Color.Transparent),
        contentAlignment = Alignment.Center
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            /// Image
            if (imageUrl != null) {
                // Created only when an image URL is present and kept across recompositions. It
                // starts as Empty and is then updated by AsyncImage's onState callback.
                var painterState by remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }

                Box(
                    contentAlignment = Alignment.Center
                ) {
                    // The spinner is shown only while the state is Loading. It is centered in this
                    // Box along with the image.
                    if (painterState is AsyncImagePainter.State.Loading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(horizontal = 0.dp, vertical = 8.dp)
                                .size(24.dp)
                        )
                    }
                    // The height rule is chosen per state: Success uses wrapContentHeight, so
                    // FillWidth scaling sets the height from the image's aspect ratio. Empty,
                    // Loading and Error keep a 100 dp slot. animateContentSize sits before that
                    // rule so the change from 100 dp to the real height is animated.
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = "Image",
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateContentSize()
                            .then(if (painterState is AsyncImagePainter.State.Success) Modifier.wrapContentHeight() else Modifier.height(100.dp)),
                        onState = { painterState = it },
                        contentScale = ContentScale.FillWidth
                    )
                }
            }

            /// Title
            if (title != null) {
                // The spacer lives inside the null check so a missing title leaves no gap.
                Spacer(modifier = Modifier.height(6.dp))
                // Title and description share textColor and fall back to black when it is null,
                // even on a dark background.
                Text(
                    text = title,
                    color = textColor?.toColor() ?: Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                )
            }

            /// Description
            if (description != null) {
                // Paired with the description so that an absent description adds no extra 6 dp.
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = description,
                    color = textColor?.toColor() ?: Color.Black,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                )
            }

            ///-- Cta buttons
            Spacer(modifier = Modifier.height(8.dp))
            // Drawn even when no button text is given.
            HorizontalDivider(color = ThemeColors.dividerColor().copy(alpha = .5f))
            // The fixed 44 dp height is what lets the vertical divider's fillMaxHeight span the
            // row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Secondary button
                if (secondaryBtnText != null) {
                    // Each button has weight 1, so with both present they split the width left
                    // after the 1 dp divider: (280 − 1) / 2 = 139.5 dp each. A single button takes
                    // the full width.
                    TextButton(
                        onClick = onSecondaryBtnClick,
                        modifier = Modifier.weight(1f),

                        ) {
                        Text(
                            text = secondaryBtnText,
                            color = secondaryBtnTextColor?.toColor() ?: Color.Black,
                            fontSize = 14.sp
                        )
                    }
                    // The divider belongs to the secondary button, so it appears only when that
                    // text is present. With no primary button it sits at the row's right edge.
                    VerticalDivider(
                        modifier = Modifier
                            .width(1.dp)
                            .fillMaxHeight(), color = ThemeColors.dividerColor().copy(alpha = .5f)
                    )
                }


                // Primary button
                if (primaryBtnText != null) {
                    TextButton(
                        onClick = onPrimaryBtnClick,
                        modifier = Modifier.weight(1f),

                        ) {
                        // Bold text sets the primary action apart from the secondary one, which
                        // otherwise has the same size and fallback color.
                        Text(
                            text = primaryBtnText,
                            fontWeight = FontWeight.Bold,
                            color = primaryBtnTextColor?.toColor() ?: Color.Black,
                            fontSize = 14.sp
                        )
                    }
                }
            }

        }
    }
}


@Composable
@Preview
private fun PreviewContent() {
    // Sample hex colors and texts exercise every section. The click lambdas do nothing.
    AppTheme {
        // preview
        DialogInAppMessagingCard(
            title = "Title Text",
            description = "Description Text",
            imageUrl = "https://images.example/banner.png",
            backgroundColor = "#194666",
            textColor = "#FFFFFF",
            primaryBtnText = "Learn more",
            primaryBtnTextColor = "#FFFFFF",
            secondaryBtnText = "Dismiss",
            secondaryBtnTextColor = "#000000",
            onPrimaryBtnClick = { },
            onSecondaryBtnClick = { }
        )
    }
}
