/*
 * Declares the Retrofit endpoints for loan contracts. They cover listing contracts and loans,
 * installment, assurance and event details, credit calculations and validations, and actions such
 * as paying, extending, renewing, revoking and cancelling. Every method is a Kotlin suspend
 * function called from Java. The final Continuation names the decoded type, and the Object return
 * is either that value or the suspension marker. GET calls take input only as query parameters,
 * where null boxed values are dropped and primitives always sent. POST calls take a RequestBody
 * the caller has already serialized.
 */
package com.evridor.wepod.data.network.api;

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
import com.evridor.wepod.data.model.PoshtvanehRepaymentResponseModel;
import com.evridor.wepod.data.model.SuggestedContractsResponse;
import com.evridor.wepod.data.model.UsageCreditTimeLineModel;
import com.evridor.wepod.data.model.response.PayInvoiceByContractNoResponse;
import com.evridor.wepod.data.model.response.PayLoanExtensionResponse;
import com.evridor.wepod.data.model.response.RequestNextContractResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoanApi {

    /**
     * Paging values are primitives, so both size and offset always appear in the query.
     */
    @GET("api/Loan/getContracts")
    Object getContracts(@Query("size") int size, @Query("offset") int offset,
                        Continuation<? super ArrayList<ContractModel>> continuation);

    /**
     * Unlike its neighbours, this yields the full Retrofit Response. A non-2xx status does not
     * throw here, so callers must check isSuccessful and handle a null body themselves.
     */
    @GET("api/Loan/getContractInfo")
    Object getContractInfo(@Query("contractId") long id,
                           Continuation<? super Response<ContractModel>> continuation);

    @GET("api/Loan/getLoanFinancialInfo")
    Object getLoanFinancialInfo(@Query("contractId") long id,
                                Continuation<? super LoanFinancialInfoModel> continuation);

    @GET("api/Loan/getContractDetailInfo")
    Object getContractDetailInfo(@Query("contractId") long id,
                                 Continuation<? super ArrayList<ContractDetailInfoModel>> continuation);

    @GET("api/Loan/getLoanContractAgreementList")
    Object getLoanContractAgreementList(@Query("contractId") long id,
                                        Continuation<? super ArrayList<ContractAgreementList>> continuation);

    /**
     * A null contract id drops the filter, while size and offset are always sent.
     */
    @GET("api/Loan/getLoanList")
    Object getLoanList(@Query("contractId") Long id, @Query("size") int size,
                       @Query("offset") int offset,
                       Continuation<? super ArrayList<LoanModel>> continuation);

    /**
     * The contract id is boxed, so a null value issues the call with no query at all.
     */
    @GET("api/Loan/getInstallments")
    Object getInstallments(@Query("contractId") Long id,
                           Continuation<? super ArrayList<InstallmentModel>> continuation);

    /**
     * The trackingStatus list is sent under the query name installmentStatus, with one repeated
     * parameter per element. For example, contractId=12, size=10, offset=0 and ["PAID","LATE"]
     * with the rest null gives
     * "?contractId=12&size=10&offset=0&installmentStatus=PAID&installmentStatus=LATE". An empty
     * list adds nothing.
     */
    @GET("api/Loan/getInstallmentsDetail")
    Object getInstallmentsDetail(@Query("id") Long id, @Query("fromDate") String fromDate,
                                 @Query("toDate") String toDate, @Query("loanId") Long loanId,
                                 @Query("contractId") Long contractId, @Query("size") Integer size,
                                 @Query("offset") Integer offset,
                                 @Query("installmentStatus") ArrayList<String> trackingStatus,
                                 Continuation<? super ArrayList<LoanInstallmentModel>> continuation);

    /**
     * This is a boxed contract id, so a null value omits the filter.
     */
    @GET("api/Loan/getAssuranceInfoList")
    Object getAssuranceInfoList(@Query("contractId") Long contractId,
                                Continuation<? super ArrayList<AssuranceModel>> continuation);

    /**
     * contractId and type are primitives and always sent. planId is dropped when null.
     */
    @GET("api/Loan/getContractDetailEventInfo")
    Object getContractDetailEventInfo(@Query("contractId") long contractId,
                                      @Query("planId") Long planId,
                                      @Query("type") int type,
                                      Continuation<? super ContractDetailEventInfoModel> continuation);

    @GET("api/Loan/getContractLandingInfo")
    Object getContractLandingInfo(@Query("contractId") long contractId,
                                  Continuation<? super ContractLandingInfoModel> continuation);

    /**
     * The Java name differs from the server path getAssuranceLandingInfo. It shares its response
     * model with getContractLandingInfo.
     */
    @GET("api/Loan/getAssuranceLandingInfo")
    Object getContractAssuranceLandingInfo(@Query("contractId") long contractId,
                                           Continuation<? super ContractLandingInfoModel> continuation);

    @POST("api/Loan/getUsageCreditTimeline")
    Object getUsageCreditTimeline(@Body RequestBody body,
                                  Continuation<? super UsageCreditTimeLineModel> continuation);

    /**
     * The credit calculation inputs travel in the body, and the reply is the calculator response
     * model.
     */
    @POST("api/Loan/calculateMoravedehCredit")
    Object calculateMoravedehCredit(@Body RequestBody body,
                                    Continuation<? super CreditCardCalculatorResponseModel> continuation);

    @GET("api/Loan/getIncomeReceivedContractInfo")
    Object getIncomeReceivedContractInfo(@Query("contractId") long contractId,
                                         Continuation<? super IncomeReceivedContractInfoResponse> continuation);

    /**
     * Both validation calls declare only Object as their result.
     */
    @POST("api/Loan/basicCheckUsageCreditValidation")
    Object basicCheckUsageCreditValidation(@Body RequestBody body,
                                           Continuation<Object> continuation);

    @POST("api/Loan/checkUsageCreditValidation")
    Object checkUsageCreditValidation(@Body RequestBody body,
                                      Continuation<Object> continuation);

    @POST("api/Loan/payInstallment")
    Object payInstallment(@Body RequestBody body,
                          Continuation<? super PayInstallmentResponseModel> continuation);

    @POST("api/Loan/assuranceGateway")
    Object getAssuranceGateway(@Body RequestBody body,
                               Continuation<? super AssuranceGatewayModel> continuation);

    /**
     * Partial payment has its own response model, separate from payInstallment.
     */
    @POST("api/Loan/partialPayInstallment")
    Object partialPayInstallment(@Body RequestBody body,
                          Continuation<? super PartialPayInstallmentResponseModel> continuation);

    @POST("api/Loan/requestNextContract")
    Object requestNextContract(@Body RequestBody body,
                               Continuation<? super RequestNextContractResponse> continuation);

    /**
     * This is one of several POST actions here that declare no response model, only Object.
     */
    @POST("api/Loan/confirmDigitalCommissionExpire")
    Object confirmDigitalCommissionExpire(@Body RequestBody body,
                                          Continuation<Object> continuation);

    /**
     * Revocation returns the affected loan model.
     */
    @POST("api/Loan/revokeLoan")
    Object revokeLoan(@Body RequestBody body,
                      Continuation<? super LoanModel> continuation);

    @POST("api/Loan/applyContract")
    Object applyContract(@Body RequestBody body,
                         Continuation<Object> continuation);

    @POST("api/Loan/removeUserFromContract")
    Object removeUserFromContract(@Body RequestBody body,
                                  Continuation<Object> continuation);

    /**
     * This is a parameterless GET; any user scoping is not expressed in this signature.
     */
    @GET("api/Loan/getLoanPayableAmount")
    Object getLoanPayableAmount(Continuation<? super LoanPayableAmountResponse> continuation);

    /**
     * Both values are primitives, so contractId and amount are always sent, even when the amount
     * is 0.
     */
    @GET("api/Loan/getPartialPayInstallmentInvoice")
    Object getPartialPayInstallmentInvoice(@Query("contractId") long contractId,
                                           @Query("amount") long amount,
                                           Continuation<? super PartialPaymentInvoiceResponse> continuation);

    @GET("api/Loan/getChequeAssuranceCatalog")
    Object getChequeAssuranceCatalog(Continuation<? super ChequeAssuranceCatalogModel> continuation);

    @POST("api/Loan/confirmedAssuranceExpiredBottomSheet")
    Object confirmedAssuranceExpiredBottomSheet(@Body RequestBody body,
                                                Continuation<Object> continuation);

    @GET("api/Loan/getCreditCardContractInfo")
    Object getCreditCardContractInfo(@Query("contractId") long id,
                                     Continuation<? super CreditCardContractInfo> continuation);

    /**
     * Here amount is boxed, so a null amount is omitted and only contractId is sent.
     */
    @GET("api/Loan/getExtendPaymentInvoice")
    Object getExtendPaymentInvoice(@Query("contractId") long contractId,
                                   @Query("amount") Long amount,
                                   Continuation<? super ExtendPaymentInvoiceResponse> continuation);

    /**
     * The Java name is cancelAssuranceLoan, while the server path is spelled cancelAssurancedLoan.
     */
    @POST("api/Loan/cancelAssurancedLoan")
    Object cancelAssuranceLoan(@Body RequestBody body,
                               Continuation<Object> continuation);

    @POST("api/Loan/extendPayment")
    Object extendPayment(@Body RequestBody body,
                         Continuation<? super ExtendPaymentResponse> continuation);

    /**
     * The Java name is extendDueDate, while the path is extendContractDueDate.
     */
    @POST("api/Loan/extendContractDueDate")
    Object extendDueDate(@Body RequestBody body,
                         Continuation<? super PayLoanExtensionResponse> continuation);

    @GET("api/Loan/getChequeAssuranceStepsInfo")
    Object getChequeAssuranceStepsInfo(@Query("contractId") long contractId,
                                       Continuation<? super ChequeAssuranceStepsInfoModel> continuation);

    /**
     * The query name is plural, but the parameter is a single long, so one id is sent per call.
     */
    @GET("api/Loan/getSuggestedContracts")
    Object getSuggestedContracts(@Query("contractIds") long contractId,
                                 Continuation<? super SuggestedContractsResponse> continuation);

    /**
     * Pre-settlement returns its own repayment response model.
     */
    @POST("api/Loan/payLoanPreSettlement")
    Object payLoanPreSettlement(@Body RequestBody body,
                                Continuation<? super PoshtvanehRepaymentResponseModel> continuation);

    @POST("api/Loan/payInvoiceByContractNo")
    Object payInvoiceByContractNo(@Body RequestBody body,
                                  Continuation<? super PayInvoiceByContractNoResponse> continuation);
}
