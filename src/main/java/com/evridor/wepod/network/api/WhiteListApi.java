/*
 * Retrofit suspend endpoint asking the server whether the current user is on a white list.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.IsUserOnWhiteListModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface WhiteListApi {

    @GET("oauth2/api/v1/claim/isUserOnWhiteList")
    Object isUserOnWhiteList(Continuation<? super IsUserOnWhiteListModel> continuation);
}
