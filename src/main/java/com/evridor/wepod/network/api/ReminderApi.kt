package com.evridor.wepod.network.api

import com.evridor.wepod.model.ReminderModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReminderApi {
    @POST("/api/Reminder/AddReminder")
    suspend fun addReminder(@Body body: RequestBody?): ReminderModel

    @POST("/api/Reminder/RemoveReminder")
    suspend fun deleteReminder(@Body body: RequestBody?): Any

    @GET("/api/Reminder/GetReminders")
    suspend fun getUserReminderList(
        @Query("EventId") eventId: Int?,
        @Query("FromTime") fromTime: String?,
        @Query("ToTime") toTime: String?
    ): ArrayList<ReminderModel>

    @GET("/api/Reminder/GetUserEvents")
    suspend fun getUserEventList(@Query("FromTime") fromTime: String?, @Query("ToTime") toTime: String?): ArrayList<ReminderModel>
}
