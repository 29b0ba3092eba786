package com.evridor.wepod.network.api

import com.evridor.wepod.data.model.ExtendPaymentResponse
import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.data.model.response.RequestNextContractResponse
import com.evridor.wepod.model.ContractAgreementList
import com.evridor.wepod.model.ContractDetailEventInfoModel
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.CreditCardCalculatorResponseModel
import com.evridor.wepod.model.CreditCardContractInfo
import com.evridor.wepod.model.ExtendPaymentInvoiceResponse
import com.evridor.wepod.model.IncomeReceivedContractInfoResponse
import com.evridor.wepod.model.InstallmentModel
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.model.LoanInstallmentModel
import com.evridor.wepod.model.PartialPayInstallmentResponseModel
import com.evridor.wepod.model.PartialPaymentInvoiceResponse
import com.evridor.wepod.model.PayInstallmentResponseModel
import com.evridor.wepod.model.PoshtvanehRepaymentResponseModel
import com.evridor.wepod.model.SuggestedContractsResponse
import com.evridor.wepod.model.UsageCreditDetailModel
import com.evridor.wepod.model.UsageCreditTimeLineModel
import com.evridor.wepod.model.response.PayInvoiceByContractNoResponse
import com.evridor.wepod.model.response.PayLoanExtensionResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoanApi {
    @GET("api/Loan/getContracts")
    suspend fun getContracts(@Query("size") size: Int, @Query("offset") offset: Int): ArrayList<ContractModel>

    @GET("api/Loan/getContractInfo")
    suspend fun getContractInfo(@Query("contractId") contractNumber: Long): Response<ContractModel>

    @GET("api/Loan/getLoanList")
    suspend fun getLoanList(
        @Query("contractId") contractNumber: Long?,
        @Query("size") size: Int,
        @Query("offset") page: Int
    ): ArrayList<LoanModel>

    @POST("api/Loan/revokeLoan")
    suspend fun getRevokeLoan(@Body requestBody: RequestBody?): LoanModel

    @GET("api/Loan/getInstallments")
    suspend fun getInstallments(@Query("contractId") contractId: Long?): ArrayList<InstallmentModel>

    @GET("api/Loan/getInstallmentsDetail")
    suspend fun getInstallmentsDetail(
        @Query("id") loanInstallmentId: Long? = null,
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
        @Query("loanId") loanId: Long? = null,
        @Query("contractId") contractId: Long? = null,
        @Query("size") size: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("installmentStatus") installmentOrderStatus: ArrayList<String>? = null
    ): ArrayList<LoanInstallmentModel>

    @GET("api/Loan/getLoanFinancialInfo")
    suspend fun getLoanFinancialInfo(@Query("contractId") contractId: Long): LoanFinancialInfoModel

    @GET("api/Loan/getLoanContractAgreementList")
    suspend fun getLoanContractAgreementList(@Query("contractId") contractNumber: Long): ArrayList<ContractAgreementList>

    @POST("api/Loan/applyContract")
    suspend fun applyContract(@Body requestAgreeObject: RequestBody?): Any

    @POST("api/Loan/removeUserFromContract")
    suspend fun removeUserFromContract(@Body requestCalculateObject: RequestBody?): Any

    @GET("api/Loan/getUsageCreditDetail")
    suspend fun getUsageCreditDetail(@Query("contractId") contractId: Long): UsageCreditDetailModel

    @POST("api/Loan/getUsageCreditTimeline")
    suspend fun getUsageCreditTimeline(@Body requestTimeLineObject: RequestBody?): UsageCreditTimeLineModel

    @POST("api/Loan/payInstallment")
    suspend fun payInstallment(@Body requestPayInstallmentObject: RequestBody?): PayInstallmentResponseModel

    @POST("api/Loan/partialPayInstallment")
    suspend fun partialPayInstallment(@Body requestPayInstallmentObject: RequestBody?): PartialPayInstallmentResponseModel

    @GET("api/Loan/getPartialPayInstallmentInvoice")
    suspend fun getPartialPayInstallmentInvoice(@Query("contractId") contractId: Long, @Query("amount") amount: Long): PartialPaymentInvoiceResponse

    @POST("api/Loan/checkUsageCreditValidation")
    suspend fun checkUsageCreditValidation(@Body requestCheckUsageCreditValidationObject: RequestBody?): Any

    @GET("api/Loan/getExtendPaymentInvoice")
    suspend fun getExtendPaymentInvoice(@Query("contractId") contractId: Long, @Query("amount") amount: Long?): ExtendPaymentInvoiceResponse

    @POST("api/Loan/extendPayment")
    suspend fun extendPayment(@Body requestExtendPaymentObject: RequestBody?): ExtendPaymentResponse

    @POST("api/Loan/calculateMoravedehCredit")
    suspend fun calculateMoravedehCredit(@Body requestBody: RequestBody?): CreditCardCalculatorResponseModel

    @GET("api/Loan/getCreditCardContractInfo")
    suspend fun getCreditCardContractInfo(@Query("contractId") contractId: Long): CreditCardContractInfo

    @GET("api/Loan/getIncomeReceivedContractInfo")
    suspend fun getIncomeReceivedContractInfo(@Query("contractId") contractId: Long): IncomeReceivedContractInfoResponse

    @POST("api/Loan/extendContractDueDate")
    suspend fun extendDueDate(@Body requestBody: RequestBody?): PayLoanExtensionResponse

    @POST("api/Loan/requestNextContract")
    suspend fun requestNextContract(@Body requestExtendPaymentObject: RequestBody?): RequestNextContractResponse

    @POST("api/Loan/confirmDigitalCommissionExpire")
    suspend fun confirmDigitalCommissionExpire(@Body requestExtendPaymentObject: RequestBody?): Any

    @GET("api/Loan/getSuggestedContracts")
    suspend fun getSuggestedContracts(@Query("contractIds") contractIds: Long): SuggestedContractsResponse

    @GET("api/Loan/getContractDetailEventInfo")
    suspend fun getContractDetailEventInfo(
        @Query("contractId") contractNumber: Long,
        @Query("planId") planId: Long?,
        @Query("type") type: Int
    ): ContractDetailEventInfoModel

    @POST("api/Loan/payInvoiceByContractNo")
    suspend fun payInvoiceByContractNo(@Body payInvoiceObject: RequestBody?): PayInvoiceByContractNoResponse

    @POST("api/Loan/payLoanPreSettlement")
    suspend fun payLoanPreSettlement(@Body requestExtendPaymentObject: RequestBody?): PoshtvanehRepaymentResponseModel
}
