/*
 * Reads FAQ subjects and a subject's detail, and pages through discount categories, all under the
 * marketing/api/v1 prefix.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.FaqSubjectDetailModel;
import com.evridor.core.data.model.FaqSubjectModel;
import com.evridor.core.data.model.WeClubDiscountCategories;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface MarketingApi {
    /**
     * subjectId is nullable here, so null drops it from the URL. getSubjectDetail takes a
     * primitive long and always sends it.
     */
    @GET("marketing/api/v1/faq/getSubjects")
    Object getSubjects(
            @Query("subjectId") Long subjectId,
            Continuation<? super ArrayList<FaqSubjectModel>> $completion
    );

    @GET("marketing/api/v1/faq/getSubjectDetail")
    Object getSubjectDetail(
            @Query("subjectId") long subjectId,
            Continuation<? super FaqSubjectDetailModel> $completion
    );

    /**
     * All three values are primitives and always sent, e.g. tagId 3, size 10 and offset 20 give
     * ?tagId=3&size=10&offset=20.
     */
    @GET("marketing/api/v1/discountCode/getCategories")
    Object getCategories(
            @Query("tagId") int tagId,
            @Query("size") int size,
            @Query("offset") int offset,
            Continuation<? super List<WeClubDiscountCategories>> $completion
    );
}
