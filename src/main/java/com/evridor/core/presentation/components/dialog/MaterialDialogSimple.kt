@file:JvmName("MaterialDialogSimpleKt")

package com.evridor.core.presentation.components.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evridor.core.presentation.theme.backgroundLight

/**
 * The Kotlin form of the decompiled MaterialDialogSimpleKt.java (same JVM class and signature, so
 * its Java callers reach it): the card of [DialogSimple] hosted in a platform dialog. When
 * [cancelable], a back press or a tap outside calls [onDismiss].
 */
@Composable
@JvmName("MaterialDialogSimple_yWKOrZg")
fun MaterialDialogSimple(
    backgroundColor: Color = MaterialTheme.colorScheme.backgroundLight,
    showBorder: Boolean = true,
    cancelable: Boolean = true,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable)
    ) {
        Column(
            modifier = dialogCardModifier(backgroundColor, showBorder),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}
