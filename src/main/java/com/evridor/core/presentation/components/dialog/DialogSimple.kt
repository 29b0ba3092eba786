@file:JvmName("DialogSimpleKt")

package com.evridor.core.presentation.components.dialog

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.backgroundLight

/**
 * The Kotlin form of the decompiled DialogSimpleKt.java (same JVM class and signature, so its Java
 * callers reach it): a 320dp-wide card with 12dp rounded corners, at least 50dp high, filled with
 * [backgroundColor], its content centred horizontally. With [showBorder] its size changes are
 * animated. It has no window of its own.
 */
@Composable
@JvmName("DialogSimple_KTwxG1Y")
fun DialogSimple(
    backgroundColor: Color = MaterialTheme.colorScheme.backgroundLight,
    showBorder: Boolean = true,
    content: @Composable () -> Unit
) {
    Column(
        modifier = dialogCardModifier(backgroundColor, showBorder),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}

internal fun dialogCardModifier(backgroundColor: Color, showBorder: Boolean): Modifier {
    val modifier = Modifier
        .clip(RoundedCornerShape(12.dp))
        .width(320.dp)
        .heightIn(min = 50.dp)
        .background(backgroundColor)
    return if (showBorder) modifier.animateContentSize() else modifier
}
