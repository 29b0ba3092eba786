/*
 * Fetches contacts as a Retrofit suspend POST, sending a prebuilt RequestBody and decoding an
 * ArrayList of GetContactsModel.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.GetContactsModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ContactApi {
    @POST("api/Contact/getContacts")
    Object getContacts(@Body RequestBody requestBody, Continuation<? super ArrayList<GetContactsModel>> continuation);
}
