/*
 * Declares the Retrofit endpoints for saved destination debit cards: a filtered, paged list,
 * adding, editing and removing a card, and looking up information for a card number. Each method
 * takes a Kotlin Continuation and returns Object, which is the shape Kotlin gives suspend
 * functions. Callers therefore invoke these from coroutines and receive the decoded type named in
 * the Continuation.
 */
package com.evridor.feature.transferdestination.common.data.api;

import com.evridor.feature.smarttransfer.common.data.model.BankCardInfoResponse;
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface DebitCardApi {

    /**
     * Retrofit drops query parameters that are null, so any mix of id, name, card number and card
     * type can filter the list, while size and offset page through it.
     */
    @GET("api/DebitCard/getCards")
    Object getCardsList(
            @Query("id") Long id,
            @Query("name") String name,
            @Query("cardNumber") String cardNumber,
            @Query("size") Integer size,
            @Query("offset") Integer offset,
            @Query("cardType") Integer cardType,
            Continuation<? super ArrayList<BankCardResponse>> continuation
    );

    @POST("api/DebitCard/addDestinationCard")
    Object addDestinationCard(
            @Body RequestBody bankCard,
            Continuation<? super BankCardResponse> continuation
    );

    @POST("api/DebitCard/editDestinationCard")
    Object editDestinationCard(
            @Body RequestBody bankCard,
            Continuation<? super BankCardResponse> continuation
    );

    /**
     * The id becomes a path segment and the response body is not typed.
     */
    @DELETE("api/DebitCard/removeDestinationCard/{id}")
    Object removeDestinationCard(
            @Path("id") long id,
            Continuation<Object> continuation
    );

    @GET("api/DebitCard/getCardInfo/{card}")
    Object getCardInfo(
            @Path("card") String cardNumber,
            Continuation<? super BankCardInfoResponse> continuation
    );

}
