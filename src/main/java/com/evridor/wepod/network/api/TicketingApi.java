/*
 * Retrofit suspend calls for support tickets: listing subjects and reading subject info, creating
 * a ticket, adding a note, reading attachment hashes and the overall status, and listing the
 * user's tickets and one ticket's details. The paths mix the api/v1 and api/v2 versions.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.TicketAttachmentsDetailModel;
import com.evridor.wepod.model.TicketDetailModel;
import com.evridor.wepod.model.TicketListModel;
import com.evridor.wepod.model.TicketOverallStatusModel;
import com.evridor.wepod.model.TicketSubjectDetailModel;
import com.evridor.wepod.model.TicketsSubjectModel;
import com.evridor.wepod.model.response.CreateTicketResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TicketingApi {

    /**
     * The note is carried in the caller-built body; the reply is untyped.
     */
    @POST("marketing/api/v2/ticketing/addNote")
    Object addNote(@Body RequestBody body, Continuation<Object> continuation);

    @POST("marketing/api/v2/ticketing/create")
    Object createTicket(@Body RequestBody body, Continuation<? super CreateTicketResponse> continuation);

    /**
     * taskId is a primitive long, so it is always sent under the taskId key.
     */
    @GET("marketing/api/v2/ticketing/getAttachmentHashes")
    Object getAttachmentHashes(@Query("taskId") long taskId, Continuation<? super ArrayList<TicketAttachmentsDetailModel>> continuation);

    @GET("marketing/api/v1/ticketing/getOverallStatus")
    Object getOverallStatus(Continuation<? super TicketOverallStatusModel> continuation);

    @GET("marketing/api/v1/ticketing/getSubjectInfo")
    Object getSubjectInfo(@Query("subjectId") int subjectId, Continuation<? super TicketSubjectDetailModel> continuation);

    @GET("marketing/api/v1/ticketing/getSubjects")
    Object getSubjects(Continuation<? super ArrayList<TicketsSubjectModel>> continuation);

    /**
     * offset, size and ticketId are all primitives, so all three always appear in the query.
     */
    @GET("marketing/api/v2/ticketing/getUserTicketDetails")
    Object getUserTicketDetails(@Query("offset") int offset,
                                @Query("size") int size,
                                @Query("ticketId") long ticketId,
                                Continuation<? super TicketDetailModel> continuation);

    /**
     * description is the only value that can be dropped, when it is null; state and the paging
     * ints are always sent.
     */
    @GET("marketing/api/v2/ticketing/getUserTickets")
    Object getUserTickets(@Query("offset") int offset,
                          @Query("size") int size,
                          @Query("description") String description,
                          @Query("state") int state,
                          Continuation<? super TicketListModel> continuation);

}
