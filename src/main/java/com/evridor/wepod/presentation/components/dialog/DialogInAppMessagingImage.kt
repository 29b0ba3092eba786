/*
 * Shows a fixed-width, rounded, clickable image in an in-app message dialog, loading it from a
 * string model with Coil. The painter state that AsyncImage reports through onState is kept in
 * remembered state. That state decides whether the spinner shows and which height modifier the
 * image uses. Tapping anywhere in the box calls the supplied callback.
 */
package com.evridor.wepod.presentation.components.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

@Composable
fun DialogInAppMessagingImage(
    image: String,
    onclick: () -> Unit
) {
    // Width is fixed at 280 dp while height follows the content; clip comes before clickable, so
    // the click ripple is also clipped to the rounded corners.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .width(280.dp)
            .clip(shape = RoundedCornerShape(12.dp))
            .clickable {
                onclick()
            },
        contentAlignment = Alignment.Center
    ) {
        // Starts as Empty so the spinner appears on first composition, before Coil reports any
        // state; each onState update triggers recomposition.
        var painterState by remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }
        // Box stacks children in order, so the spinner is drawn first; it is shown only while the
        // image is empty or loading.
        if (painterState is AsyncImagePainter.State.Empty || painterState is AsyncImagePainter.State.Loading) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
        AsyncImage(
            model = image,
            contentDescription = "Image",
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (painterState is AsyncImagePainter.State.Success) {
                        // After a successful load the image wraps its content, and FillWidth
                        // scales it to the full box width.
                        Modifier.wrapContentSize()
                    } else {
                        // In every other state (empty, loading or error) the height is the image's
                        // minimum intrinsic height.
                        Modifier.height(IntrinsicSize.Min)
                    }
                ),
            onState = { newState ->
                painterState = newState
            },
            contentScale = ContentScale.FillWidth
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Renders the box with a click callback that does nothing.
    DialogInAppMessagingImage("") {}
}
