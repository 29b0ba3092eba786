/*
 * Stores one constant composable that places PlanActivationSuccessBottomSheetScreen inside a
 * full-width column filled with the theme's backgroundColor. It passes a fixed success message and
 * a dismiss handler that does nothing.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.theme.backgroundColor

object ComposableSingletonsPlanActivationSuccessBottomSheetScreenKt {
    @Suppress("ktlint:standard:property-naming")
    val `lambda-1`: @Composable  () -> Unit = { Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The column stacks its content from the top and aligns it to the start edge, so the sheet
        // keeps its natural height.
        PlanActivationSuccessBottomSheetScreen(
            onDismissClick = { },
            successMessage = "موفقیت آمیز بود",
        )
    } }
}
