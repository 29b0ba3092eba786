/*
 * Holds one composable lambda that shows a contact item above its shimmer placeholder. Both sit
 * centered in a full-screen column painted with the theme's screen background, so the loaded and
 * loading states appear together. The lambda is stored once in an object field, and every use
 * shares that instance.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.screenBackground

internal object ComposableSingletonsDigitalTransactionContactItemKt {
    // Preview content: a contact item followed by its loading placeholder.
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.screenBackground()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Arguments are passed by position, so their order must match
            // DigitalTransactionContactItem's parameter list. The trailing empty lambda makes
            // interaction do nothing here.
            DigitalTransactionContactItem(false, Modifier.fillMaxWidth(), "مینا کاظمی", null, false, false, {})
            // The fixed 100 dp gap separates the real item from the placeholder.
            Spacer(Modifier.height(100.dp))
            DigitalTransactionContactItemShimmer(Modifier.fillMaxWidth(), true)
        }
    }
}
