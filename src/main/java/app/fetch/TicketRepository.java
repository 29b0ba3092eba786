/*
 * Declares ticket data operations in the Kotlin suspend calling form. Each method takes a
 * Continuation last and returns Object, which is either the result or the coroutine-suspended
 * marker; the real result type is carried by the Continuation's type argument. Callers create
 * tickets and read ticket lists, details, subjects, attachments and an overall status.
 */
package app.fetch;

import com.evridor.feature.supportticket.common.data.model.CreateTicketResponse;
import com.evridor.feature.supportticket.common.data.model.TicketAttachmentsDetailModel;
import com.evridor.wepod.data.model.TicketDetailModel;
import com.evridor.wepod.data.model.TicketListModel;
import com.evridor.wepod.data.model.TicketOverallStatusModel;
import com.evridor.wepod.data.model.TicketSubjectDetailModel;
import com.evridor.wepod.data.model.TicketsSubjectModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import kotlin.coroutines.Continuation;

public interface TicketRepository {
    /**
     * Both create methods take the same subject id, title, description and attachment list, and
     * may throw JSONException. This one resolves to a CreateTicketResponse.
     */
    Object createTicket(long subjectId, String title, String description, List<String> attachments, Continuation<? super CreateTicketResponse> continuation) throws JSONException;

    /**
     * Its Continuation is typed Object, so this signature fixes no result type and callers must
     * cast what it delivers.
     */
    Object createTicketAsync(long subjectId, String title, String description, List<String> attachments, Continuation<Object> continuation) throws JSONException;

    Object getAttachments(long ticketId, Continuation<? super ArrayList<TicketAttachmentsDetailModel>> continuation);

    Object getOverallStatus(Continuation<? super TicketOverallStatusModel> continuation);

    Object getSubjectDetail(long subjectId,  Continuation<? super TicketSubjectDetailModel> continuation);

    Object getSubjects(Continuation<? super ArrayList<TicketsSubjectModel>> continuation);

    /**
     * Takes offset and size before the ticket id, just as getTicketList takes them before its
     * description and filter.
     */
    Object getTicketDetail(int offset, int size, long ticketId, Continuation<? super TicketDetailModel> continuation);

    Object getTicketList(int offset, int size, String description, int filter, Continuation<? super TicketListModel> continuation);
}
