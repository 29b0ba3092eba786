/*
 * Holds two composable lambdas, each rendering one chat message option menu with fixed literal
 * arguments and empty callbacks, so neither depends on any thread or message state.
 */
package com.evridor.wepod.ui.screens.chat.advanced

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.chatSendMessageBackground
import com.evridor.wepod.view.fragments.chat.enums.ThreadType

/**
 * As an object, each lambda is created once and the same instance is returned on every access.
 */
internal object ComposableSingletons {
    /**
     * All seven trailing callbacks are no-ops, so interacting with this menu changes nothing; the
     * thread type comes from ThreadType.GROUP.
     */
    val advanceMessageOptionMenuLambda1: @Composable () -> Unit = {
        AdvanceMessageOptionMenuScreen(
            true,
            "سلام",
            1,
            ThreadType.GROUP.get(),
            true,
            false,
            false,
            true,
            true,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
    /**
     * The modifier gives the menu full width, a 56 dp height and the theme's
     * chatSendMessageBackground colour; every lambda argument is a no-op.
     */
    val messageOptionsMenuLambda1: @Composable () -> Unit = {
        MessageOptionsMenu(
            Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(MaterialTheme.colors.chatSendMessageBackground),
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
            {},
        )
    }
}
