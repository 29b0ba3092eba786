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

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.uha;
import x.uya;

/**
 * Loan and contract endpoints under api/Loan. Every method takes its continuation last and returns
 * Object. Body calls take the whole request as one RequestBody, so the caller sets the field names
 * inside it.
 */
public interface LoanApi {
    @pg6("api/Loan/getLoanFinancialInfo")
    Object getLoanFinancialInfo(
        @uha("contractId") long contractId,
        b83<? super LoanFinancialInfoModel> continuation
    );

    /**
     * size comes before offset here. Both are ints, so swapping them at a call site compiles and
     * quietly changes paging.
     */
    @pg6("api/Loan/getContracts")
    Object getContracts(
            @uha("size") int size,
            @uha("offset") int offset,
            b83<? super ArrayList<ContractModel>> continuation
    );

    /**
     * The model arrives wrapped in uya, while the other contract lookups yield their model
     * directly.
     */
    @pg6("api/Loan/getContractInfo")
    Object getContractInfo(
            @uha("contractId") long contractId,
            b83<? super uya<ContractModel>> continuation
    );
    @pg6("api/Loan/getContractLandingInfo")
    Object getContractLandingInfo(
            @uha("contractId") long contractId,
            b83<? super ContractLandingInfoModel> continuation
    );
    /**
     * The path segment is getAssuranceLandingInfo, not the method name. It yields the same model
     * type as getContractLandingInfo.
     */
    @pg6("api/Loan/getAssuranceLandingInfo")
    Object getContractAssuranceLandingInfo(
        @uha("contractId") long contractId,
        b83<? super ContractLandingInfoModel> continuation
    );

    @pg6("api/Loan/getContractDetailInfo")
    Object getContractDetailInfo(
            @uha("contractId") long contractId,
            b83<? super ArrayList<ContractDetailInfoModel>> continuation
    );

    /**
     * planId is boxed, so a caller can pass null. type is a primitive int and always has a value.
     */
    @pg6("api/Loan/getContractDetailEventInfo")
    Object getContractDetailEventInfo(
            @uha("contractId") long contractId,
            @uha("planId") Long planId,
            @uha("type") int type,
            b83<? super ContractDetailEventInfoModel> continuation
    );

    /**
     * contractId is a boxed Long and may be null, unlike the primitive long ids in most calls
     * here.
     */
    @pg6("api/Loan/getLoanList")
    Object getLoanList(
            @uha("contractId") Long contractId,
            @uha("size") int size,
            @uha("offset") int offset,
            b83<? super ArrayList<LoanModel>> continuation
    );

    @pg6("api/Loan/getInstallments")
    Object getInstallments(
            @uha("contractId") Long contractId,
            b83<? super ArrayList<InstallmentModel>> continuation
    );

    @pg6("api/Loan/getCreditCardContractInfo")
    Object getCreditCardContractInfo(
            @uha("contractId") long contractId,
            b83<? super CreditCardContractInfo> continuation
    );

    /**
     * A single long id goes out under the plural key contractIds.
     */
    @pg6("api/Loan/getSuggestedContracts")
    Object getSuggestedContracts(
        @uha("contractIds") long contractId,
        b83<? super SuggestedContractsResponse> continuation
    );

    /**
     * amount is boxed and may be null. contractId is primitive and may not.
     */
    @pg6("api/Loan/getExtendPaymentInvoice")
    Object getExtendPaymentInvoice(
            @uha("contractId") long contractId,
            @uha("amount") Long amount,
            b83<? super ExtendPaymentInvoiceResponse> continuation
    );

    @pg6("api/Loan/getAssuranceInfoList")
    Object getAssuranceInfoList(
        @uha("contractId") Long contractId,
        b83<? super ArrayList<AssuranceModel>> continuation
    );

    @pg6("api/Loan/getLoanContractAgreementList")
    Object getLoanContractAgreementList(
        @uha("contractId") long contractId,
        b83<? super ArrayList<ContractAgreementList>> continuation
    );

    /**
     * Takes no contract id; the continuation is its only argument.
     */
    @pg6("api/Loan/getLoanPayableAmount")
    Object getLoanPayableAmount(
        b83<? super LoanPayableAmountResponse> continuation
    );

    /**
     * Calls typed b83<Object> get no response model class, so nothing here maps their reply to
     * fields.
     */
    @dr9("api/Loan/checkUsageCreditValidation")
    Object checkUsageCreditValidation(
        @h31 RequestBody requestBody,
        b83<Object> continuation
    );

    @dr9("api/Loan/basicCheckUsageCreditValidation")
    Object basicCheckUsageCreditValidation(
        @h31 RequestBody requestBody,
        b83<Object> continuation
    );

    @dr9("api/Loan/applyContract")
    Object applyContract(
        @h31 RequestBody requestBody,
        b83<Object> continuation
    );

    @dr9("api/Loan/partialPayInstallment")
    Object partialPayInstallment(
        @h31 RequestBody requestBody,
        b83<? super PartialPayInstallmentResponseModel> continuation
    );

    @dr9("api/Loan/revokeLoan")
    Object revokeLoan(
            @h31 RequestBody requestBody,
            b83<? super LoanModel> continuation
    );

    @dr9("api/Loan/calculateMoravedehCredit")
    Object calculateMoravedehCredit(
            @h31 RequestBody requestBody,
            b83<? super CreditCardCalculatorResponseModel> continuation
    );

    @dr9("api/Loan/removeUserFromContract")
    Object removeUserFromContract(
            @h31 RequestBody requestBody,
            b83<Object> continuation
    );

    /**
     * Despite the get prefix, this call shares the body-call annotation and sends its input as a
     * RequestBody.
     */
    @dr9("api/Loan/getUsageCreditTimeline")
    Object getUsageCreditTimeline(
        @h31 RequestBody requestBody,
        b83<? super UsageCreditTimeLineModel> continuation
    );

    @dr9("api/Loan/extendPayment")
    Object extendPayment(
        @h31 RequestBody requestBody,
        b83<? super ExtendPaymentResponse> continuation
    );

    @dr9("api/Loan/payInvoiceByContractNo")
    Object payInvoiceByContractNo(
        @h31 RequestBody requestBody,
        b83<? super PayInvoiceByContractNoResponse> continuation
    );

    @dr9("api/Loan/payInstallment")
    Object payInstallment(
        @h31 RequestBody requestBody,
        b83<? super PayInstallmentResponseModel> continuation
    );

    @dr9("api/Loan/payLoanPreSettlement")
    Object payLoanPreSettlement(
        @h31 RequestBody requestBody,
        b83<? super PoshtvanehRepaymentResponseModel> continuation
    );

    /**
     * The method name extendDueDate maps to the path extendContractDueDate.
     */
    @dr9("api/Loan/extendContractDueDate")
    Object extendDueDate(
        @h31 RequestBody requestBody,
        b83<? super PayLoanExtensionResponse> continuation
    );

    /**
     * The path spells cancelAssurancedLoan, while the method name drops the d.
     */
    @dr9("api/Loan/cancelAssurancedLoan")
    Object cancelAssuranceLoan(
        @h31 RequestBody requestBody,
        b83<Object> continuation
    );

    @dr9("api/Loan/confirmedAssuranceExpiredBottomSheet")
    Object confirmedAssuranceExpiredBottomSheet(
        @h31 RequestBody requestBody,
        b83<Object> continuation
    );

    @dr9("api/Loan/confirmDigitalCommissionExpire")
    Object confirmDigitalCommissionExpire(
        @h31 RequestBody requestBody,
        b83<Object> continuation
    );



    /**
     * contractId and amount are primitive longs here, so amount always has a value, including 0.
     */
    @pg6("api/Loan/getPartialPayInstallmentInvoice")
    Object getPartialPayInstallmentInvoice(
        @uha("contractId") long contractId,
        @uha("amount") long amount,
        b83<? super PartialPaymentInvoiceResponse> continuation
    );

    @dr9("api/Loan/requestNextContract")
    Object requestNextContract(
        @h31 RequestBody requestBody,
        b83<? super RequestNextContractResponse> continuation
    );

    @pg6("api/Loan/getIncomeReceivedContractInfo")
    Object getIncomeReceivedContractInfo(
        @uha("contractId") long contractId,
        b83<? super IncomeReceivedContractInfoResponse> continuation
    );

    /**
     * Named get, but it takes a RequestBody like the other body calls.
     */
    @dr9("api/Loan/assuranceGateway")
    Object getAssuranceGateway(
        @h31 RequestBody requestBody,
        b83<? super AssuranceGatewayModel> continuation
    );

    /**
     * Every filter is boxed, so any may be null. installmentStatus passes a list of status strings
     * under one key.
     */
    @pg6("api/Loan/getInstallmentsDetail")
    Object getInstallmentsDetail(
        @uha("id") Long id,
        @uha("fromDate") String fromDate,
        @uha("toDate") String toDate,
        @uha("loanId") Long loanId,
        @uha("contractId") Long contractId,
        @uha("size") Integer size,
        @uha("offset") Integer offset,
        @uha("installmentStatus") ArrayList<String> installmentStatus,
        b83<? super ArrayList<LoanInstallmentModel>> continuation
    );

    /**
     * Takes no arguments besides the continuation.
     */
    @pg6("api/Loan/getChequeAssuranceCatalog")
    Object getChequeAssuranceCatalog(
        b83<? super ChequeAssuranceCatalogModel> continuation
    );
    @pg6("api/Loan/getChequeAssuranceStepsInfo")
    Object getChequeAssuranceStepsInfo(
        @uha("contractId") long contractId,
        b83<? super ChequeAssuranceStepsInfoModel> continuation
    );
}
