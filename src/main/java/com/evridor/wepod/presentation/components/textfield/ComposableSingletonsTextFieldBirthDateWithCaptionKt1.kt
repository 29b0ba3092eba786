/*
 * Draws the ic_clear drawable as an image with a null content description, so accessibility
 * services treat it as decorative.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R

/**
 * The operator invoke lets the object itself be called like a composable function.
 */
object ComposableSingletonsTextFieldBirthDateWithCaptionKt1 {
    // Clear icon with rounded clipping and inner padding
    @Composable
    operator fun invoke() {
        // Clipping comes before padding, so the 8 dp corner radius rounds the outer bounds and the
        // icon is then inset 8 dp within that clipped area.
        Image(
            painter = painterResource(R.drawable.ic_clear),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .padding(8.dp)
        )
    }
}
