/*
 * Loan and contract endpoints under api/Loan, written as a Retrofit service interface. Each method
 * takes a kotlin Continuation as its last parameter and returns Object, which is the form Retrofit
 * treats as a suspending call. The caller resumes with the decoded reply body, or with an
 * exception when the request fails or the HTTP status is not successful. GET methods send their
 * inputs as query parameters. POST methods take a caller-built okhttp RequestBody, so the JSON
 * layout and content type are set wherever those bodies are built. The interface keeps no state,
 * and its calls need no fixed order.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.AssuranceGatewayModel;
import com.evridor.wepod.data.model.AssuranceModel;
import com.evridor.wepod.data.model.ChequeAssuranceCatalogModel;
import com.evridor.wepod.data.model.ChequeAssuranceStepsInfoModel;
import com.evridor.wepod.data.model.ContractAgreementList;
import com.evridor.wepod.data.model.ContractDetailEventInfoModel;
import com.evridor.wepod.data.model.ContractDetailInfoModel;
import com.evridor.wepod.data.model.ContractLandingInfoModel;
import com.evridor.wepod.data.model.ContractModel;
import com.evridor.wepod.data.model.CreditCardCalculatorResponseModel;
import com.evridor.wepod.data.model.CreditCardContractInfo;
import com.evridor.wepod.data.model.ExtendPaymentInvoiceResponse;
import com.evridor.wepod.data.model.ExtendPaymentResponse;
import com.evridor.wepod.data.model.IncomeReceivedContractInfoResponse;
import com.evridor.wepod.data.model.InstallmentModel;
import com.evridor.wepod.data.model.LoanFinancialInfoModel;
import com.evridor.wepod.data.model.LoanInstallmentModel;
import com.evridor.wepod.data.model.LoanModel;
import com.evridor.wepod.data.model.LoanPayableAmountResponse;
import com.evridor.wepod.data.model.PartialPayInstallmentResponseModel;
import com.evridor.wepod.data.model.PartialPaymentInvoiceResponse;
import com.evridor.wepod.data.model.PayInstallmentResponseModel;
import com.evridor.wepod.data.model.PayInvoiceByContractNoResponse;
import com.evridor.wepod.data.model.PayLoanExtensionResponse;
import com.evridor.wepod.data.model.PoshtvanehRepaymentResponseModel;
import com.evridor.wepod.data.model.RequestNextContractResponse;
import com.evridor.wepod.data.model.SuggestedContractsResponse;
import com.evridor.wepod.data.model.UsageCreditTimeLineModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Response;

/**
 * Retrofit builds the implementation from these annotations, so each path is relative to the base
 * URL of the Retrofit instance. A method name can differ from its endpoint, as extendDueDate and
 * getAssuranceGateway show.
 */
public interface LoanApi {
    @GET("api/Loan/getLoanFinancialInfo")
    Object getLoanFinancialInfo(
        @Query("contractId") long contractId,
        Continuation<? super LoanFinancialInfoModel> continuation
    );

    /**
     * size and offset are primitive ints, so both are always sent and their meaning is left to the
     * server; size 10 with offset 20 gives ?size=10&offset=20.
     */
    @GET("api/Loan/getContracts")
    Object getContracts(
            @Query("size") int size,
            @Query("offset") int offset,
            Continuation<? super ArrayList<ContractModel>> continuation
    );

    /**
     * This is the only method here whose result is wrapped in retrofit2.Response. On a non-success
     * status the caller gets the status code, headers and error body instead of an exception, and
     * must check isSuccessful before it reads body().
     */
    @GET("api/Loan/getContractInfo")
    Object getContractInfo(
            @Query("contractId") long contractId,
            Continuation<? super Response<ContractModel>> continuation
    );
    @GET("api/Loan/getContractLandingInfo")
    Object getContractLandingInfo(
            @Query("contractId") long contractId,
            Continuation<? super ContractLandingInfoModel> continuation
    );
    /**
     * The method name differs from its path, getAssuranceLandingInfo. The reply decodes into the
     * same ContractLandingInfoModel that getContractLandingInfo uses.
     */
    @GET("api/Loan/getAssuranceLandingInfo")
    Object getContractAssuranceLandingInfo(
        @Query("contractId") long contractId,
        Continuation<? super ContractLandingInfoModel> continuation
    );

    @GET("api/Loan/getContractDetailInfo")
    Object getContractDetailInfo(
            @Query("contractId") long contractId,
            Continuation<? super ArrayList<ContractDetailInfoModel>> continuation
    );

    /**
     * planId is a boxed Long, and Retrofit leaves a null query value out of the URL, so a null
     * planId drops that key while contractId and type are always sent.
     */
    @GET("api/Loan/getContractDetailEventInfo")
    Object getContractDetailEventInfo(
            @Query("contractId") long contractId,
            @Query("planId") Long planId,
            @Query("type") int type,
            Continuation<? super ContractDetailEventInfoModel> continuation
    );

    /**
     * contractId is boxed, so passing null sends the request with no contractId parameter at all;
     * size and offset are always present.
     */
    @GET("api/Loan/getLoanList")
    Object getLoanList(
            @Query("contractId") Long contractId,
            @Query("size") int size,
            @Query("offset") int offset,
            Continuation<? super ArrayList<LoanModel>> continuation
    );

    /**
     * By the same null rule, a null contractId leaves this request with an empty query string.
     */
    @GET("api/Loan/getInstallments")
    Object getInstallments(
            @Query("contractId") Long contractId,
            Continuation<? super ArrayList<InstallmentModel>> continuation
    );

    @GET("api/Loan/getCreditCardContractInfo")
    Object getCreditCardContractInfo(
            @Query("contractId") long contractId,
            Continuation<? super CreditCardContractInfo> continuation
    );

    /**
     * The single id goes out under the plural key contractIds, so contractId 42 yields
     * ?contractIds=42.
     */
    @GET("api/Loan/getSuggestedContracts")
    Object getSuggestedContracts(
        @Query("contractIds") long contractId,
        Continuation<? super SuggestedContractsResponse> continuation
    );

    /**
     * amount is a nullable Long and is left out of the URL when null; contractId is always sent.
     */
    @GET("api/Loan/getExtendPaymentInvoice")
    Object getExtendPaymentInvoice(
            @Query("contractId") long contractId,
            @Query("amount") Long amount,
            Continuation<? super ExtendPaymentInvoiceResponse> continuation
    );

    /**
     * A null contractId drops the only query parameter.
     */
    @GET("api/Loan/getAssuranceInfoList")
    Object getAssuranceInfoList(
        @Query("contractId") Long contractId,
        Continuation<? super ArrayList<AssuranceModel>> continuation
    );

    @GET("api/Loan/getLoanContractAgreementList")
    Object getLoanContractAgreementList(
        @Query("contractId") long contractId,
        Continuation<? super ArrayList<ContractAgreementList>> continuation
    );

    /**
     * Takes no arguments, so the request carries no query string.
     */
    @GET("api/Loan/getLoanPayableAmount")
    Object getLoanPayableAmount(
        Continuation<? super LoanPayableAmountResponse> continuation
    );

    /**
     * Calls typed Continuation<Object> get no response model class, so nothing here maps their reply to
     * fields.
     */
    @POST("api/Loan/checkUsageCreditValidation")
    Object checkUsageCreditValidation(
        @Body RequestBody requestBody,
        Continuation<Object> continuation
    );

    /**
     * Like checkUsageCreditValidation, this decodes into a plain Object, so callers learn the
     * outcome from the call completing or throwing rather than from typed fields.
     */
    @POST("api/Loan/basicCheckUsageCreditValidation")
    Object basicCheckUsageCreditValidation(
        @Body RequestBody requestBody,
        Continuation<Object> continuation
    );

    @POST("api/Loan/applyContract")
    Object applyContract(
        @Body RequestBody requestBody,
        Continuation<Object> continuation
    );

    /**
     * The related invoice lookup, getPartialPayInstallmentInvoice, is a GET with contractId and
     * amount in the query, while this call takes only a caller-built body.
     */
    @POST("api/Loan/partialPayInstallment")
    Object partialPayInstallment(
        @Body RequestBody requestBody,
        Continuation<? super PartialPayInstallmentResponseModel> continuation
    );

    /**
     * The reply decodes into LoanModel, the same type that getLoanList returns for each list item.
     */
    @POST("api/Loan/revokeLoan")
    Object revokeLoan(
            @Body RequestBody requestBody,
            Continuation<? super LoanModel> continuation
    );

    @POST("api/Loan/calculateMoravedehCredit")
    Object calculateMoravedehCredit(
            @Body RequestBody requestBody,
            Continuation<? super CreditCardCalculatorResponseModel> continuation
    );

    @POST("api/Loan/removeUserFromContract")
    Object removeUserFromContract(
            @Body RequestBody requestBody,
            Continuation<Object> continuation
    );

    @POST("api/Loan/getUsageCreditTimeline")
    Object getUsageCreditTimeline(
        @Body RequestBody requestBody,
        Continuation<? super UsageCreditTimeLineModel> continuation
    );

    /**
     * Its invoice counterpart, getExtendPaymentInvoice, sends contractId and an optional amount in
     * the query instead of a body.
     */
    @POST("api/Loan/extendPayment")
    Object extendPayment(
        @Body RequestBody requestBody,
        Continuation<? super ExtendPaymentResponse> continuation
    );

    @POST("api/Loan/payInvoiceByContractNo")
    Object payInvoiceByContractNo(
        @Body RequestBody requestBody,
        Continuation<? super PayInvoiceByContractNoResponse> continuation
    );

    @POST("api/Loan/payInstallment")
    Object payInstallment(
        @Body RequestBody requestBody,
        Continuation<? super PayInstallmentResponseModel> continuation
    );

    @POST("api/Loan/payLoanPreSettlement")
    Object payLoanPreSettlement(
        @Body RequestBody requestBody,
        Continuation<? super PoshtvanehRepaymentResponseModel> continuation
    );

    /**
     * Named extendDueDate, but it posts to extendContractDueDate and decodes into
     * PayLoanExtensionResponse.
     */
    @POST("api/Loan/extendContractDueDate")
    Object extendDueDate(
        @Body RequestBody requestBody,
        Continuation<? super PayLoanExtensionResponse> continuation
    );

    /**
     * Posts to cancelAssurancedLoan, spelled as in the path, and decodes into a plain Object like
     * the two confirm calls after it.
     */
    @POST("api/Loan/cancelAssurancedLoan")
    Object cancelAssuranceLoan(
        @Body RequestBody requestBody,
        Continuation<Object> continuation
    );

    @POST("api/Loan/confirmedAssuranceExpiredBottomSheet")
    Object confirmedAssuranceExpiredBottomSheet(
        @Body RequestBody requestBody,
        Continuation<Object> continuation
    );

    @POST("api/Loan/confirmDigitalCommissionExpire")
    Object confirmDigitalCommissionExpire(
        @Body RequestBody requestBody,
        Continuation<Object> continuation
    );



    /**
     * Both values are primitive longs, so unlike getExtendPaymentInvoice the amount cannot be
     * omitted; contractId 7 and amount 500000 give ?contractId=7&amount=500000.
     */
    @GET("api/Loan/getPartialPayInstallmentInvoice")
    Object getPartialPayInstallmentInvoice(
        @Query("contractId") long contractId,
        @Query("amount") long amount,
        Continuation<? super PartialPaymentInvoiceResponse> continuation
    );

    @POST("api/Loan/requestNextContract")
    Object requestNextContract(
        @Body RequestBody requestBody,
        Continuation<? super RequestNextContractResponse> continuation
    );

    @GET("api/Loan/getIncomeReceivedContractInfo")
    Object getIncomeReceivedContractInfo(
        @Query("contractId") long contractId,
        Continuation<? super IncomeReceivedContractInfoResponse> continuation
    );

    /**
     * Despite the get prefix, this is a POST to assuranceGateway that carries a request body.
     */
    @POST("api/Loan/assuranceGateway")
    Object getAssuranceGateway(
        @Body RequestBody requestBody,
        Continuation<? super AssuranceGatewayModel> continuation
    );

    /**
     * Every input here is boxed or a reference, so any of them may be null, and Retrofit then
     * leaves that key out. installmentStatus is a list, and Retrofit repeats its key once per
     * element: ["A","B"] becomes installmentStatus=A&installmentStatus=B, and an empty list adds
     * nothing. fromDate and toDate are passed as plain strings in whatever format the caller
     * supplies.
     */
    @GET("api/Loan/getInstallmentsDetail")
    Object getInstallmentsDetail(
        @Query("id") Long id,
        @Query("fromDate") String fromDate,
        @Query("toDate") String toDate,
        @Query("loanId") Long loanId,
        @Query("contractId") Long contractId,
        @Query("size") Integer size,
        @Query("offset") Integer offset,
        @Query("installmentStatus") ArrayList<String> installmentStatus,
        Continuation<? super ArrayList<LoanInstallmentModel>> continuation
    );

    /**
     * Takes no arguments, so the request carries no query string.
     */
    @GET("api/Loan/getChequeAssuranceCatalog")
    Object getChequeAssuranceCatalog(
        Continuation<? super ChequeAssuranceCatalogModel> continuation
    );
    /**
     * contractId is a primitive long and is always sent.
     */
    @GET("api/Loan/getChequeAssuranceStepsInfo")
    Object getChequeAssuranceStepsInfo(
        @Query("contractId") long contractId,
        Continuation<? super ChequeAssuranceStepsInfoModel> continuation
    );
}
