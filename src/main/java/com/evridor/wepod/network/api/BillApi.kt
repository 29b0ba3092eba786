package com.evridor.wepod.network.api

import com.evridor.wepod.model.CreditInvoiceResponseModel
import com.evridor.wepod.model.FilterPayBillResponse
import com.evridor.wepod.model.SettlementsResponseModel
import com.evridor.wepod.model.TransactionReportModel
import com.evridor.wepod.model.response.CyberGiftCardInvoiceResponse
import com.evridor.wepod.model.response.GiftCardInvoiceResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BillApi {
    @POST("api/Billing/getAccountBillWithSign")
    suspend fun getAccountBillWithSign(@Body requestBody: RequestBody?): ArrayList<TransactionReportModel>

    @POST("api/Billing/getCreditInvoiceList")
    suspend fun getCreditInvoiceList(@Body requestBody: RequestBody?): ArrayList<CreditInvoiceResponseModel>

    @GET("api/Billing/getCyberGiftCardsInvoiceList")
    suspend fun getCyberGiftCardsInvoices(
        @Query("CategoryId") catId: Long? = null,
        @Query("FromAmount") fromAmount: Long? = null,
        @Query("ToAmount") toAmount: Long? = null,
        @Query("FromDate") fromDate: String? = null,
        @Query("ToDate") toDate: String? = null,
        @Query("Offset") offset: Int? = null,
        @Query("Size") size: Int? = null
    ): ArrayList<CyberGiftCardInvoiceResponse>

    @GET("api/Billing/getGiftCardsInvoiceList")
    suspend fun getGiftCardsInvoices(
        @Query("CategoryId") catId: Long? = null,
        @Query("FromAmount") fromAmount: Long? = null,
        @Query("ToAmount") toAmount: Long? = null,
        @Query("FromDate") fromDate: String? = null,
        @Query("ToDate") toDate: String? = null,
        @Query("Offset") offset: Int? = null,
        @Query("Size") size: Int? = null
    ): ArrayList<GiftCardInvoiceResponse>

    @POST("api/Billing/listSettlements")
    suspend fun getListSettlements(@Body requestBody: RequestBody?): ArrayList<SettlementsResponseModel>

    @GET("api/Billing/getPayBills")
    suspend fun getPayBills(
        @Query("Id") id: String? = null,
        @Query("Offset") offset: Int? = null,
        @Query("Size") size: Int? = null,
        @Query("ReferenceNumber") referenceNumber: String? = null,
        @Query("CompanyCode") companyCode: String? = null,
        @Query("FromDate") fromDate: String? = null,
        @Query("ToDate") toDate: String? = null,
        @Query("BillId") billId: String? = null,
        @Query("PaymentId") paymentId: String? = null,
        @Query("FileId") fileId: String? = null
    ): ArrayList<FilterPayBillResponse>
}
