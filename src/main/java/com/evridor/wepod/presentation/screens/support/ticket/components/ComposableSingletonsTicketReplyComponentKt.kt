/*
 * Holds a composable lambda that loads the same ticket-detail JSON asset, parses it with Gson and
 * stacks two TicketReplyComponent instances in a padded, full-width column on the screen
 * background. Both get no-op callbacks and a fresh default VoicePlayerViewModel.ScreenState, so
 * none of their interactions do anything. They differ only in the ticket status and the fifth
 * argument. Parsing reruns on every composition.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.TicketDetailModel
import com.evridor.wepod.presentation.components.voiceplayer.VoicePlayerViewModel
import com.evridor.wepod.presentation.theme.screenBackground
import com.google.gson.Gson

internal object ComposableSingletonsTicketReplyComponentKt {
    // Renders two replies built from the bundled mock JSON, one with a changed status.
    val lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val ticketDetailModel = gson.fromJson(
            context.assets?.let { AssetReader.loadJsonFromAsset(it, "mock/ticket_detail_mock.json") },
            TicketDetailModel::class.java
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.screenBackground)
                .padding(16.dp)
        ) {
            // copy makes a new ticket with only status changed, so the parsed model stays
            // untouched for the second reply.
            TicketReplyComponent(
                Modifier,
                false,
                null,
                ticketDetailModel.ticket.copy(status = 2),
                false,
                {},
                {},
                {},
                VoicePlayerViewModel.ScreenState(),
                {},
                {}
            )
            // Puts 16 dp between the two replies, the same as the column padding.
            Spacer(modifier = Modifier.height(16.dp))
            // Uses the ticket as parsed and passes true where the first reply passed false.
            TicketReplyComponent(
                Modifier,
                false,
                null,
                ticketDetailModel.ticket,
                true,
                {},
                {},
                {},
                VoicePlayerViewModel.ScreenState(),
                {},
                {}
            )
        }
    }
}
