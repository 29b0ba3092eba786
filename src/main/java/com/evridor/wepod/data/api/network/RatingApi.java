package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.GetInAppRatingResponse;
import com.evridor.wepod.data.model.SubmitInAppRatingResponse;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;

/**
 * submitRating sends a RequestBody. getRating takes no argument besides the continuation.
 */
public interface RatingApi {

    @dr9("marketing/api/v1/rating/submitRating")
    Object submitRating(
            @h31 RequestBody body,
            b83<? super SubmitInAppRatingResponse> continuation
    );

    @pg6("marketing/api/v1/rating/getRating")
    Object getRating(
            b83<? super GetInAppRatingResponse> continuation
    );

}
