/*
 * Declares the ticketing endpoints under marketing/api as Kotlin suspend calls. Ticket creation
 * and notes are sent as prebuilt RequestBody posts. Subjects, ticket lists, ticket details,
 * attachment hashes and overall status are read by GET. Path versions differ per endpoint (v1, v2,
 * v3), so each method pins its own version in its path, and the interface keeps no state between
 * calls.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.TicketAttachmentsDetailModel;
import com.evridor.wepod.data.model.TicketDetailModel;
import com.evridor.wepod.data.model.TicketListModel;
import com.evridor.wepod.data.model.TicketOverallStatusModel;
import com.evridor.wepod.data.model.TicketSubjectDetailModel;
import com.evridor.wepod.data.model.TicketsSubjectModel;
import com.evridor.wepod.data.model.CreateTicketResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface TicketingApi {

    @POST("marketing/api/v3/ticketing/create")
    Object createTicket(@Body RequestBody params,
                        Continuation<? super CreateTicketResponse> continuation);

    /**
     * Typed as Continuation<Object> with no model, so callers get an untyped result.
     */
    @POST("marketing/api/v3/ticketing/addNote")
    Object addNote(@Body RequestBody params,
                   Continuation<Object> continuation);

    @GET("marketing/api/v1/ticketing/getSubjects")
    Object getSubjects(Continuation<? super ArrayList<TicketsSubjectModel>> continuation);

    @GET("marketing/api/v1/ticketing/getSubjectInfo")
    Object getSubjectInfo(@Query("subjectId") long subjectId,
                          Continuation<? super TicketSubjectDetailModel> continuation);

    /**
     * Only description can be left out, because Retrofit omits null query values and the other
     * three are primitives. For example, offset 0, size 10, description null and state 1 send
     * offset=0&size=10&state=1.
     */
    @GET("marketing/api/v2/ticketing/getUserTickets")
    Object getUserTickets(@Query("offset") int offset,
                          @Query("size") int size,
                          @Query("description") String description,
                          @Query("state") int state,
                          Continuation<? super TicketListModel> continuation);

    @GET("marketing/api/v2/ticketing/getUserTicketDetails")
    Object getUserTicketDetails(@Query("offset") int offset,
                                @Query("size") int size,
                                @Query("ticketId") long ticketId,
                                Continuation<? super TicketDetailModel> continuation);

    /**
     * Keyed by taskId rather than ticketId; the value passed here is sent under the taskId key
     * unchanged.
     */
    @GET("marketing/api/v2/ticketing/getAttachmentHashes")
    Object getAttachmentHashes(@Query("taskId") long taskId,
                               Continuation<? super ArrayList<TicketAttachmentsDetailModel>> continuation);

    @GET("marketing/api/v1/ticketing/getOverallStatus")
    Object getOverallStatus(Continuation<? super TicketOverallStatusModel> continuation);

}
