/*
 * Declares Retrofit endpoints for support tickets: listing subjects and one subject's details,
 * paging a user's tickets and one ticket's details, creating a ticket, adding a note, reading an
 * overall status and fetching a task's attachment hashes. Retrofit builds the implementation and
 * resolves each relative path against its base URL. It treats the trailing Continuation as that of
 * a Kotlin suspend call, so callers run these from coroutines. Callers serialize the create and
 * addNote payloads into a RequestBody themselves; the other calls send only query parameters.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.CreateTicketResponse;
import com.evridor.wepod.data.model.TicketAttachmentsDetailModel;
import com.evridor.wepod.data.model.TicketDetailModel;
import com.evridor.wepod.data.model.TicketListModel;
import com.evridor.wepod.data.model.TicketOverallStatusModel;
import com.evridor.wepod.data.model.TicketSubjectDetailModel;
import com.evridor.wepod.data.model.TicketsSubjectModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every call returns Object and takes a trailing b83 argument typed with its result model;
 * addNote's is Continuation<Object>, so it exposes no typed response.
 */
public interface TicketingApi {

    @GET("marketing/api/v1/ticketing/getSubjects")
    Object getSubjects(Continuation<? super ArrayList<TicketsSubjectModel>> cont);

    @GET("marketing/api/v1/ticketing/getSubjectInfo")
    Object getSubjectInfo(@Query("subjectId") long subjectId,
                          Continuation<? super TicketSubjectDetailModel> cont);

    /**
     * offset, size and state are primitive ints, so they are always sent; only a null description
     * string is left out of the query.
     */
    @GET("marketing/api/v2/ticketing/getUserTickets")
    Object getUserTickets(@Query("offset") int offset,
                          @Query("size") int size,
                          @Query("description") String description,
                          @Query("state") int state,
                          Continuation<? super TicketListModel> cont);

    @POST("marketing/api/v3/ticketing/create")
    Object createTicket(@Body RequestBody customerOrderRequestBody,
                        Continuation<? super CreateTicketResponse> cont);

    @POST("marketing/api/v3/ticketing/addNote")
    Object addNote(@Body RequestBody customerOrderRequestBody,
                   Continuation<Object> cont);

    @GET("marketing/api/v1/ticketing/getOverallStatus")
    Object getOverallStatus(Continuation<? super TicketOverallStatusModel> cont);

    @GET("marketing/api/v2/ticketing/getAttachmentHashes")
    Object getAttachmentHashes(@Query("taskId") long taskId,
                               Continuation<? super ArrayList<TicketAttachmentsDetailModel>> cont);

    /**
     * Pages through one ticket's details with the same offset and size pair as getUserTickets,
     * plus the ticket's id as a long that is always sent.
     */
    @GET("marketing/api/v2/ticketing/getUserTicketDetails")
    Object getUserTicketDetails(@Query("offset") int offset,
                                @Query("size") int size,
                                @Query("ticketId") long ticketId,
                                Continuation<? super TicketDetailModel> cont);
}
