/*
 * Declares the support-ticket HTTP endpoints for Retrofit, each under a marketing/api ticketing
 * path with its own version segment. Every method takes a Kotlin Continuation and returns Object,
 * which is how a suspend function looks from Java, so the response type is given by the
 * continuation's type argument. The two POST calls send a ready-made okhttp RequestBody, while the
 * GET calls pass ids, paging values and filters as query parameters.
 */
package com.evridor.feature.supportticket.common.data.api;

import com.evridor.feature.supportticket.common.data.model.CreateTicketResponse;
import com.evridor.feature.supportticket.common.data.model.TicketAttachmentsDetailModel;
import com.evridor.wepod.data.model.TicketDetailModel;
import com.evridor.wepod.data.model.TicketListModel;
import com.evridor.wepod.data.model.TicketOverallStatusModel;
import com.evridor.wepod.data.model.TicketSubjectDetailModel;
import com.evridor.wepod.data.model.TicketsSubjectModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface TicketingApi {
    /**
     * The continuation is typed Object, so no response model is bound to an added note.
     */
    @POST("marketing/api/v3/ticketing/addNote")
    Object addNote(@Body RequestBody body, Continuation<Object> continuation);

    @POST("marketing/api/v3/ticketing/create")
    Object createTicket(@Body RequestBody body, Continuation<? super CreateTicketResponse> continuation);

    /**
     * taskId is sent as the query parameter of the same name, and the reply is read as a list of
     * attachment detail models.
     */
    @GET("marketing/api/v2/ticketing/getAttachmentHashes")
    Object getAttachmentHashes(@Query(value = "taskId") long taskId, Continuation<? super ArrayList<TicketAttachmentsDetailModel>> continuation);

    @GET("marketing/api/v1/ticketing/getOverallStatus")
    Object getOverallStatus(Continuation<? super TicketOverallStatusModel> continuation);

    @GET("marketing/api/v1/ticketing/getSubjectInfo")
    Object getSubjectInfo(@Query(value = "subjectId") long subjectId, Continuation<? super TicketSubjectDetailModel> continuation);

    @GET("marketing/api/v1/ticketing/getSubjects")
    Object getSubjects(Continuation<? super ArrayList<TicketsSubjectModel>> continuation);

    /**
     * offset and size page through the ticket's details, and ticketId picks the ticket.
     */
    @GET("marketing/api/v2/ticketing/getUserTicketDetails")
    Object getUserTicketDetails(@Query(value = "offset") int offset, @Query(value = "size") int size, @Query(value = "ticketId") long ticketId, Continuation<? super TicketDetailModel> continuation);

    /**
     * description may be null, and state is always sent as an int filter.
     */
    @GET("marketing/api/v2/ticketing/getUserTickets")
    Object getUserTickets(@Query(value = "offset") int offset, @Query(value = "size") int size, @Query(value = "description") String description, @Query(value = "state") int state, Continuation<? super TicketListModel> continuation);

    // Requests the user's tickets without a description filter.
    static Object fetchUserTickets$default(TicketingApi ticketingApi, int offset, int size, int state, Continuation continuation) {
        // Retrofit leaves out a @Query whose value is null, so this request carries only offset,
        // size and state.
        return ticketingApi.getUserTickets(offset, size, null, state, continuation);
    }
}
