/*
 * Keeps one composable lambda in a singleton object. It shows a single PreConditionTagItem centred
 * in a full-width column on the theme's screenBackground colour.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.screens.contracts.enums.ContractPreConditionItemStatus
import com.evridor.wepod.ui.theme.screenBackground

@Suppress("ClassName")
object ComposableSingletonsContractPreConditionTagKt {
    /**
     * background comes before padding, so the colour also fills the 16dp band around the tag. With
     * the order reversed, that band would stay uncoloured.
     */
    var lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.screenBackground)
                .padding(all = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passes a fixed text literal and whatever status NOT_PASSED.get() returns.
            PreConditionTagItem(
                content = "تست",
                preConditionStatus = ContractPreConditionItemStatus.NOT_PASSED.get()
            )
        }
    }

}
