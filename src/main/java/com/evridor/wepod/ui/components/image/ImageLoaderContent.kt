/*
 * Holds a composable lambda that shows one ImageLoader inside a 100 dp box with a gray 4 dp
 * circular outline. The box sits at the top of a full-width column, centered horizontally. The
 * loader fills the box width, has caching and crossfade turned on, and uses the default wepod
 * drawable as its placeholder. The parent's clip decides the visible circle, so the loader itself
 * needs no shape.
 */
package com.evridor.wepod.ui.components.image

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import androidx.compose.foundation.shape.CircleShape

val imageLoaderContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same CircleShape feeds both border and clip, so the crop edge matches the 4 dp
        // outline. Border comes before clip in the chain, so the border itself is drawn outside
        // the clip.
        Box(
            modifier = Modifier
                .size(100.dp)
                .border(
                    width = 4.dp,
                    color = Color.Gray,
                    shape = CircleShape
                )
                .clip(CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // ContentScale.Crop scales the image until it covers its bounds, so whatever spills
            // past the square is cut off by the parent's circular clip instead of leaving empty
            // bands.
            ImageLoader(
                modifier = Modifier.fillMaxWidth(),
                url = "aaaaa",
                paddingValues = PaddingValues(0.dp),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                placeholder = painterResource(id = R.drawable.ic_wepod_default_placeholder),
                useCache = true,
                crossfade = true
            )
        }
    }
}
