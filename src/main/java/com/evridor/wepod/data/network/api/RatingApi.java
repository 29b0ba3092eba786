package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.response.GetInAppRatingResponse;
import com.evridor.wepod.data.model.response.SubmitInAppRatingResponse;

import okhttp3.RequestBody;

import x.ad3;
import x.b41;
import x.l5a;
import x.sl6;

/**
 * Ratings live under marketing/api/v1. submitRating sends its data in a body, and getRating takes
 * no arguments.
 */
public interface RatingApi {
    @l5a("marketing/api/v1/rating/submitRating")
    Object submitRating(@b41 RequestBody body, ad3<? super SubmitInAppRatingResponse> continuation);

    @sl6("marketing/api/v1/rating/getRating")
    Object getRating(ad3<? super GetInAppRatingResponse> continuation);
}
