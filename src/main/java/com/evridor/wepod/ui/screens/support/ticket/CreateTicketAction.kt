/*
 * Callback taking a subject id and description that asks CreateTicketViewModel to create a ticket.
 * The subject list is read from the shared MutableState through getSubjectList on every call, so
 * it reflects the latest value.
 */
package com.evridor.wepod.ui.screens.support.ticket

import android.content.Context
import androidx.compose.runtime.MutableState
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.CreateTicketViewModel
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.TicketSubjectsViewModel
import deviceinfo.DeviceInfo

internal class CreateTicketAction(
    private val createTicketViewModel: CreateTicketViewModel,
    private val ticketSubjectsViewModel: TicketSubjectsViewModel,
    private val context: Context,
    private val subjectList: MutableState<List<TicketsSubjectModel>>
) : (Int, String) -> Unit {
    override fun invoke(subject: Int, description: String) {
        // The first parameter of createTicket keeps its default value
        createTicketViewModel.createTicket(
            subjectId = subject,
            description = if (ticketSubjectsViewModel.state.shouldAppendDeviceInfo())
                description + "\n\n" + DeviceInfo.describe(context)
            else description,
            subjects = getSubjectList(subjectList)
        )
    }
}
