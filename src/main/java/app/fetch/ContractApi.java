/*
 * Declares the remote contract operations as Kotlin-style suspend calls seen from Java. Each
 * method takes a Continuation for its result and returns Object, which in that convention is
 * either the finished result or the suspension marker, in which case the continuation is resumed
 * later. The calls load contracts, loans, installments, assurances, invoices and landing data, run
 * two calculators, and carry out payment and extension actions. The only body is a static helper
 * that routes to loadNextContract with its text left null. Methods declaring JSONException force
 * Java callers to catch or declare it.
 */
package app.fetch;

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
import kotlin.coroutines.Continuation;

import org.json.JSONException;

/**
 * Every call takes a Continuation last, typed with its result model, and returns a plain Object.
 * Parameters typed Long rather than long accept null.
 */
public interface ContractApi {
    /**
     * Takes a required long id plus two nullable amounts and two int options. The result arrives
     * as a CreditCardCalculatorResponseModel.
     */
    Object calculateCreditCard(long id, Long firstAmount, Long secondAmount, int firstOption, int secondOption, Continuation<? super CreditCardCalculatorResponseModel> continuation) throws JSONException;

    /**
     * Here the id, value and amount may all be null, and only the int option is primitive, unlike
     * the credit card calculator, whose id is required.
     */
    Object calculatePlanBased(Long id, Double value, Long amount, int option, Continuation<? super PlanBasedCalculatorResponse> continuation) throws JSONException;

    // Loads the next contract without the optional text argument.
    static Object findByContractNo$default(
            ContractApi contractApi,
            long id,
            Continuation continuation
    ) throws JSONException {
        // Despite the helper's name, the call goes to loadNextContract, and null stands for the
        // omitted text. Any implementation therefore has to accept a null text.
        return contractApi.loadNextContract(id, null, continuation);
    }

    Object loadAssuranceGateway(long id, Continuation<? super AssuranceGatewayModel> continuation) throws JSONException;

    /**
     * Takes no id, so the catalog request carries no contract selector.
     */
    Object loadChequeAssuranceCatalog(Continuation<? super ChequeAssuranceCatalogModel> continuation);

    Object loadChequeAssuranceSteps(long id, Continuation<? super ChequeAssuranceStepsInfoModel> continuation);

    Object loadContract(long id, Continuation<? super ContractModel> continuation);

    Object loadContractAgreements(long id, Continuation<? super ArrayList<ContractAgreementList>> continuation);

    /**
     * The id is a nullable Long here, whereas most single-contract loads take a primitive long.
     */
    Object loadContractAssurances(Long id, Continuation<? super ArrayList<AssuranceModel>> continuation);

    Object loadContractDetails(long id, Continuation<? super ArrayList<ContractDetailInfoModel>> continuation);

    /**
     * Besides the contract id, takes a nullable second id and an int count. The result is a single
     * ContractDetailEventInfoModel, not a list.
     */
    Object loadContractEvents(long id, Long otherId, int count, Continuation<? super ContractDetailEventInfoModel> continuation);

    /**
     * Has exactly the same parameter and result types as loadContractLandingInfo below, so the
     * compiler cannot catch a mix-up between the two.
     */
    Object loadContractLanding(long id, Continuation<? super ContractLandingInfoModel> continuation);

    Object loadContractLandingInfo(long id, Continuation<? super ContractLandingInfoModel> continuation);

    /**
     * Continuation<Object> leaves the result untyped, so the receiver must know what to cast it to.
     * The same holds for every call here with an Object result.
     */
    Object loadContractPayment(long id, Continuation<Object> continuation) throws JSONException;

    /**
     * Takes no id and yields a list of ContractModel, whereas loadContract returns one model for
     * one id.
     */
    Object loadContracts(Continuation<? super ArrayList<ContractModel>> continuation);

    Object loadCreditCardContract(long id, Continuation<? super CreditCardContractInfo> continuation);

    Object loadExtendPaymentInvoice(long id, Long otherId, Continuation<? super ExtendPaymentInvoiceResponse> continuation);

    Object loadFinancialInfo(long id, Continuation<? super LoanFinancialInfoModel> continuation);

    Object loadIncomeReceivedContract(long id, Continuation<? super IncomeReceivedContractInfoResponse> continuation);

    Object loadInstallments(Long id, Continuation<? super ArrayList<InstallmentModel>> continuation);

    Object loadInvoiceByContractNo(Long id, Continuation<? super PayInvoiceByContractNoResponse> continuation) throws JSONException;

    Object loadLoan(long id, Continuation<? super LoanModel> continuation) throws JSONException;

    Object loadLoanExtension(Long id, Continuation<? super PayLoanExtensionResponse> continuation) throws JSONException;

    /**
     * Two ints come first and the nullable id third, followed by the two Strings and the String
     * list. Positional callers must keep this order.
     */
    Object loadLoanInstallments(
            int firstNumber,
            int secondNumber,
            Long id,
            String firstText,
            String secondText,
            ArrayList<String> values,
            Continuation<? super ArrayList<LoanInstallmentModel>> continuation
    );

    /**
     * Both this and loadLoanInstallments take two ints and a nullable id, but here the id leads.
     * The two ints share a type, so swapping them compiles without complaint.
     */
    Object loadLoans(
            Long id,
            int firstNumber,
            int secondNumber,
            Continuation<? super ArrayList<LoanModel>> continuation
    );

    /**
     * text may be null, as findByContractNo$default passes it. That helper is the only place the
     * interface supplies a value for this argument.
     */
    Object loadNextContract(
            long id,
            String text,
            Continuation<? super RequestNextContractResponse> continuation
    ) throws JSONException;

    /**
     * Both ids are primitive longs, so neither can be null, unlike the nullable otherId of
     * loadExtendPaymentInvoice.
     */
    Object loadPartialPaymentInvoice(long id, long otherId, Continuation<? super PartialPaymentInvoiceResponse> continuation);

    Object loadPayableAmount(Continuation<? super LoanPayableAmountResponse> continuation);

    /**
     * Shares its exact signature with loadPaymentByContractId, so the two can be swapped by
     * mistake without a compile error.
     */
    Object loadPaymentByContract(long id, Long otherId, Continuation<Object> continuation) throws JSONException;

    Object loadPaymentByContractId(long id, Long otherId, Continuation<Object> continuation) throws JSONException;

    Object loadPaymentInfo(long id, Continuation<Object> continuation) throws JSONException;

    Object loadPaymentStatus(long id, Continuation<Object> continuation) throws JSONException;

    Object loadPoshtvanehRepayment(Long id, Continuation<? super PoshtvanehRepaymentResponseModel> continuation) throws JSONException;

    Object loadRepayment(long id, Continuation<Object> continuation) throws JSONException;

    Object loadSuggestedContracts(long id, Continuation<? super SuggestedContractsResponse> continuation);

    Object loadUsageCreditTimeline(long id, Continuation<? super UsageCreditTimeLineModel> continuation) throws JSONException;

    /**
     * The first id is nullable and the second primitive, whereas payInstallment takes two
     * primitive longs.
     */
    Object partialPayInstallment(Long id, long otherId, Continuation<? super PartialPayInstallmentResponseModel> continuation) throws JSONException;

    Object payExtension(long id, long otherId, Continuation<? super ExtendPaymentResponse> continuation) throws JSONException;

    /**
     * Takes three primitive ids and, like the payment loads, delivers an untyped result through
     * Continuation<Object>.
     */
    Object payExtensionInvoice(long id, long otherId, long thirdId, Continuation<Object> continuation) throws JSONException;

    Object payInstallment(long id, long otherId, Continuation<? super PayInstallmentResponseModel> continuation) throws JSONException;
}
