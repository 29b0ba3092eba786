package app.fetch;

import com.evridor.feature.contracts.common.data.model.AssuranceGatewayModel;
import com.evridor.feature.contracts.common.data.model.AssuranceModel;
import com.evridor.feature.contracts.common.data.model.ChequeAssuranceCatalogModel;
import com.evridor.feature.contracts.common.data.model.ChequeAssuranceStepsInfoModel;
import com.evridor.feature.contracts.common.data.model.ContractAgreementList;
import com.evridor.feature.contracts.common.data.model.ContractDetailEventInfoModel;
import com.evridor.feature.contracts.common.data.model.ContractDetailInfoModel;
import com.evridor.feature.contracts.common.data.model.ContractLandingInfoModel;
import com.evridor.feature.contracts.common.data.model.ContractModel;
import com.evridor.feature.contracts.common.data.model.CreditCardCalculatorResponseModel;
import com.evridor.feature.contracts.common.data.model.CreditCardContractInfo;
import com.evridor.feature.contracts.common.data.model.ExtendPaymentInvoiceResponse;
import com.evridor.feature.contracts.common.data.model.ExtendPaymentResponse;
import com.evridor.feature.contracts.common.data.model.IncomeReceivedContractInfoResponse;
import com.evridor.feature.contracts.common.data.model.InstallmentModel;
import com.evridor.feature.contracts.common.data.model.LoanFinancialInfoModel;
import com.evridor.feature.contracts.common.data.model.LoanInstallmentModel;
import com.evridor.feature.contracts.common.data.model.LoanModel;
import com.evridor.feature.contracts.common.data.model.LoanPayableAmountResponse;
import com.evridor.feature.contracts.common.data.model.PartialPayInstallmentResponseModel;
import com.evridor.feature.contracts.common.data.model.PartialPaymentInvoiceResponse;
import com.evridor.feature.contracts.common.data.model.PayInstallmentResponseModel;
import com.evridor.feature.contracts.common.data.model.PayInvoiceByContractNoResponse;
import com.evridor.feature.contracts.common.data.model.PayLoanExtensionResponse;
import com.evridor.feature.contracts.common.data.model.PlanBasedCalculatorResponse;
import com.evridor.feature.contracts.common.data.model.PoshtvanehRepaymentResponseModel;
import com.evridor.feature.contracts.common.data.model.RequestNextContractResponse;
import com.evridor.feature.contracts.common.data.model.SuggestedContractsResponse;
import com.evridor.feature.contracts.common.data.model.UsageCreditTimeLineModel;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Every call takes a Completion last, typed with its result model, and returns a plain Object.
 * Parameters typed Long rather than long accept null.
 */
public interface ContractApi {
    /**
     * Both amounts may be null, while the two int options always carry a value.
     */
    Object calculateCreditCard(long id, Long firstAmount, Long secondAmount, int firstOption, int secondOption, Completion<? super CreditCardCalculatorResponseModel> continuation) throws JSONException;

    Object calculatePlanBased(Long id, Double value, Long amount, int option, Completion<? super PlanBasedCalculatorResponse> continuation) throws JSONException;

    // Loads the next contract without the optional text argument.
    static Object findByContractNo$default(
            ContractApi contractApi,
            long id,
            Completion continuation
    ) throws JSONException {
        // Text is always null on this path, so loadNextContract has to accept a null text.
        return contractApi.loadNextContract(id, null, continuation);
    }

    Object loadAssuranceGateway(long id, Completion<? super AssuranceGatewayModel> continuation) throws JSONException;

    Object loadChequeAssuranceCatalog(Completion<? super ChequeAssuranceCatalogModel> continuation);

    Object loadChequeAssuranceSteps(long id, Completion<? super ChequeAssuranceStepsInfoModel> continuation);

    Object loadContract(long id, Completion<? super ContractModel> continuation);

    Object loadContractAgreements(long id, Completion<? super ArrayList<ContractAgreementList>> continuation);

    /**
     * The id is boxed and may be null, unlike the long ids most calls here take.
     */
    Object loadContractAssurances(Long id, Completion<? super ArrayList<AssuranceModel>> continuation);

    Object loadContractDetails(long id, Completion<? super ArrayList<ContractDetailInfoModel>> continuation);

    /**
     * otherId may be null; count is a plain int.
     */
    Object loadContractEvents(long id, Long otherId, int count, Completion<? super ContractDetailEventInfoModel> continuation);

    /**
     * Shares its result model with loadContractLandingInfo, yet the two remain separate calls.
     */
    Object loadContractLanding(long id, Completion<? super ContractLandingInfoModel> continuation);

    Object loadContractLandingInfo(long id, Completion<? super ContractLandingInfoModel> continuation);

    /**
     * Completion<Object> leaves the result untyped, so the receiver must know what to cast it to.
     * The same holds for every call here with an Object result.
     */
    Object loadContractPayment(long id, Completion<Object> continuation) throws JSONException;

    Object loadContracts(Completion<? super ArrayList<ContractModel>> continuation);

    Object loadCreditCardContract(long id, Completion<? super CreditCardContractInfo> continuation);

    Object loadExtendPaymentInvoice(long id, Long otherId, Completion<? super ExtendPaymentInvoiceResponse> continuation);

    Object loadFinancialInfo(long id, Completion<? super LoanFinancialInfoModel> continuation);

    Object loadIncomeReceivedContract(long id, Completion<? super IncomeReceivedContractInfoResponse> continuation);

    Object loadInstallments(Long id, Completion<? super ArrayList<InstallmentModel>> continuation);

    /**
     * JSONException is the checked exception from org.json. Callers of methods that declare it
     * must catch or propagate it.
     */
    Object loadInvoiceByContractNo(Long id, Completion<? super PayInvoiceByContractNoResponse> continuation) throws JSONException;

    Object loadLoan(long id, Completion<? super LoanModel> continuation) throws JSONException;

    Object loadLoanExtension(Long id, Completion<? super PayLoanExtensionResponse> continuation) throws JSONException;

    /**
     * Two ints, then a nullable id, two strings and a list. Only argument order tells the ints
     * apart, and likewise the strings.
     */
    Object loadLoanInstallments(
            int firstNumber,
            int secondNumber,
            Long id,
            String firstText,
            String secondText,
            ArrayList<String> values,
            Completion<? super ArrayList<LoanInstallmentModel>> continuation
    );

    Object loadLoans(
            Long id,
            int firstNumber,
            int secondNumber,
            Completion<? super ArrayList<LoanModel>> continuation
    );

    Object loadNextContract(
            long id,
            String text,
            Completion<? super RequestNextContractResponse> continuation
    ) throws JSONException;

    Object loadPartialPaymentInvoice(long id, long otherId, Completion<? super PartialPaymentInvoiceResponse> continuation);

    Object loadPayableAmount(Completion<? super LoanPayableAmountResponse> continuation);

    /**
     * Same signature as loadPaymentByContractId, so calling the wrong one of the two still
     * compiles.
     */
    Object loadPaymentByContract(long id, Long otherId, Completion<Object> continuation) throws JSONException;

    Object loadPaymentByContractId(long id, Long otherId, Completion<Object> continuation) throws JSONException;

    Object loadPaymentInfo(long id, Completion<Object> continuation) throws JSONException;

    Object loadPaymentStatus(long id, Completion<Object> continuation) throws JSONException;

    Object loadPoshtvanehRepayment(Long id, Completion<? super PoshtvanehRepaymentResponseModel> continuation) throws JSONException;

    Object loadRepayment(long id, Completion<Object> continuation) throws JSONException;

    Object loadSuggestedContracts(long id, Completion<? super SuggestedContractsResponse> continuation);

    Object loadUsageCreditTimeline(long id, Completion<? super UsageCreditTimeLineModel> continuation) throws JSONException;

    Object partialPayInstallment(Long id, long otherId, Completion<? super PartialPayInstallmentResponseModel> continuation) throws JSONException;

    Object payExtension(long id, long otherId, Completion<? super ExtendPaymentResponse> continuation) throws JSONException;

    /**
     * Three long ids in a row; the compiler cannot catch them passed in the wrong order.
     */
    Object payExtensionInvoice(long id, long otherId, long thirdId, Completion<Object> continuation) throws JSONException;

    Object payInstallment(long id, long otherId, Completion<? super PayInstallmentResponseModel> continuation) throws JSONException;
}
