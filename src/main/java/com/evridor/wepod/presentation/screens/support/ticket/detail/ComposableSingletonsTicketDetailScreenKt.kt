/*
 * Renders the ticket detail screen with sample data. A JSON asset is parsed into a ticket model,
 * which then fills a success-state screen state along with a fixed user, user id and empty
 * callbacks.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.TicketDetailModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.voiceplayer.VoicePlayerViewModel
import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.TicketDetailViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

internal object ComposableSingletonsTicketDetailScreenKt {
  val lambda1: @Composable () -> Unit = {
    val context: Context = LocalContext.current
    val gson: Gson = Gson()
    val json: String? = context.assets?.let { AssetReader.readAsset(it, "mock/ticket_detail_mock.json") }
    val ticketDetailModel: TicketDetailModel = gson.fromJson(json, TicketDetailModel::class.java)
    TicketDetailScreen(
      isProgressLoading = false,
      user = UserProfileModel(firstName = "سعید", lastName = "کریمی"),
      onTicketClicked = {  },
      onRightIconClick = {  },
      onCategoryClicked = {  },
      screenState = TicketDetailViewModel.ScreenState(
        ticketDetailDataStatus = CallStatus.SUCCESS,
        data = ticketDetailModel,
        subTickets = ticketDetailModel.subtickets,
        userId = 110L
      ),
      onCreateTicket = {  },
      onClickNote = {  },
      onAnswerToUserClicked = {  },
      onAddNote = {  },
      voicePlayerScreenState = VoicePlayerViewModel.ScreenState()
    )
  }
}
