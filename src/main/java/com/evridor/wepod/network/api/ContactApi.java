/*
 * Declares one Retrofit suspending POST that sends a RequestBody the caller builds to getContacts
 * and parses a list of GetContactsModel.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.GetContactsModel;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ContactApi {

    @POST("api/Contact/getContacts")
    Object getContacts(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super java.util.ArrayList<GetContactsModel>> $completion);

}
