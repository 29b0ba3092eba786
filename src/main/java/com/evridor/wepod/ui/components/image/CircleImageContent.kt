/*
 * Holds a composable lambda that centers one 60 dp circular image loader, drawn with a 4 dp
 * stroke, in a full-width box.
 */
package com.evridor.wepod.ui.components.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.strokeColor

val circleImageContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The loading fill and the stroke color are both read from MaterialTheme.colors through
        // the theme helpers, so they follow the active palette. The default_contact drawable is
        // passed in as countIcon.
        CircleImageLoaderWithStroke(
            modifier = Modifier.size(60.dp),
            loadingPlaceholderColor = backgroundColor(MaterialTheme.colors),
            countIcon = painterResource(id = R.drawable.default_contact),
            useCache = true,
            url = "dfdsfds",
            strokeWidth = 4.dp,
            borderColor = strokeColor(MaterialTheme.colors)
        )
    }
}
