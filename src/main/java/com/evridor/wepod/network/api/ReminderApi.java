/*
 * Declares Retrofit suspend endpoints that add and remove reminders through a POST body, and that
 * list reminders or events through GET calls. For the GET calls, the time bounds and the event
 * filter are sent as query parameters.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.ReminderModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReminderApi {
    @POST("/api/Reminder/AddReminder")
    Object addReminder(
            @Body RequestBody body, Continuation<? super ReminderModel> continuation);

    @POST("/api/Reminder/RemoveReminder")
    Object deleteReminder(
            @Body RequestBody body, Continuation<Object> continuation);

    @GET("/api/Reminder/GetReminders")
    Object getUserReminderList(@Query("EventId") Integer eventId, @Query("FromTime") String fromTime,
                               @Query("ToTime") String toTime, Continuation<? super ArrayList<ReminderModel>> continuation);

    @GET("/api/Reminder/GetUserEvents")
    Object getUserEventList(@Query("FromTime") String fromTime,
                               @Query("ToTime") String toTime, Continuation<? super ArrayList<ReminderModel>> continuation);
}
