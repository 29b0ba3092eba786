package com.evridor.core.presentation.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText

/**
 * The Kotlin form of the decompiled CenterTitleWithLineAroundKt.java (same JVM class and
 * signature, so its Java callers reach it): [title] centred in a box, with a 1 dp line over 35% of
 * the width on each side.
 */
@Composable
@JvmName("CenterTitleWithLineAround_ww6aTOc")
fun CenterTitleWithLineAround(
    modifier: Modifier = Modifier,
    title: String,
    style: TextStyle = MaterialTheme.typography.titleMedium,
    color: Color = MaterialTheme.colorScheme.primaryText
) {
    Box(modifier = modifier) {
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth(0.35f)
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider1)
        )
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = color,
            textAlign = TextAlign.Center,
            style = style
        )
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxWidth(0.35f)
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider1)
        )
    }
}
