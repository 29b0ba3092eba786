package com.evridor.wepod.ui.components.util

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.themeColor

/**
 * Tint defaults to the theme colour; a null description makes accessibility services skip it.
 */
@Composable
fun ArrowLeft(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.themeColor
) {
    // 8.dp is appended after the caller's modifier, so a size the caller already set takes
    // precedence.
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back_general),
        contentDescription = null,
        modifier = modifier
            .size(8.dp),
        tint = color
    )
}

@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
        ArrowLeft()
    }
}
