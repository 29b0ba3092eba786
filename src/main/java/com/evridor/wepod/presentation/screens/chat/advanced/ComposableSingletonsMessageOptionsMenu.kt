/*
 * Supplies one composable lambda that draws MessageOptionsMenu as a full-width bar 56 dp tall on
 * the theme's toolbarBackground color. It uses a group thread type, fixed flags and text, and
 * callbacks that do nothing.
 */
package com.evridor.wepod.presentation.screens.chat.advanced

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.toolbarBackground
import com.evridor.wepod.view.fragments.chat.enums.ThreadType

/**
 * The arguments are passed by position, so their order must keep matching the MessageOptionsMenu
 * parameters. Swapping two same-typed parameters there would shift values here without a compile
 * error.
 */
internal object ComposableSingletonsMessageOptionsMenuKt {

    // Menu bar filled with sample values and no-op callbacks
    val sampleContent: @Composable () -> Unit = {
        MessageOptionsMenu(
            Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(MaterialTheme.colorScheme.toolbarBackground),
            false,
            {},
            {},
            ThreadType.GROUP.get(),
            true,
            {},
            true,
            {},
            "سلام",
            {},
            false,
            {}
        )
    }
}
