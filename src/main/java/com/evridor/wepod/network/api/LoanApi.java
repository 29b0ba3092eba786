/*
 * Declares Retrofit suspend endpoints under api/Loan for contracts, loans, installments, usage
 * credit, payments and extensions. Most GET lookups key on a contractId query parameter and decode
 * into their own model, while actions send a caller-built RequestBody. Only getContractInfo
 * returns a Retrofit Response wrapper, so its caller handles the HTTP status itself. The nested
 * InstallmentsDetailDefaults class lets callers reach getInstallmentsDetail with any subset of its
 * filters nulled by a bitmask, which drops those filters from the query string.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.ContractAgreementList;
import com.evridor.wepod.model.ContractDetailEventInfoModel;
import com.evridor.wepod.model.ContractModel;
import com.evridor.wepod.model.CreditCardCalculatorResponseModel;
import com.evridor.wepod.model.CreditCardContractInfo;
import com.evridor.wepod.model.ExtendPaymentInvoiceResponse;
import com.evridor.wepod.model.ExtendPaymentResponse;
import com.evridor.wepod.model.IncomeReceivedContractInfoResponse;
import com.evridor.wepod.model.InstallmentModel;
import com.evridor.wepod.model.LoanFinancialInfoModel;
import com.evridor.wepod.model.LoanInstallmentModel;
import com.evridor.wepod.model.LoanModel;
import com.evridor.wepod.model.PartialPayInstallmentResponseModel;
import com.evridor.wepod.model.PartialPaymentInvoiceResponse;
import com.evridor.wepod.model.PayInstallmentResponseModel;
import com.evridor.wepod.model.PoshtvanehRepaymentResponseModel;
import com.evridor.wepod.model.SuggestedContractsResponse;
import com.evridor.wepod.model.UsageCreditDetailModel;
import com.evridor.wepod.model.UsageCreditTimeLineModel;
import com.evridor.wepod.model.response.PayInvoiceByContractNoResponse;
import com.evridor.wepod.model.response.PayLoanExtensionResponse;
import com.evridor.wepod.model.response.RequestNextContractResponse;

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
     * Both paging values are primitive ints, so they are always present in the query. Note that
     * the argument order is size before offset.
     */
    @GET("api/Loan/getContracts")
    Object getContracts(
            @Query("size") int size,
            @Query("offset") int offset,
            Continuation<? super ArrayList<ContractModel>> continuation
    );

    /**
     * Because the model is wrapped in Response, a non-2xx reply comes back as a value instead of
     * being thrown as an HttpException, and its body may then be null. The caller must check
     * isSuccessful before reading body().
     */
    @GET("api/Loan/getContractInfo")
    Object getContractInfo(
            @Query("contractId") long contractNumber,
            Continuation<? super Response<ContractModel>> continuation
    );

    /**
     * contractNumber is boxed, so passing null omits contractId and sends only size and offset.
     */
    @GET("api/Loan/getLoanList")
    Object getLoanList(
            @Query("contractId") Long contractNumber,
            @Query("size") int size,
            @Query("offset") int offset,
            Continuation<? super ArrayList<LoanModel>> continuation
    );

    /**
     * Posts the caller's body to revokeLoan and decodes the reply as a LoanModel.
     */
    @POST("api/Loan/revokeLoan")
    Object getRevokeLoan(@Body RequestBody requestBody, Continuation<? super LoanModel> continuation);

    @GET("api/Loan/getInstallments")
    Object getInstallments(
            @Query("contractId") Long contractId,
            Continuation<? super ArrayList<InstallmentModel>> continuation
    );

    /**
     * Every filter is boxed or a list, so any of them may be null and is then dropped from the
     * query. The status list expands into one installmentStatus parameter per element: ["A","B"]
     * yields installmentStatus=A&installmentStatus=B.
     */
    @GET("api/Loan/getInstallmentsDetail")
    Object getInstallmentsDetail(
            @Query("id") Long loanInstallmentId,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate,
            @Query("loanId") Long loanId,
            @Query("contractId") Long contractId,
            @Query("size") Integer size,
            @Query("offset") Integer offset,
            @Query("installmentStatus") ArrayList<String> installmentOrderStatus,
            Continuation<? super ArrayList<LoanInstallmentModel>> continuation
    );

    @GET("api/Loan/getLoanFinancialInfo")
    Object getLoanFinancialInfo(
            @Query("contractId") long contractId,
            Continuation<? super LoanFinancialInfoModel> continuation
    );

    @GET("api/Loan/getLoanContractAgreementList")
    Object getLoanContractAgreementList(
            @Query("contractId") long contractNumber,
            Continuation<? super ArrayList<ContractAgreementList>> continuation
    );


    /**
     * Like the other Object-typed actions here, this returns an untyped reply. A non-2xx status
     * surfaces only as a thrown HttpException.
     */
    @POST("api/Loan/applyContract")
    Object applyContract(
            @Body RequestBody requestAgreeObject,
            Continuation<Object> continuation
    );

    @POST("api/Loan/removeUserFromContract")
    Object removeUserFromContract(
            @Body RequestBody requestCalculateObject,
            Continuation<Object> continuation
    );


    @GET("api/Loan/getUsageCreditDetail")
    Object getUsageCreditDetail(
            @Query("contractId") long contractId,
            Continuation<? super UsageCreditDetailModel> continuation
    );

    @POST("api/Loan/getUsageCreditTimeline")
    Object getUsageCreditTimeline(
            @Body RequestBody requestTimeLineObject,
            Continuation<? super UsageCreditTimeLineModel> continuation
    );

    @POST("api/Loan/payInstallment")
    Object payInstallment(
            @Body RequestBody requestPayInstallmentObject,
            Continuation<? super PayInstallmentResponseModel> continuation
    );

    @POST("api/Loan/partialPayInstallment")
    Object partialPayInstallment(
            @Body RequestBody requestPayInstallmentObject,
            Continuation<? super PartialPayInstallmentResponseModel> continuation
    );

    /**
     * contractId and amount are primitive longs, so both are always sent. By contrast,
     * getExtendPaymentInvoice can omit its amount.
     */
    @GET("api/Loan/getPartialPayInstallmentInvoice")
    Object getPartialPayInstallmentInvoice(
            @Query("contractId") long contractId,
            @Query("amount") long amount,
            Continuation<? super PartialPaymentInvoiceResponse> continuation
    );

    @POST("api/Loan/checkUsageCreditValidation")
    Object checkUsageCreditValidation(
            @Body RequestBody requestCheckUsageCreditValidationObject,
            Continuation<Object> continuation
    );

    /**
     * A null amount leaves the amount parameter out entirely, so only contractId is sent.
     */
    @GET("api/Loan/getExtendPaymentInvoice")
    Object getExtendPaymentInvoice(
            @Query("contractId") long contractId,
            @Query("amount") Long amount,
            Continuation<? super ExtendPaymentInvoiceResponse> continuation
    );

    @POST("api/Loan/extendPayment")
    Object extendPayment(
            @Body RequestBody requestExtendPaymentObject,
            Continuation<? super ExtendPaymentResponse> continuation
    );

    @POST("api/Loan/calculateMoravedehCredit")
    Object calculateMoravedehCredit(
            @Body RequestBody requestCalculateObject,
            Continuation<? super CreditCardCalculatorResponseModel> continuation
    );

    @GET("api/Loan/getCreditCardContractInfo")
    Object getCreditCardContractInfo(
            @Query("contractId") long contractId,
            Continuation<? super CreditCardContractInfo> continuation
    );

    @GET("api/Loan/getIncomeReceivedContractInfo")
    Object getIncomeReceivedContractInfo(
            @Query("contractId") long contractId,
            Continuation<? super IncomeReceivedContractInfoResponse> continuation
    );

    /**
     * The method name differs from the path: extendDueDate posts to extendContractDueDate.
     */
    @POST("api/Loan/extendContractDueDate")
    Object extendDueDate(
            @Body RequestBody requestExtendPaymentObject,
            Continuation<? super PayLoanExtensionResponse> continuation
    );

    @POST("api/Loan/requestNextContract")
    Object requestNextContract(
            @Body RequestBody requestExtendPaymentObject,
            Continuation<? super RequestNextContractResponse> continuation
    );

    @POST("api/Loan/confirmDigitalCommissionExpire")
    Object confirmDigitalCommissionExpire(
            @Body RequestBody requestExtendPaymentObject,
            Continuation<Object> continuation
    );

    /**
     * Only one long can be passed here despite the plural query name; it is sent as a single
     * contractIds parameter.
     */
    @GET("api/Loan/getSuggestedContracts")
    Object getSuggestedContracts(
            @Query("contractIds") long contractIds,
            Continuation<? super SuggestedContractsResponse> continuation
    );

    /**
     * contractId and type are primitives and always sent. A null planId is omitted.
     */
    @GET("api/Loan/getContractDetailEventInfo")
    Object getContractDetailEventInfo(
            @Query("contractId") long contractNumber,
            @Query("planId") Long planId,
            @Query("type") int type,
            Continuation<? super ContractDetailEventInfoModel> continuation
    );

    @POST("api/Loan/payInvoiceByContractNo")
    Object payInvoiceByContractNo(
            @Body RequestBody payInvoiceObject,
            Continuation<? super PayInvoiceByContractNoResponse> continuation
    );

    @POST("api/Loan/payLoanPreSettlement")
    Object payLoanPreSettlement(
            @Body RequestBody requestExtendPaymentObject,
            Continuation<? super PoshtvanehRepaymentResponseModel> continuation
    );

    /**
     * Calls getInstallmentsDetail, passing null for every argument whose bit is set in the mask.
     */
    public abstract class InstallmentsDetailDefaults {
        /**
         * Mask bits map in argument order, from 1 for loanInstallmentId to 128 for
         * installmentOrderStatus, and each set bit replaces its argument with null. For example,
         * mask 96 (32 + 64) nulls size and offset, so neither paging parameter appears in the
         * query, while every other argument passes through unchanged.
         */
        public static Object getInstallmentsDetailWithDefaults(
                LoanApi liveInstance,
                Long loanInstallmentId,
                String fromDate,
                String toDate,
                Long loanId,
                Long contractId,
                Integer size,
                Integer offset,
                ArrayList<String> installmentOrderStatus,
                Continuation<? super ArrayList<LoanInstallmentModel>> continuation,
                int mask,
                Object object
        ) {
            // A non-null trailing object marks a super call, which this helper refuses with
            // UnsupportedOperationException instead of dispatching.
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInstallmentsDetail");
            }
            // The call goes through liveInstance, which must be non-null. Whatever LoanApi
            // implementation it is, including the Retrofit proxy, receives the already-masked
            // arguments and the original continuation.
            return liveInstance.getInstallmentsDetail(
                    (mask & 1) != 0 ? null : loanInstallmentId,
                    (mask & 2) != 0 ? null : fromDate,
                    (mask & 4) != 0 ? null : toDate,
                    (mask & 8) != 0 ? null : loanId,
                    (mask & 16) != 0 ? null : contractId,
                    (mask & 32) != 0 ? null : size,
                    (mask & 64) != 0 ? null : offset,
                    (mask & 128) != 0 ? null : installmentOrderStatus,
                    continuation
            );
        }
    }
}
