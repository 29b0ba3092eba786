package com.evridor.wepod.network.api

import com.evridor.wepod.model.BorrowHistoryModel
import com.evridor.wepod.model.BorrowModel
import com.evridor.wepod.model.BorrowRepaymentResponse
import com.evridor.wepod.model.CreateBorrowResponse
import com.evridor.wepod.model.PayBorrowResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface BorrowApi {
    @POST("/api/Borrow/getMyBorrowRequests")
    suspend fun getMyBorrowRequest(@Body body: RequestBody?): ArrayList<BorrowModel>

    @POST("/api/Borrow/getBorrowRequestDetails")
    suspend fun getBorrowRequestDetails(@Body body: RequestBody?): BorrowModel

    @POST("/api/Borrow/PayBorrowRequest")
    suspend fun payBorrowRequest(@Body body: RequestBody?): PayBorrowResponse

    @POST("/api/Borrow/getOthersBorrowRequests")
    suspend fun getOthersBorrowRequests(@Body body: RequestBody?): ArrayList<BorrowModel>

    @POST("/api/Borrow/RejectBorrowRequest")
    suspend fun rejectBorrowRequest(@Body body: RequestBody?): Any

    @POST("/api/Borrow/getBorrowRequestStatusHistories")
    suspend fun getBorrowHistory(@Body body: RequestBody?): ArrayList<BorrowHistoryModel>

    @POST("/api/Borrow/CreateBorrowRequest")
    suspend fun createBorrowRequest(@Body body: RequestBody?): CreateBorrowResponse

    @POST("/api/Borrow/cancelBorrowRequest")
    suspend fun cancelBorrowRequest(@Body body: RequestBody?): Any

    @POST("/api/Borrow/repayBorrowRequest")
    suspend fun repaymentBorrowRequest(@Body body: RequestBody?): BorrowRepaymentResponse
}
