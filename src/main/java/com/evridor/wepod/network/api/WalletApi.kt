package com.evridor.wepod.network.api

import com.evridor.core.data.model.PolTransferResponse
import com.evridor.wepod.data.model.FilterTransferContactsResponse
import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.model.DepositWalletResponseModel
import com.evridor.wepod.model.InvoicePaymentMethodModel
import com.evridor.wepod.model.response.ChargeWalletTypeResponse
import com.evridor.wepod.model.response.CreditResponseModel
import com.evridor.wepod.model.response.SmartTransferTransactionInquiryResponse
import com.evridor.wepod.model.response.TransferFromContactResponse
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletApi {
    @POST("api/Wallet/chargeWalletByHash")
    suspend fun chargeWalletByHash(@Body hashRequestBody: RequestBody?): DepositWalletResponseModel

    @GET("api/Wallet/chargeWalletTypesList")
    suspend fun chargeWalletTypesList(@Query("Amount") amount: Long): ArrayList<ChargeWalletTypeResponse>

    @GET("api/Wallet/getCreditWithSign")
    suspend fun getCreditWithSign(): CreditResponseModel

    @POST("api/Wallet/confirmSettlement")
    suspend fun confirmSettlement(@Body request: RequestBody?): CashWithdrawalResponseModel

    @GET("api/Wallet/getInvoicePaymentMethods")
    suspend fun getInvoicePaymentMethods(@Query("invoiceId") invoiceId: Long): ArrayList<InvoicePaymentMethodModel>

    @POST("api/Wallet/transferToUserWithLimit")
    suspend fun transferToUserWithLimit(@Body request: RequestBody?): TransferToUserWithLimitResponse

    @GET("api/wallet/getTransferFromContactToMeList")
    suspend fun getTransferFromContactToMeList(
        @Query("id") id: Long?,
        @Query("uniqueId") uniqueId: String?,
        @Query("fromAmount") fromAmount: Double?,
        @Query("toAmount") toAmount: Double?,
        @Query("currencyCode") currencyCode: String?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("verified") verified: Boolean?,
        @Query("offset") offset: Int?,
        @Query("size") size: Int?
    ): ArrayList<TransferFromContactResponse>

    @GET("api/Wallet/polTransactionInquiry")
    suspend fun polTransactionInquiry(@Query("TransactionId") transactionId: String?): SmartTransferTransactionInquiryResponse

    @POST("api/Wallet/polTransfer")
    suspend fun polTransfer(@Body request: RequestBody?): PolTransferResponse

    @POST("api/Wallet/confirmPolTransfer")
    suspend fun confirmPolTransfer(@Body request: RequestBody?): PolTransferResponse

    @POST("api/Wallet/confirmTransferToContact")
    suspend fun confirmTransferToContact(@Body request: RequestBody?): TransferToUserWithLimitResponse

    @GET("api/Wallet/getTransferToContacts")
    suspend fun getTransferToContacts(
        @Query("size") size: Int? = null,
        @Query("offset") offset: Int,
        @Query("uniqueId") uniqueId: String? = null,
        @Query("contactId") contactId: Long? = null,
        @Query("fromAmount") fromAmount: Double? = null,
        @Query("toAmount") toAmount: Double? = null,
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
        @Query("entityId") entityId: String? = null
    ): ArrayList<FilterTransferContactsResponse>

    @POST("api/Wallet/requestSettlementByToolId")
    suspend fun requestSettlementByToolId(@Body request: RequestBody?): CashWithdrawalResponseModel
}
