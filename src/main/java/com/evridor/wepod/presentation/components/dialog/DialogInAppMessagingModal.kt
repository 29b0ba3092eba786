/*
 * Renders a fixed-width, rounded in-app message card whose parts (title, image, message, confirm
 * button) each appear only when their argument is non-null. Color arguments arrive as strings and
 * go through ActivityLauncher.parseColor, with a fixed fallback when a string is null. The image
 * section keeps its own load state from Coil's AsyncImage. That state drives a spinner and the
 * image's height. The bottom row always shows the cancel button and hands the two clicks back to
 * the caller through onCancel and onConfirm.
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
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
import com.evridor.wepod.presentation.util.ActivityLauncher

/**
 * Caller decides how the card is hosted; this only draws the content and reports clicks, holding
 * no visibility state of its own.
 */
@Composable
fun DialogInAppMessagingModal(
    title: String?,
    message: String?,
    imageUrl: String?,
    backgroundColor: String?,
    titleColor: String?,
    confirmText: String?,
    buttonBackgroundColor: String?,
    confirmTextColor: String?,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // The card is always 280dp wide. Clip comes before background so the fill respects the 10dp
    // rounded corners; a null backgroundColor leaves the card transparent.
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .width(280.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(
                backgroundColor?.let { ActivityLauncher.parseColor(it) } ?: Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 6dp top spacer sits inside the let, so a null title removes both the spacer and
            // the text.
            title?.let {
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(vertical = 4.dp),
                    color = titleColor?.let { ActivityLauncher.parseColor(it) } ?: Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }

            // The load state is remembered inside this branch and starts at Empty, so it exists
            // only while imageUrl is non-null and is created fresh whenever the branch re-enters
            // composition.
            imageUrl?.let { url ->
                // Tracks the image load state to show a spinner and size the image
                var painterState by remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }

                // Box stacks the spinner and the image on the same center point instead of placing
                // them one after the other.
                Box(contentAlignment = Alignment.Center) {
                    // The spinner shows only during Loading; Empty, Success and Error all hide it.
                    if (painterState is AsyncImagePainter.State.Loading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .size(24.dp)
                        )
                    }

                    // Until the state is Success the image is held at 100dp, so Empty, Loading and
                    // Error all reserve that space. On Success it switches to wrapContentSize, and
                    // animateContentSize smooths the jump to the image's real height. FillWidth
                    // scales the bitmap to the card width. onState writes each new state back,
                    // which triggers recomposition.
                    AsyncImage(
                        model = url,
                        contentDescription = "Image",
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .fillMaxWidth()
                            .animateContentSize()
                            .then(
                                if (painterState is AsyncImagePainter.State.Success) Modifier.wrapContentSize()
                                else Modifier.height(100.dp)
                            ),
                        contentScale = ContentScale.FillWidth,
                        onState = { state -> painterState = state }
                    )
                }
            }

            // The message uses titleColor, the same as the title, falling back to black, and is
            // drawn without bold.
            message?.let {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(vertical = 4.dp),
                    color = titleColor?.let { ActivityLauncher.parseColor(it) } ?: Color.Black,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
            // The divider uses the theme's divider color at half alpha to separate the content
            // from the button row.
            HorizontalDivider(color = ThemeColors.dividerColor().copy(alpha = 0.5f))

            // The row is fixed at 44dp high and fills with buttonBackgroundColor, or stays
            // transparent when that is null.
            Row(
                modifier = Modifier
                    .background(buttonBackgroundColor?.let { ActivityLauncher.parseColor(it) } ?: Color.Transparent)
                    .fillMaxWidth()
                    .height(44.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // The cancel button's label is a fixed string, not a parameter, so it is always
                // present.
                TextButton(
                    onClick = onCancel,
                    modifier = Modifier.weight(1f),
                    content = { Text(text = "انصراف") }
                )
                // The 1dp divider is drawn even when confirmText is null. In that case it ends up
                // at the right edge, next to a cancel button that fills the rest of the row.
                VerticalDivider(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight(),
                    color = ThemeColors.dividerColor().copy(alpha = 0.5f)
                )
                // With both buttons present, their equal weights split the 279dp left after the
                // divider into two halves. A null confirmText drops the confirm button, and the
                // onConfirm callback can then never fire.
                confirmText?.let { text ->
                    TextButton(
                        onClick = onConfirm,
                        modifier = Modifier.weight(1f),
                        content = {
                            Text(
                                text = text,
                                color = confirmTextColor?.let { ActivityLauncher.parseColor(it) } ?: Color.Black,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Preview-only sample with no-op callbacks. It is wrapped in AppTheme so the modal renders under
 * the app theme.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme {
        // Every optional argument is filled here, so the preview shows all sections at once.
        DialogInAppMessagingModal(
            title = "داده ثبت شود؟",
            message = "اطلاعات شما برای استفاده بهینه در اختیار سامانه نمونه قرار خواهد گرفت",
            imageUrl = "https://example.com/image.jpg",
            backgroundColor = "#FF0822A2",
            titleColor = "#FF0822A2",
            confirmText = "تایید",
            buttonBackgroundColor = "#FFE0E0E0",
            confirmTextColor = "#FF0822A2",
            onCancel = {},
            onConfirm = {}
        )
    }
}
