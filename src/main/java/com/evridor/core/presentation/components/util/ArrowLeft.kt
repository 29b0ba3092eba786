package com.evridor.core.presentation.components.util

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.R

/**
 * The Kotlin form of the decompiled ArrowLeftKt.java: the back arrow, 8 dp after the caller's
 * modifier, tinted [tint] (the secondary text colour by default); decorative, so no description.
 */
@Composable
@JvmName("ArrowLeft_iJQMabo")
fun ArrowLeft(modifier: Modifier = Modifier, tint: Color = MaterialTheme.colorScheme.secondaryText) {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_back_general),
        contentDescription = null,
        modifier = modifier.size(8.dp),
        tint = tint
    )
}
