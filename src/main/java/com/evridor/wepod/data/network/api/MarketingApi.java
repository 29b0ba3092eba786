/*
 * Retrofit endpoints for FAQ content under the marketing path: subject lists and a single
 * subject's detail. Both are Kotlin suspend functions whose final Continuation names the response
 * model.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.FaqSubjectDetailModel;
import com.evridor.wepod.data.model.FaqSubjectModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MarketingApi {

    /**
     * The subjectId is boxed here, so a null value omits it from the query.
     */
    @GET("marketing/api/v1/faq/getSubjects")
    Object getSubjects(@Query("subjectId") Long subjectId,
                       Continuation<? super ArrayList<FaqSubjectModel>> continuation);
    /**
     * Here the id is a primitive and always sent.
     */
    @GET("marketing/api/v1/faq/getSubjectDetail")
    Object getSubjectDetail(@Query("subjectId") long subjectId,
                            Continuation<? super FaqSubjectDetailModel> continuation);
}
