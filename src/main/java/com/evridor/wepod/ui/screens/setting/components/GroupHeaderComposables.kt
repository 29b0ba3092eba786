/*
 * Holds a reusable composable lambda that shows GroupHeader with a fixed sample title at the
 * top-start of a box filling all available space; GroupHeader's preview passes it to WepodTheme.
 */
package com.evridor.wepod.ui.screens.setting.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.setting.components.GroupHeader

object GroupHeaderComposables {
    val contentLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) { GroupHeader(title = "تست") }
    }
}
