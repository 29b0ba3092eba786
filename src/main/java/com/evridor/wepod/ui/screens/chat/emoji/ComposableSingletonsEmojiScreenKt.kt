package com.evridor.wepod.ui.screens.chat.emoji

import androidx.compose.runtime.Composable
import kotlin.collections.emptyList

/**
 * A class that provides a way to access the composable lambdas that are used in the composable functions.
 */
internal object ComposableSingletonsEmojiScreenKt {
    /**
     * An empty list and no-op callback render the section without items.
     */
    @JvmField
    internal var lambda1: @Composable () -> Unit = {
        showContentSection(emptyList(), { })
    }
}
