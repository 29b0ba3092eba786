/*
 * Wraps the injected TicketingApi for support tickets: listing and reading tickets and subjects,
 * creating a ticket, adding a note, and fetching attachments and the overall status. Read methods
 * pass their arguments straight to one api call. The two write methods build the same four-field
 * JSON body, differing only in the first key and the endpoint, and send it via
 * NetworkUtils.toRequestBody.
 */
package app.fetch;

import com.evridor.feature.supportticket.common.data.api.TicketingApi;
import com.evridor.feature.supportticket.common.data.model.CreateTicketResponse;
import com.evridor.feature.supportticket.common.data.model.TicketAttachmentsDetailModel;
import com.evridor.wepod.data.model.TicketDetailModel;
import com.evridor.wepod.data.model.TicketListModel;
import com.evridor.wepod.data.model.TicketOverallStatusModel;
import com.evridor.wepod.data.model.TicketSubjectDetailModel;
import com.evridor.wepod.data.model.TicketsSubjectModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TicketingRepositoryImpl implements TicketRepository {
   private final TicketingApi ticketingApi;

   @Inject
   public TicketingRepositoryImpl(TicketingApi ticketingApi) {
      Intrinsics.checkNotNullParameter(ticketingApi, "");
      this.ticketingApi = ticketingApi;
   }

   /**
    * Offset, size, the search description and the state filter are passed as given.
    */
   @Override
   public Object getTicketList(int offset, int size, String description, int filter, Continuation<? super TicketListModel> continuation) {
      return this.ticketingApi.getUserTickets(offset, size, description, filter, continuation);
   }

   @Override
   public Object getSubjects(Continuation<? super ArrayList<TicketsSubjectModel>> continuation) {
      // Takes no input and delegates to getSubjects.
      return this.ticketingApi.getSubjects(continuation);
   }

   @Override
   public Object getTicketDetail(int ticketId, int subjectId, long dateAndTime, Continuation<? super TicketDetailModel> continuation) {
      return this.ticketingApi.getUserTicketDetails(ticketId, subjectId, dateAndTime, continuation);
   }

   @Override
   public Object getSubjectDetail(long id, Continuation<? super TicketSubjectDetailModel> continuation) {
      return this.ticketingApi.getSubjectInfo(id, continuation);
   }

   @Override
   public Object createTicket(long id, String note, String voiceCode, List<String> attachmentHashCodes, Continuation<? super CreateTicketResponse> continuation) throws JSONException {
      JSONObject requestObj = new JSONObject();
      requestObj.put("subject", id);
      requestObj.put("description", note);
      requestObj.put("voiceHash", voiceCode);
      // Wrapping the list in a JSONArray stores the hashes in the body as a JSON array value.
      requestObj.put("attachmentHashCodes", new JSONArray(attachmentHashCodes));
      TicketingApi api = this.ticketingApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.createTicket(networkUtils.toRequestBody(requestObj), continuation);
   }

   @Override
   public Object createTicketAsync(long id, String note, String voiceCode, List<String> attachmentHashCodes, Continuation<Object> continuation) throws JSONException {
      JSONObject requestObj = new JSONObject();
      requestObj.put("ticketId", id);
      requestObj.put("description", note);
      requestObj.put("voiceHash", voiceCode);
      requestObj.put("attachmentHashCodes", new JSONArray(attachmentHashCodes));
      TicketingApi api = this.ticketingApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.addNote(networkUtils.toRequestBody(requestObj), continuation);
   }

   @Override
   public Object getAttachments(long hash, Continuation<? super ArrayList<TicketAttachmentsDetailModel>> continuation) {
      return this.ticketingApi.getAttachmentHashes(hash, continuation);
   }

   @Override
   public Object getOverallStatus(Continuation<? super TicketOverallStatusModel> continuation) {
      return this.ticketingApi.getOverallStatus(continuation);
   }
}
