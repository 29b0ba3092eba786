/*
 * Declares the Retrofit HTTP endpoints under api/Loan for contracts, loans, installments,
 * assurance, payments and calculators. Each method is a Kotlin suspending call as seen from Java:
 * it takes a Continuation and returns Object, which is either the result or the coroutine
 * suspension marker, and the decoded body is delivered through the continuation. GET methods send
 * their arguments only as query parameters, and POST methods send a caller-built RequestBody. The
 * interface holds no state, and fetchInstallmentsDetail is a shortcut over getInstallmentsDetail.
 */
package com.evridor.feature.contracts.common.data.api;

import com.evridor.feature.contracts.common.data.model.AssuranceGatewayModel;
import com.evridor.feature.contracts.common.data.model.AssuranceModel;
import com.evridor.feature.contracts.common.data.model.ChequeAssuranceCatalogModel;
import com.evridor.wepod.data.model.ChequeAssuranceStepsInfoModel;
import com.evridor.feature.contracts.common.data.model.ContractAgreementList;
import com.evridor.wepod.data.model.ContractDetailEventInfoModel;
import com.evridor.feature.contracts.common.data.model.ContractDetailInfoModel;
import com.evridor.feature.contracts.common.data.model.ContractLandingInfoModel;
import com.evridor.feature.contracts.common.data.model.ContractModel;
import com.evridor.wepod.data.model.CreditCardCalculatorResponseModel;
import com.evridor.feature.contracts.common.data.model.CreditCardContractInfo;
import com.evridor.feature.contracts.common.data.model.ExtendPaymentInvoiceResponse;
import com.evridor.feature.contracts.common.data.model.ExtendPaymentResponse;
import com.evridor.feature.contracts.common.data.model.IncomeReceivedContractInfoResponse;
import com.evridor.feature.contracts.common.data.model.InstallmentModel;
import com.evridor.feature.contracts.common.data.model.LoanFinancialInfoModel;
import com.evridor.wepod.data.model.LoanInstallmentModel;
import com.evridor.wepod.data.model.LoanModel;
import com.evridor.feature.contracts.common.data.model.LoanPayableAmountResponse;
import com.evridor.wepod.data.model.PartialPayInstallmentResponseModel;
import com.evridor.wepod.data.model.PartialPaymentInvoiceResponse;
import com.evridor.wepod.data.model.PayInstallmentResponseModel;
import com.evridor.feature.contracts.common.data.model.PayInvoiceByContractNoResponse;
import com.evridor.feature.contracts.common.data.model.PayLoanExtensionResponse;
import com.evridor.feature.contracts.common.data.model.PlanBasedCalculatorResponse;
import com.evridor.feature.contracts.common.data.model.PoshtvanehRepaymentResponseModel;
import com.evridor.feature.contracts.common.data.model.RequestNextContractResponse;
import com.evridor.wepod.data.model.SuggestedContractsResponse;
import com.evridor.feature.contracts.common.data.model.UsageCreditTimeLineModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that
 * implements this interface. For example, api/Loan/getContracts is appended beneath a base URL
 * that ends in a slash.
 */
public interface LoanApi {
    /**
     * size and offset are primitives, so they are always sent; for example, size 20 and offset 40
     * give ?size=20&offset=40. Because the result type is the bare list, a non-2xx status resumes
     * the continuation with an exception rather than a value.
     */
    @GET("api/Loan/getContracts")
    Object getContracts(@Query("size") int size, @Query("offset") int offset, Continuation<? super ArrayList<ContractModel>> continuation);

    /**
     * The body is wrapped in Response, so a non-2xx status comes back as a value instead of an
     * exception. The caller must check isSuccessful, and the body can be null.
     */
    @GET("api/Loan/getContractInfo")
    Object getContractInfo(@Query("contractId") long contractId, Continuation<? super Response<ContractModel>> continuation);

    /**
     * contractId is a boxed Long; Retrofit omits a null query value, so a null sends the request
     * with no contractId at all.
     */
    @GET("api/Loan/getInstallments")
    Object getInstallments(@Query("contractId") Long contractId, Continuation<? super ArrayList<InstallmentModel>> continuation);

    /**
     * Every filter is boxed, and any null is left out of the query string. installmentStatus
     * repeats the parameter for each element, so ["A","B"] becomes
     * installmentStatus=A&installmentStatus=B. The date strings are sent exactly as given, with no
     * formatting done here.
     */
    @GET("api/Loan/getInstallmentsDetail")
    Object getInstallmentsDetail(@Query("id") Long id, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("loanId") Long loanId, @Query("contractId") Long contractId, @Query("size") Integer size, @Query("offset") Integer offset, @Query("installmentStatus") ArrayList<String> installmentStatus, Continuation<? super ArrayList<LoanInstallmentModel>> continuation);

    /**
     * contractId may be null and dropped, while size and offset are always present.
     */
    @GET("api/Loan/getLoanList")
    Object getLoanList(@Query("contractId") Long contractId, @Query("size") int size, @Query("offset") int offset, Continuation<? super ArrayList<LoanModel>> continuation);

    @GET("api/Loan/getAssuranceInfoList")
    Object getAssuranceInfoList(@Query("contractId") Long contractId, Continuation<? super ArrayList<AssuranceModel>> continuation);

    /**
     * Both values are primitives, so the contract and the amount are always part of the request.
     */
    @GET("api/Loan/getPartialPayInstallmentInvoice")
    Object getPartialPayInstallmentInvoice(@Query("contractId") long contractId, @Query("amount") long amount, Continuation<? super PartialPaymentInvoiceResponse> continuation);

    /**
     * The caller builds the RequestBody, including its media type, and Retrofit sends it unchanged
     * without a converter. The same holds for every POST here.
     */
    @POST("api/Loan/partialPayInstallment")
    Object partialPayInstallment(@Body RequestBody requestBody, Continuation<? super PartialPayInstallmentResponseModel> continuation);

    /**
     * Unlike getPartialPayInstallmentInvoice, amount is a boxed Long here, so it can be omitted
     * while contractId is always required.
     */
    @GET("api/Loan/getExtendPaymentInvoice")
    Object getExtendPaymentInvoice(@Query("contractId") long contractId, @Query("amount") Long amount, Continuation<? super ExtendPaymentInvoiceResponse> continuation);

    @POST("api/Loan/calculateMoravedehCredit")
    Object calculateMoravedehCredit(@Body RequestBody requestBody, Continuation<? super CreditCardCalculatorResponseModel> continuation);

    /**
     * Sends one long value under the contractIds parameter, so each call carries a single id.
     */
    @GET("api/Loan/getSuggestedContracts")
    Object getSuggestedContracts(@Query("contractIds") long contractIds, Continuation<? super SuggestedContractsResponse> continuation);

    @POST("api/Loan/requestNextContract")
    Object requestNextContract(@Body RequestBody requestBody, Continuation<? super RequestNextContractResponse> continuation);

    /**
     * Takes no query parameters, so the path alone selects what is returned.
     */
    @GET("api/Loan/getLoanPayableAmount")
    Object getLoanPayableAmount(Continuation<? super LoanPayableAmountResponse> continuation);

    @POST("api/Loan/payLoanPreSettlement")
    Object payLoanPreSettlement(@Body RequestBody requestBody, Continuation<? super PoshtvanehRepaymentResponseModel> continuation);

    /**
     * The continuation is typed Object, so callers get no model type back. Success is judged by
     * the call completing without an exception. The same applies to applyContract and the confirm
     * and validation calls below.
     */
    @POST("api/Loan/cancelAssurancedLoan")
    Object cancelAssuranceLoan(@Body RequestBody requestBody, Continuation<Object> continuation);

    /**
     * Shares its ContractLandingInfoModel result type with getContractLandingInfo but calls a
     * different path.
     */
    @GET("api/Loan/getAssuranceLandingInfo")
    Object getContractAssuranceLandingInfo(@Query("contractId") long contractId, Continuation<? super ContractLandingInfoModel> continuation);

    @GET("api/Loan/getChequeAssuranceCatalog")
    Object getChequeAssuranceCatalog(Continuation<? super ChequeAssuranceCatalogModel> continuation);

    @GET("api/Loan/getLoanFinancialInfo")
    Object getLoanFinancialInfo(@Query("contractId") long contractId, Continuation<? super LoanFinancialInfoModel> continuation);

    @GET("api/Loan/getContractLandingInfo")
    Object getContractLandingInfo(@Query("contractId") long contractId, Continuation<? super ContractLandingInfoModel> continuation);

    @GET("api/Loan/getLoanContractAgreementList")
    Object getLoanContractAgreementList(@Query("contractId") long contractId, Continuation<? super ArrayList<ContractAgreementList>> continuation);

    @POST("api/Loan/planBasedCalculator")
    Object planBasedCalculator(@Body RequestBody requestBody, Continuation<? super PlanBasedCalculatorResponse> continuation);

    @POST("api/Loan/applyContract")
    Object applyContract(@Body RequestBody requestBody, Continuation<Object> continuation);

    @GET("api/Loan/getIncomeReceivedContractInfo")
    Object getIncomeReceivedContractInfo(@Query("contractId") long contractId, Continuation<? super IncomeReceivedContractInfoResponse> continuation);

    @POST("api/Loan/extendContractDueDate")
    Object extendDueDate(@Body RequestBody requestBody, Continuation<? super PayLoanExtensionResponse> continuation);

    @POST("api/Loan/payInstallment")
    Object payInstallment(@Body RequestBody requestBody, Continuation<? super PayInstallmentResponseModel> continuation);

    @GET("api/Loan/getChequeAssuranceStepsInfo")
    Object getChequeAssuranceStepsInfo(@Query("contractId") long contractId, Continuation<? super ChequeAssuranceStepsInfoModel> continuation);

    /**
     * Despite the get prefix, this is a POST whose input travels in the body.
     */
    @POST("api/Loan/assuranceGateway")
    Object getAssuranceGateway(@Body RequestBody requestBody, Continuation<? super AssuranceGatewayModel> continuation);

    @POST("api/Loan/extendPayment")
    Object extendPayment(@Body RequestBody requestBody, Continuation<? super ExtendPaymentResponse> continuation);

    @POST("api/Loan/payInvoiceByContractNo")
    Object payInvoiceByContractNo(@Body RequestBody requestBody, Continuation<? super PayInvoiceByContractNoResponse> continuation);

    @GET("api/Loan/getContractDetailInfo")
    Object getContractDetailInfo(@Query("contractId") long contractId, Continuation<? super ArrayList<ContractDetailInfoModel>> continuation);

    /**
     * planId is nullable and dropped when null, while type is an int and always sent.
     */
    @GET("api/Loan/getContractDetailEventInfo")
    Object getContractDetailEventInfo(@Query("contractId") long contractId, @Query("planId") Long planId, @Query("type") int type, Continuation<? super ContractDetailEventInfoModel> continuation);

    @GET("api/Loan/getCreditCardContractInfo")
    Object getCreditCardContractInfo(@Query("contractId") long contractId, Continuation<? super CreditCardContractInfo> continuation);

    @POST("api/Loan/confirmedAssuranceExpiredBottomSheet")
    Object confirmedAssuranceExpiredBottomSheet(@Body RequestBody requestBody, Continuation<Object> continuation);

    @POST("api/Loan/checkUsageCreditValidation")
    Object checkUsageCreditValidation(@Body RequestBody requestBody, Continuation<Object> continuation);

    /**
     * Returns a LoanModel, the same type that getLoanList lists.
     */
    @POST("api/Loan/revokeLoan")
    Object revokeLoan(@Body RequestBody requestBody, Continuation<? super LoanModel> continuation);

    @POST("api/Loan/removeUserFromContract")
    Object removeUserFromContract(@Body RequestBody requestBody, Continuation<Object> continuation);

    @POST("api/Loan/basicCheckUsageCreditValidation")
    Object basicCheckUsageCreditValidation(@Body RequestBody requestBody, Continuation<Object> continuation);

    @POST("api/Loan/confirmDigitalCommissionExpire")
    Object confirmDigitalCommissionExpire(@Body RequestBody requestBody, Continuation<Object> continuation);

    /**
     * A POST despite its name, so any filter goes in the body rather than the query.
     */
    @POST("api/Loan/getUsageCreditTimeline")
    Object getUsageCreditTimeline(@Body RequestBody requestBody, Continuation<? super UsageCreditTimeLineModel> continuation);

    // Fetches installment details by contract only, leaving id and loanId unset
    static Object fetchInstallmentsDetail(LoanApi loanApi, String fromDate, String toDate, Long contractId, Integer size, Integer offset, ArrayList installmentStatus, Continuation continuation) {
        // Passing null for id and loanId leaves both out of the query string. Any null among the
        // dates, size, offset or statuses is dropped the same way. The raw ArrayList and
        // Continuation types carry no element checks here.
        return loanApi.getInstallmentsDetail(null, fromDate, toDate, null, contractId, size, offset, installmentStatus, continuation);
    }
}
