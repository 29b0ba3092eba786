/*
 * Holds a composable lambda that reads a ticket-detail JSON asset, parses it with Gson into a
 * TicketDetailModel and shows its ticket in TicketInfoHeaderComponent. The header sits inside a
 * full-width box painted with the theme's screen background. Nothing is remembered, so the asset
 * is read and parsed again each time the lambda composes.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.TicketDetailModel
import com.evridor.wepod.presentation.theme.screenBackground
import com.google.gson.Gson

internal object ComposableSingletonsTicketInfoHeaderComponentKt {
    // Renders the header with the ticket from the bundled mock JSON.
    val lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val ticketDetailModel = gson.fromJson(
            context.assets?.let { AssetReader.loadJsonFromAsset(it, "mock/ticket_detail_mock.json") },
            TicketDetailModel::class.java
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.screenBackground)
        ) {
            // Only the ticket part of the parsed model reaches the header, with a plain Modifier
            // so the box sets the width.
            TicketInfoHeaderComponent(Modifier, ticketDetailModel.ticket)
        }
    }
}
