/*
 * Declares Retrofit suspending calls for the user's bank cards: adding, editing and removing
 * destination cards, listing cards with filters, and looking up a card's info. Add and edit post a
 * body the caller builds and parse a BankCardResponse. getCardInfo and removeDestinationCard put
 * their key in the URL path. DefaultImpls lets callers leave out any getCardsList filter.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.BankCardResponse;
import com.evridor.wepod.model.response.BankCardInfoResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DebitCardApi {

    @POST("api/DebitCard/addDestinationCard")
    Object addDestinationCard(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super BankCardResponse> $completion);

    @POST("api/DebitCard/editDestinationCard")
    Object editDestinationCard(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super BankCardResponse> $completion);

    /**
     * Retrofit substitutes card into {card} and URL-encodes it. A null card makes Retrofit throw
     * IllegalArgumentException instead of sending the request.
     */
    @GET("api/DebitCard/getCardInfo/{card}")
    Object getCardInfo(@Path("card") String card, kotlin.coroutines.Continuation<? super BankCardInfoResponse> $completion);

    /**
     * Each of the six parameters is boxed or a String and is dropped from the query when null.
     */
    @GET("api/DebitCard/getCards")
    Object getCardsList(@Query("id") Long id, @Query("name") String name, @Query("cardNumber") String cardNumber, @Query("size") Integer size, @Query("offset") Integer offset, @Query("cardType") Integer cardType, kotlin.coroutines.Continuation<? super java.util.ArrayList<BankCardResponse>> $completion);

    /**
     * Uses HTTP DELETE with the id in the path. The primitive long cannot be null, so the path is
     * always filled.
     */
    @DELETE("api/DebitCard/removeDestinationCard/{id}")
    Object removeDestinationCard(@Path("id") long id, kotlin.coroutines.Continuation<java.lang.Object> $completion);

    abstract class DefaultImpls {
        public static Object getCardsList(final DebitCardApi debitCardApi, final Long id, final String name, final String cardNumber, final Integer size, final Integer offset, final Integer cardType, kotlin.coroutines.Continuation $completion, final int n, final Object ins) {
            if (ins != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCardsList");
            }
            // Mask bits 1 to 32 map in order to id, name, cardNumber, size, offset and cardType.
            // With n = 24, size and offset become null, so no size or offset parameter is sent.
            return debitCardApi.getCardsList((n & 1) != 0 ? null : id, (n & 2) != 0 ? null : name, (n & 4) != 0 ? null : cardNumber, (n & 8) != 0 ? null : size, (n & 16) != 0 ? null : offset, (n & 32) != 0 ? null : cardType, $completion);
        }
    }

}
