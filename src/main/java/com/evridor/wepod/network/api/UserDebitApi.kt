package com.evridor.wepod.network.api

import com.evridor.wepod.model.response.UserTotalLoanDebitResponse
import retrofit2.http.GET

interface UserDebitApi {
    @GET("api/UserDebit/getUserTotalLoanDebits")
    suspend fun getUserTotalLoanDebits(): UserTotalLoanDebitResponse
}
