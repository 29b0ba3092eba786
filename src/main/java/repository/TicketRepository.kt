package repository

import com.evridor.wepod.data.model.CreateTicketResponse
import com.evridor.wepod.data.model.TicketAttachmentsDetailModel
import com.evridor.wepod.data.model.TicketDetailModel
import com.evridor.wepod.data.model.TicketListModel
import com.evridor.wepod.data.model.TicketOverallStatusModel
import com.evridor.wepod.data.model.TicketSubjectDetailModel
import com.evridor.wepod.data.model.TicketsSubjectModel

/**
 * The calls the use cases in wepod/domain/usecase make on the TicketRepository.
 */
interface TicketRepository {
    suspend fun getAttachmentHashes(ticketId: Long): ArrayList<TicketAttachmentsDetailModel>
    suspend fun getSubjects(): ArrayList<TicketsSubjectModel>?
    suspend fun getOverallStatus(): TicketOverallStatusModel
    suspend fun getUserTickets(page: Int, size: Int, query: String, id: Int): TicketListModel?
    suspend fun createTicket(ticketId: Long, subject: String?, description: String?, attachmentHashCodes: List<String>): CreateTicketResponse
    suspend fun addNote(ticketId: Long, description: String, subject: String?, attachmentHashCodes: List<String>): Void
    suspend fun getSubjectInfo(ticketId: Long): TicketSubjectDetailModel
    suspend fun getUserTicketDetails(refId: Int, receiverId: Int, id: Long): TicketDetailModel?
}
