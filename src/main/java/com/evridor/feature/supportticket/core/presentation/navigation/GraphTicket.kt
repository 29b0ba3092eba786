package com.evridor.feature.supportticket.core.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import app.fetch.SupportTicketNavGraph
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.supportticket.common.GraphSupportTicket
import com.evridor.feature.supportticket.common.TicketStarter

/**
 * The support ticket flow under its graph route: the destinations are registered by
 * [SupportTicketNavGraph] (starter sheet, landing, create, list, detail, add-note); the flow opens on
 * the starter sheet, the first destination it registers.
 */
fun NavGraphBuilder.graphTicket(
    nc: NavHostController,
    appModel: AppViewModel,
    clientConfigModel: ClientConfigurationViewModel,
) {
    navigation<GraphSupportTicket>(startDestination = TicketStarter.INSTANCE) {
        SupportTicketNavGraph(nc, clientConfigModel, appModel).invoke(this)
    }
}
