/*
 * Holds one composable lambda that shows the reprint type selection content inside a full-width
 * column. The column's background comes from the current theme's colors.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.theme.themeColor

object ComposableSingletonsSelectRePrintTypeBottomSheetScreenKt {
    /**
     * The background is read from MaterialTheme each time the lambda is composed, so a theme
     * change recolors the column.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = {
        Column(
            Modifier.fillMaxWidth().background(MaterialTheme.colors.themeColor()),
            Arrangement.Top,
            Alignment.Start,
        ) {
            // All three flags are true, so this content appears with every option that
            // showContentSection switches on.
            showContentSection(true, true, true)
        }
    }
}
