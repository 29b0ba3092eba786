@file:JvmName("BottomSheetSimpleKt")

package com.evridor.core.presentation.components.bottomsheet

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider2

/**
 * The Kotlin form of the decompiled BottomSheetSimpleKt.java (same JVM class and signature): a
 * full-width sheet with 32dp rounded top corners, at least 50dp high, filled with
 * [backgroundColor] and animating its size; a 30x7dp drag handle sits above the content, both
 * centred horizontally.
 */
@Composable
@JvmName("BottomSheetSimple_3J_VO9M")
fun BottomSheetSimple(
    backgroundColor: Color = MaterialTheme.colorScheme.backgroundLight,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .background(backgroundColor)
            .animateContentSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .size(width = 30.dp, height = 7.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.divider2)
        )
        content()
    }
}
