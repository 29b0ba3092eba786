/*
 * Retrofit endpoints for saved destination bank cards: add, edit, remove, look up card info, and
 * list with filters. Each is a suspend function exposed to Java through its final Continuation,
 * and body-taking calls expect a prebuilt RequestBody.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.BankCardResponse;
import com.evridor.wepod.data.model.response.BankCardInfoResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DebitCardApi {
    @POST("api/DebitCard/addDestinationCard")
    Object addDestinationCard(@Body RequestBody body,
                              Continuation<? super BankCardResponse> continuation);

    /**
     * The card number is placed into the path and URL-encoded by Retrofit, so a '/' inside it
     * cannot split the segment.
     */
    @GET("api/DebitCard/getCardInfo/{card}")
    Object getCardInfo(@Path("card") String cardNumber,
                       Continuation<? super BankCardInfoResponse> continuation);

    @POST("api/DebitCard/editDestinationCard")
    Object editDestinationCard(@Body RequestBody body,
                               Continuation<? super BankCardResponse> continuation);

    /**
     * The Continuation is typed as plain Object, so no specific response model is declared for
     * removal.
     */
    @DELETE("api/DebitCard/removeDestinationCard/{id}")
    Object removeDestinationCard(@Path("id") long id,
                                 Continuation<Object> continuation);

    /**
     * Every filter is a boxed type, and any left null is omitted from the query string. For
     * example, passing only size=20 and offset=0 yields "?size=20&offset=0".
     */
    @GET("api/DebitCard/getCards")
    Object getCardsList(@Query("id") Long id,
                        @Query("name") String name,
                        @Query("cardNumber") String cardNumber,
                        @Query("size") Integer size,
                        @Query("offset") Integer offset,
                        @Query("cardType") Integer cardType,
                        Continuation<? super ArrayList<BankCardResponse>> continuation);
}
