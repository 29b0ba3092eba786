/*
 * Runs whenever the add-note view model's status changes; on success it triggers a ticket reload
 * through the ticket view model and updates states owned by the caller and shared with the screen.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.AddNoteViewModel
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.TicketDetailViewModel
import com.evridor.wepod.ui.util.CallStatus

@Composable
fun NoteSubmitEffect(
    addNoteModel: AddNoteViewModel,
    ticketModel: TicketDetailViewModel,
    ticketId: Long,
    noteText: MutableState<String>,
    showUploadAttachment: MutableState<Boolean>,
    noteSubmitted: MutableState<Boolean>
) {
    // Keyed on the status, so the block restarts each time the status changes; any status other
    // than SUCCESS does nothing.
    LaunchedEffect(addNoteModel.uiState.status) {
        // After a note was added, reload the ticket and reset the input state
        if (addNoteModel.uiState.status == CallStatus.SUCCESS) {
            ticketModel.loadTicket(true, ticketId)

            noteText.value = ""
            showUploadAttachment.value = false
            noteSubmitted.value = true
            // Replaces uiState with a new default instance once this success has been handled.
            addNoteModel.uiState = AddNoteViewModel.AddNoteUiState()
        }
    }
}
