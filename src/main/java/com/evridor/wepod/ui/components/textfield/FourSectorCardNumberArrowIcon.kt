/*
 * Defines one composable that shows a grey down-arrow drawable as a small, rounded, clickable
 * image with no content description.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Worked sizes: 36 dp minus the 8 dp end padding leaves a 28 by 36 dp region that is clipped and
 * clickable. The inner padding then shrinks the drawable to 12 by 28 dp. The click handler does
 * nothing.
 */
internal val FourSectorCardNumberArrowIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_down_arrow_gray),
        contentDescription = null,
        modifier = Modifier
            .size(36.dp)
            .padding(end = 8.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = {})
            .padding(horizontal = 8.dp, vertical = 4.dp),
    )
}
