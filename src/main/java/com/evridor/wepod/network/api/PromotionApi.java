/*
 * Retrofit interface with one GET call that fetches promotion slider entries filtered by OS type;
 * the Continuation parameter lets Kotlin coroutines suspend on it.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.PromotionSliderModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PromotionApi {

    @GET("/api/Promotion/getPromotion")
    Object getPromotion(@Query("osType") Integer osType, Continuation<? super ArrayList<PromotionSliderModel>> continuation);
}
