/*
 * Declares bank card listing and destination card management as Retrofit suspend calls. Add and
 * edit post a caller-built body and decode a BankCardResponse. Removal uses HTTP DELETE with the
 * id in the path, and card info places the card string in the path.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.BankCardInfoResponse;
import com.evridor.wepod.data.model.BankCardResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DebitCardApi {

    /**
     * Every filter is boxed and is omitted when null. Note the parameter order is size then
     * offset, the reverse of most list calls in these services, so positional callers must match
     * it.
     */
    @GET("api/DebitCard/getCards")
    public Object getCardsList(
            @Query("id") Long id,
            @Query("name") String name,
            @Query("cardNumber") String cardNumber,
            @Query("size") Integer size,
            @Query("offset") Integer offset,
            @Query("cardType") Integer cardType,
            Continuation<? super ArrayList<BankCardResponse>> continuation
    );

    @POST("api/DebitCard/addDestinationCard")
    public Object addDestinationCard(
            @Body RequestBody body,
            Continuation<? super BankCardResponse> continuation
    );

    @POST("api/DebitCard/editDestinationCard")
    public Object editDestinationCard(
            @Body RequestBody body,
            Continuation<? super BankCardResponse> continuation
    );

    /**
     * The long id fills the path placeholder, so id 42 gives
     * api/DebitCard/removeDestinationCard/42. The result is untyped.
     */
    @DELETE("api/DebitCard/removeDestinationCard/{id}")
    public Object removeDestinationCard(
            @Path("id") long id,
            Continuation<Object> continuation
    );

    /**
     * card is URL-encoded into the path segment. Retrofit rejects a null path value with an
     * exception before any request is sent.
     */
    @GET("api/DebitCard/getCardInfo/{card}")
    public Object getCardInfo(
            @Path("card") String card,
            Continuation<? super BankCardInfoResponse> continuation
    );


}
