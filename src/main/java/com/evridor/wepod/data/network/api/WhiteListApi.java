/*
 * One Retrofit GET with no parameters; its body comes back as IsUserOnWhiteListModel through the
 * continuation.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.IsUserOnWhiteListModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface WhiteListApi {

    @GET("oauth2/api/v1/claim/isUserOnWhiteList")
    Object isUserOnWhiteList(Continuation<? super IsUserOnWhiteListModel> result);
}
