/*
 * Posts a body built by the caller to the contacts endpoint and suspends until the list of contact
 * models is parsed.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.feature.contacts.common.data.model.GetContactsModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface ContactApi {
    @POST("api/Contact/getContacts")
    Object getContacts(
            @Body RequestBody body,
            Continuation<? super ArrayList<GetContactsModel>> $completion
    );
}
