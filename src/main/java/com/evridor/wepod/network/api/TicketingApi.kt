package com.evridor.wepod.network.api

import com.evridor.wepod.model.TicketAttachmentsDetailModel
import com.evridor.wepod.model.TicketDetailModel
import com.evridor.wepod.model.TicketListModel
import com.evridor.wepod.model.TicketOverallStatusModel
import com.evridor.wepod.model.TicketSubjectDetailModel
import com.evridor.wepod.model.TicketsSubjectModel
import com.evridor.wepod.model.response.CreateTicketResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TicketingApi {
    @POST("marketing/api/v2/ticketing/addNote")
    suspend fun addNote(@Body requestBody: RequestBody?): Any

    @POST("marketing/api/v2/ticketing/create")
    suspend fun createTicket(@Body requestBody: RequestBody?): CreateTicketResponse

    @GET("marketing/api/v2/ticketing/getAttachmentHashes")
    suspend fun getAttachmentHashes(@Query("taskId") taskId: Long): ArrayList<TicketAttachmentsDetailModel>

    @GET("marketing/api/v1/ticketing/getOverallStatus")
    suspend fun getOverallStatus(): TicketOverallStatusModel

    @GET("marketing/api/v1/ticketing/getSubjectInfo")
    suspend fun getSubjectInfo(@Query("subjectId") subjectId: Int): TicketSubjectDetailModel

    @GET("marketing/api/v1/ticketing/getSubjects")
    suspend fun getSubjects(): ArrayList<TicketsSubjectModel>

    @GET("marketing/api/v2/ticketing/getUserTicketDetails")
    suspend fun getUserTicketDetails(
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("ticketId") ticketId: Long
    ): TicketDetailModel

    @GET("marketing/api/v2/ticketing/getUserTickets")
    suspend fun getUserTickets(
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("description") description: String?,
        @Query("state") state: Int
    ): TicketListModel
}
