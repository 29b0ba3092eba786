/*
 * Holds a composable lambda that centers one 32 by 24 dp RectangleImageLoaderWithStroke in a
 * full-width box. It passes a null url, a 0.5 dp stroke and 4 dp padding.
 */
package com.evridor.wepod.ui.components.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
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
import com.evridor.wepod.ui.theme.borderColor

val rectangleImageLoaderWithStrokeContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The stroke and loading colors come from MaterialTheme.colors through borderColor and
        // backgroundColor, so both follow the current theme. The ic_wepod_pure drawable is
        // supplied as countIcon.
        RectangleImageLoaderWithStroke(
            modifier = Modifier.size(32.dp, 24.dp),
            url = null,
            loadingPlaceholderColor = backgroundColor(MaterialTheme.colors),
            countIcon = painterResource(id = R.drawable.ic_wepod_pure),
            paddingValues = PaddingValues(4.dp),
            strokeWidth = 0.5.dp,
            strokeColor = borderColor(MaterialTheme.colors)
        )
    }
}
