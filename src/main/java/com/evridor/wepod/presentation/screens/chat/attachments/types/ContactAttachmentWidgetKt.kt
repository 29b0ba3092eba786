/*
 * Holds one composable lambda that renders ContactAttachmentWidget at full width with two empty
 * contact lists, a true flag and no-op callbacks.
 */
package com.evridor.wepod.presentation.screens.chat.attachments.types

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Its lambda is created once, on first access.
 */
object `ComposableSingletons$ContactAttachmentWidgetKt` {
    // Widget with empty contact lists and no-op callbacks
    val lambda1: @Composable () -> Unit = {

        ContactAttachmentWidget(
            Modifier.fillMaxWidth(),
            true,
            "",
            arrayListOf(),
            arrayListOf(),
            {},
            {},
        )
    }
}
