/*
 * Collects micro-loan calculator inputs from toggle buttons and text fields, checks each one
 * against a fixed range or a range supplied by the contract, and sends a MicroLoanCalculatorModel
 * to the one-payment view model or the installment view model, depending on the repayment toggle.
 * Each view model's result LiveData opens a bottom sheet that lists the chosen options as chips
 * and shows the returned amounts. resultItems is shared state: buildCalculatorModel replaces it
 * with the input summary, and showResultBottomSheet appends result lines to it. onCreate must
 * create the view models and the contract id holder before onCreateView wires listeners and
 * observers to them.
 */
package com.evridor.wepod.view.fragments.microloan;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evridor.wepod.R;
import com.evridor.wepod.model.ContractModel;
import com.evridor.wepod.model.MicroLoanCalculatorModel;
import com.evridor.wepod.model.MicroLoanResponseModel;
import com.evridor.wepod.system.customview.CommaSeparatedEditText;
import com.evridor.wepod.system.customview.DayMonthEditText;
import com.evridor.wepod.system.enums.DepositType;
import com.evridor.wepod.system.enums.RequestStatus;
import com.evridor.wepod.system.util.Amount;
import com.evridor.wepod.system.util.KeyboardUtils;
import com.evridor.wepod.system.util.OnSingleClickListener;
import com.evridor.wepod.system.util.PhoneNumberValidator;
import com.evridor.wepod.system.util.ToastHelper;
import com.evridor.wepod.view.fragments.microloan.viewmodel.CalculateMicroLoanWithInstallmentViewModel;
import com.evridor.wepod.view.fragments.microloan.viewmodel.CalculateMicroLoanWithOnePaymentViewModel;
import com.evridor.wepod.view.fragments.microloan.viewmodel.ContractInfoViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

import databinding.MicroLoanFacilityCalculationFragmentBinding;

public class MicroLoanFacilityCalculationFragment extends MicroLoanBaseFragment {

    /**
     * The two calculation view models are scoped to this fragment in onCreate, and their results
     * and status codes are observed with the view lifecycle.
     */
    private CalculateMicroLoanWithOnePaymentViewModel onePaymentViewModel;
    private CalculateMicroLoanWithInstallmentViewModel installmentViewModel;
    /**
     * This view model is scoped to the hosting activity, so contract info loaded there reaches
     * this screen and supplies the loan-amount bounds.
     */
    private ContractInfoViewModel contractInfoViewModel;
    private MicroLoanFacilityCalculationFragmentBinding binding;
    /**
     * Built from the fragment arguments in onCreate; its contract id is copied into every
     * calculator model.
     */
    private ContractIdHolder contractIdHolder;

    /**
     * Holds the chip labels for the result sheet. Each buildCalculatorModel call rebuilds it,
     * showResultBottomSheet adds result lines to it, and the sheet reads whichever list is current
     * when a result arrives.
     */
    ArrayList<String> resultItems = new ArrayList<>();

    /**
     * Only reached when the installment toggle is on; the answer comes back through
     * onInstallmentResult.
     */
    private void calculateWithInstallment(MicroLoanCalculatorModel microLoanCalculatorModel) {
        installmentViewModel.calculate(microLoanCalculatorModel);
    }

    private void calculateWithOnePayment(MicroLoanCalculatorModel microLoanCalculatorModel) {
        onePaymentViewModel.calculate(microLoanCalculatorModel);
    }

    /**
     * Reads the toggles and fields into a new model and collects summary labels in a fresh
     * resultItems as it goes. Every check runs even after an earlier one fails, so all invalid
     * fields get a red border in one pass; any failure shows a toast and returns null. Entered
     * amounts are multiplied by 10 before they go into the model, so an entry of 450,000 becomes
     * 4,500,000.
     */
    private MicroLoanCalculatorModel buildCalculatorModel() {
        MicroLoanCalculatorModel microLoanCalculatorModel = new MicroLoanCalculatorModel();
        microLoanCalculatorModel.setContractId(contractIdHolder.getContractId());
        // A new list replaces the field, so a list that an already shown sheet received is left
        // untouched.
        resultItems = new ArrayList<>();
        resultItems.clear();

        // When short-term is not checked the current deposit type is used, so the model always
        // gets one of the two types.
        if (binding.shortTermDepositButton.isChecked()) {
            microLoanCalculatorModel.setDepositType(DepositType.ShortTermDeposit.getDepositType());
            resultItems.add(getString(R.string.deposit_type_prefix, binding.shortTermDepositButton.getText().toString()));
        } else {
            microLoanCalculatorModel.setDepositType(DepositType.CurrentDeposit.getDepositType());
            resultItems.add(getString(R.string.deposit_type_prefix, binding.currentDepositButton.getText().toString()));

        }

        // Falls through to 0.18 when neither the 12 nor the 15 button is checked. Each branch
        // stores the rate as a fraction, 0.12 for 12 percent, and adds a fixed label as its
        // summary chip.
        if (binding.interestRate12Button.isChecked()) {
            microLoanCalculatorModel.setInterestRate(0.12d);
            resultItems.add(getString(R.string.interest_prefix, "\u066a\u06f1\u06f2"));
        } else if (binding.interestRate15Button.isChecked()) {
            microLoanCalculatorModel.setInterestRate(0.15d);
            resultItems.add(getString(R.string.interest_prefix, "\u066a\u06f1\u06f5"));
        } else {
            microLoanCalculatorModel.setInterestRate(0.18d);
            resultItems.add(getString(R.string.interest_prefix, "\u066a\u06f1\u06f8"));
        }

        boolean validationError = false;


        // Installment mode needs a month count from 12 to 36 inclusive: 11 or 37 fails, and 24 is
        // stored.
        if (binding.installmentRepaymentButton.isChecked()) {
            resultItems.add(binding.installmentRepaymentButton.getText().toString());
            if (binding.repaymentMonthsEditText.getTextWithoutUnit().isEmpty() || Integer.parseInt(binding.repaymentMonthsEditText.getTextWithoutUnit()) < 12
                    || Integer.parseInt(binding.repaymentMonthsEditText.getTextWithoutUnit()) > 36) {
                binding.repaymentMonthsEditText.setBackgroundResource(R.drawable.rectangle_red_border);
                validationError = true;
            } else {
                microLoanCalculatorModel.setRepaymentPeriodMonths(Integer.parseInt(binding.repaymentMonthsEditText.getTextWithoutUnit()));
                // The chip shows the field text with its unit, while the model gets the bare
                // number.
                resultItems.add(getString(R.string.repayment_prefix, binding.repaymentMonthsEditText.getText().toString()));
            }
            // When calculating by deposit, the installment amount as entered must lie between
            // 300,000 and 1,000,000,000 inclusive; it is stored multiplied by 10.
            if (binding.calculateByDepositButton.isChecked()) {
                if (binding.installmentAmountEditText.getTextWithoutComma().isEmpty() || Long.parseLong(binding.installmentAmountEditText.getTextWithoutComma()) < 300000
                        || Long.parseLong(binding.installmentAmountEditText.getTextWithoutComma()) > 1000000000) {
                    binding.installmentAmountEditText.setBackgroundResource(R.drawable.rectangle_red_border);
                    validationError = true;
                } else {
                    microLoanCalculatorModel.setInstallmentAmount(Long.parseLong(binding.installmentAmountEditText.getTextWithoutComma()) * 10);
                }
            }
        } else {
            // One-payment mode checks a day count from 90 to 365 instead of months.
            resultItems.add(binding.onePaymentButton.getText().toString());
            if (binding.repaymentDaysEditText.getTextWithoutUnit().isEmpty() || Integer.parseInt(binding.repaymentDaysEditText.getTextWithoutUnit()) < 90
                    || Integer.parseInt(binding.repaymentDaysEditText.getTextWithoutUnit()) > 365) {
                binding.repaymentDaysEditText.setBackgroundResource(R.drawable.rectangle_red_border);
                validationError = true;
            } else {
                microLoanCalculatorModel.setRepaymentPeriodDays(Integer.parseInt(binding.repaymentDaysEditText.getTextWithoutUnit()));
                resultItems.add(getString(R.string.repayment_prefix, binding.repaymentDaysEditText.getText().toString()));
            }
            // The deposit balance only has to be present and non-zero; it has no upper bound here.
            if (binding.calculateByDepositButton.isChecked()) {
                if (binding.depositBalanceEditText.getTextWithoutComma().isEmpty() || Long.parseLong(binding.depositBalanceEditText.getTextWithoutComma()) == 0) {
                    binding.depositBalanceEditText.setBackgroundResource(R.drawable.rectangle_red_border);
                    validationError = true;
                } else {
                    microLoanCalculatorModel.setDepositBalance(Long.parseLong(binding.depositBalanceEditText.getTextWithoutComma()) * 10);
                }
            }
        }
        // The deposit term is checked in both modes, with the same 90 to 365 day range as the
        // one-payment period, and its chip uses the bare number.
        if (binding.depositTermDaysEditText.getTextWithoutUnit().isEmpty() || Integer.parseInt(binding.depositTermDaysEditText.getTextWithoutUnit()) < 90
                || Integer.parseInt(binding.depositTermDaysEditText.getTextWithoutUnit()) > 365) {
            binding.depositTermDaysEditText.setBackgroundResource(R.drawable.rectangle_red_border);
            validationError = true;
        } else {
            microLoanCalculatorModel.setDepositTermDays(Integer.parseInt(binding.depositTermDaysEditText.getTextWithoutUnit()));
            resultItems.add(getString(R.string.deposit_term_days_prefix, binding.depositTermDaysEditText.getTextWithoutUnit()));
        }

        if (binding.calculateByLoanAmountButton.isChecked()) {
            // Loan amount bounds come from the activity-scoped contract info, divided by 10 into
            // the field's unit. Example: a contract minimum of 5,000,000 accepts 500,000 and up.
            // Until the contract value with its extra info and both limits is set, the field is marked invalid.
            if (binding.loanAmountEditText.getTextWithoutComma().isEmpty() || contractInfoViewModel.getContractInfo().getValue() == null
                    || contractInfoViewModel.getContractInfo().getValue().getExtraInfo() == null
                    || contractInfoViewModel.getContractInfo().getValue().getExtraInfo().getMinimumLoanAmount() == null
                    || contractInfoViewModel.getContractInfo().getValue().getExtraInfo().getMaximumLoanAmount() == null
                    || Long.parseLong(binding.loanAmountEditText.getTextWithoutComma())
                    < (int) (contractInfoViewModel.getContractInfo().getValue().getExtraInfo().getMinimumLoanAmount() / 10) || Long.parseLong(binding.loanAmountEditText.getTextWithoutComma())
                    > (int) (contractInfoViewModel.getContractInfo().getValue().getExtraInfo().getMaximumLoanAmount() / 10)) {
                binding.loanAmountEditText.setBackgroundResource(R.drawable.rectangle_red_border);
                validationError = true;
            } else {
                microLoanCalculatorModel.setLoanAmount(Long.parseLong(binding.loanAmountEditText.getTextWithoutComma()) * 10);
            }
        }

        // A null return tells the click handler to call neither view model.
        if (validationError) {
            ToastHelper.show(getString(R.string.errorEmptyFields), R.drawable.circle_red);
            return null;
        }

        return microLoanCalculatorModel;
    }

    /**
     * Needs the binding from onCreateView and the view models from onCreate, because it registers
     * listeners on the one and observers on the other.
     */
    private void setupListeners() {
        binding.calculateByDepositButton.setOnCheckedChangeListener((compoundButton, b) -> onPaymentTypeChecked(compoundButton, b));
        binding.installmentRepaymentButton.setOnCheckedChangeListener(((compoundButton, b) -> onRepaymentTypeChecked(compoundButton, b)));
        binding.shortTermDepositButton.setOnCheckedChangeListener((compoundButton, b) -> onShortTermDepositChecked(compoundButton, b));
        binding.interestRate12Button.setOnCheckedChangeListener((compoundButton, b) -> onInterestRate12Checked(compoundButton, b));
        binding.interestRate15Button.setOnCheckedChangeListener(((compoundButton, b) -> onInterestRate15Checked(compoundButton, b)));
        binding.interestRate18Button.setOnCheckedChangeListener((compoundButton, b) -> onInterestRate18Checked(compoundButton, b));

        binding.calculateButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The keyboard is hidden before validation runs.
                KeyboardUtils.hideKeyboard(requireActivity());
                // buildCalculatorModel runs once to test for null and, when that passes, runs
                // again to produce the model that is sent. The second run resets resultItems and
                // reads the fields again, so the summary on the sheet comes from that run.
                if (binding.onePaymentButton.isChecked()) {
                    if(buildCalculatorModel()!=null){
                        calculateWithOnePayment(buildCalculatorModel());
                    }
                } else {
                    if(buildCalculatorModel()!=null){
                        calculateWithInstallment(buildCalculatorModel());
                    }
                }
            }
        });

        // Both results go to the same sheet builder, and observing with the view lifecycle owner
        // stops delivery once the view is destroyed.
        onePaymentViewModel.getCalculationResult().observe(getViewLifecycleOwner(), microLoanResponseModel -> onOnePaymentResult(microLoanResponseModel));
        installmentViewModel.getCalculationResult().observe(getViewLifecycleOwner(), microLoanResponseModel -> onInstallmentResult(microLoanResponseModel));
    }

    /**
     * Checked means calculating by deposit: the loan amount field is hidden, and the installment
     * amount shows in installment mode or the deposit balance shows in one-payment mode. Unchecked
     * leaves only the loan amount field visible. The text colours swap so that the selected option
     * is drawn in black.
     */
    private void onPaymentTypeChecked(CompoundButton compoundButton, boolean b) {
        if (b) {
            binding.calculateByDepositButton.setTextColor(getResources().getColor(R.color.black));
            binding.calculateByLoanAmountButton.setTextColor(getResources().getColor(R.color.white));
            binding.loanAmountLayout.setVisibility(View.GONE);
            if (binding.installmentRepaymentButton.isChecked()) {
                binding.depositBalanceLayout.setVisibility(View.GONE);
                binding.installmentAmountInputLayout.setVisibility(View.VISIBLE);
            } else {
                binding.depositBalanceLayout.setVisibility(View.VISIBLE);
                binding.installmentAmountInputLayout.setVisibility(View.GONE);
            }
        } else {
            binding.calculateByLoanAmountButton.setTextColor(getResources().getColor(R.color.black));
            binding.calculateByDepositButton.setTextColor(getResources().getColor(R.color.white));
            binding.depositBalanceLayout.setVisibility(View.GONE);
            binding.loanAmountLayout.setVisibility(View.VISIBLE);
            binding.installmentAmountInputLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Checked shows the months field and unchecked shows the days field. The deposit-dependent
     * input follows the same pairing as onPaymentTypeChecked: deposit with installment shows the
     * installment amount, and deposit with one payment shows the deposit balance. Together the two
     * handlers keep the visible fields in line with the current pair of toggles.
     */
    private void onRepaymentTypeChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.repaymentMonthsLayout.setVisibility(View.VISIBLE);
            binding.repaymentDaysLayout.setVisibility(View.GONE);
            if (binding.calculateByDepositButton.isChecked()) {
                binding.depositBalanceLayout.setVisibility(View.GONE);
                binding.installmentAmountInputLayout.setVisibility(View.VISIBLE);
            } else if (binding.calculateByLoanAmountButton.isChecked()) {
                binding.installmentAmountInputLayout.setVisibility(View.GONE);
            }
        } else {
            binding.installmentAmountInputLayout.setVisibility(View.GONE);
            binding.repaymentMonthsLayout.setVisibility(View.GONE);
            binding.repaymentDaysLayout.setVisibility(View.VISIBLE);
            if (binding.calculateByDepositButton.isChecked()) {
                binding.depositBalanceLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    // A short-term deposit combined with the 12% rate shows a warning and disables calculation
    private void onShortTermDepositChecked(CompoundButton compoundButton, boolean b) {

        // Calculation is disabled only when 12 percent is already selected, while unchecking
        // short-term always re-enables it whatever the rate is.
        if (b) {
            if (binding.interestRate12Button.isChecked()) {
                binding.unavailableOptionWarning.setVisibility(View.VISIBLE);
                binding.calculateButton.setEnabled(false);
            }
        } else {
            binding.unavailableOptionWarning.setVisibility(View.GONE);
            binding.calculateButton.setEnabled(true);
        }
    }

    /**
     * Makes the same check from the rate side. It has no unchecked branch, because selecting 15 or
     * 18 percent clears the warning through those buttons' own handlers.
     */
    private void onInterestRate12Checked(CompoundButton compoundButton, boolean b) {
        if (b) {
            if (binding.shortTermDepositButton.isChecked()) {
                binding.unavailableOptionWarning.setVisibility(View.VISIBLE);
                binding.calculateButton.setEnabled(false);
            }
        }
    }

    /**
     * Selecting 15 percent clears the warning and re-enables calculation, since 12 percent is the
     * only rate these handlers block with short-term deposits.
     */
    private void onInterestRate15Checked(CompoundButton compoundButton, boolean b) {
        if (b) {
            binding.unavailableOptionWarning.setVisibility(View.GONE);
            binding.calculateButton.setEnabled(true);
        }
    }

    /**
     * Same reset as the 15 percent handler.
     */
    private void onInterestRate18Checked(CompoundButton compoundButton, boolean b) {
        if (b) {
            binding.unavailableOptionWarning.setVisibility(View.GONE);
            binding.calculateButton.setEnabled(true);
        }
    }

    /**
     * A null result is ignored and opens no sheet; a non-null result shows the summary from the
     * last buildCalculatorModel run.
     */
    private void onOnePaymentResult(MicroLoanResponseModel microLoanResponseModel) {
        if (microLoanResponseModel != null) {
            showResultBottomSheet(resultItems, microLoanResponseModel);
        }
    }

    private void onInstallmentResult(MicroLoanResponseModel microLoanResponseModel) {
        if (microLoanResponseModel != null) {
            showResultBottomSheet(resultItems, microLoanResponseModel);
        }
    }

    /**
     * Maps a status code to the loading flag: LOADING sets it, success or failure clears it, and
     * null or any other code leaves it as it is.
     */
    private void handleInstallmentLoadingState(Integer status) {
        if (status != null) {
            if (status.equals(RequestStatus.LOADING.get())) {
                binding.setIsLoading(true);
            } else if (status.equals(RequestStatus.CALL_SUCCESS.get()) ||
                    status.equals(RequestStatus.CALL_FAILURE.get())) {
                binding.setIsLoading(false);
            }
        }
    }

    /**
     * Writes the same isLoading binding variable as the installment handler, so whichever status
     * arrives last decides what is shown.
     */
    private void handleOnePaymentLoadingState(Integer status) {
        if (status != null) {
            if (status.equals(RequestStatus.LOADING.get())) {
                binding.setIsLoading(true);
            } else if (status.equals(RequestStatus.CALL_SUCCESS.get()) ||
                    status.equals(RequestStatus.CALL_FAILURE.get())) {
                binding.setIsLoading(false);
            }
        }
    }

    /**
     * Converts the contract limits to whole display units by dividing by 10,000,000, with 1 as the
     * value for amounts not above that: a minimum of 55,000,000 shows 5, and one of 8,000,000
     * shows 1. Nothing changes unless the model, its extra info and both limits are present.
     */
    private void bindContractLoanLimits(ContractModel contractModel) {
        if (contractModel != null){
            if (contractModel.getExtraInfo() != null) {
                if (contractModel.getExtraInfo().getMinimumLoanAmount() != null
                        && contractModel.getExtraInfo().getMaximumLoanAmount() != null) {
                    if (contractModel.getExtraInfo().getMinimumLoanAmount() > 10000000) {
                        binding.setMinimumLoanAmount((int) (contractModel.getExtraInfo().getMinimumLoanAmount() / 10000000));
                    } else {
                        binding.setMinimumLoanAmount(1);
                    }
                    if (contractModel.getExtraInfo().getMaximumLoanAmount() > 10000000) {
                        binding.setMaximumLoanAmount((int) (contractModel.getExtraInfo().getMaximumLoanAmount() / 10000000));
                    } else {
                        binding.setMaximumLoanAmount(1);
                    }
                    // The live validator gets the limits divided by 10 into the entry unit, the
                    // same conversion buildCalculatorModel uses. A new watcher is attached on each
                    // emission that passes the checks, and earlier watchers stay attached.
                    binding.loanAmountEditText.addTextChangedListener(createCommaAmountValidator(binding.loanAmountEditText,
                            (int) (contractModel.getExtraInfo().getMinimumLoanAmount() / 10),
                            (int) (contractModel.getExtraInfo().getMaximumLoanAmount() / 10)));

                }
            }
        }
    }

    /**
     * The clicked view is not used; only the dialog is dismissed.
     */
    private static void dismissBottomSheet(BottomSheetDialog resultBottomSheetDialog, View view) {
        resultBottomSheetDialog.dismiss();
    }

    /**
     * Sends each view model's status codes to its own loading handler for as long as the view
     * exists.
     */
    private void observeLoadingStates() {
        installmentViewModel.getErrorCode().observe(getViewLifecycleOwner(), status -> handleInstallmentLoadingState(status));
        onePaymentViewModel.getErrorCode().observe(getViewLifecycleOwner(), status -> handleOnePaymentLoadingState(status));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These calculation view models belong to this fragment, while the contract view model
        // belongs to the activity. requireArguments throws IllegalStateException when the fragment
        // was created without arguments.
        onePaymentViewModel = new ViewModelProvider(this).get(CalculateMicroLoanWithOnePaymentViewModel.class);
        installmentViewModel = new ViewModelProvider(this).get(CalculateMicroLoanWithInstallmentViewModel.class);
        contractInfoViewModel = new ViewModelProvider(requireActivity()).get(ContractInfoViewModel.class);
        contractIdHolder = ContractIdHolder.create(requireArguments());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.micro_loan_facility_calculation_fragment, container, false);
        // Only the months field gets setDay(false); the two day fields keep their default.
        binding.repaymentMonthsEditText.setDay(false);
        // These live validators use the same ranges as buildCalculatorModel, 12 to 36 months and
        // 90 to 365 days, so a field turns red while typing before calculate is pressed.
        binding.repaymentMonthsEditText.addTextChangedListener(createDayMonthValidator(binding.repaymentMonthsEditText, 12, 36));
        binding.repaymentDaysEditText.addTextChangedListener(createDayMonthValidator(binding.repaymentDaysEditText, 90, 365));
        // The deposit balance field gets only the reset watcher, so editing clears a red border
        // but never adds one.
        binding.depositBalanceEditText.addTextChangedListener(createAmountResetWatcher(binding.depositBalanceEditText));
        binding.depositTermDaysEditText.addTextChangedListener(createDayMonthValidator(binding.depositTermDaysEditText, 90, 365));
        // The reset watcher is registered before the range validator, so on each edit it turns the
        // border gray first and the validator can then turn it red.
        binding.installmentAmountEditText.addTextChangedListener(createAmountResetWatcher(binding.installmentAmountEditText));
        binding.installmentAmountEditText.addTextChangedListener(createCommaAmountValidator(binding.installmentAmountEditText, 300_000, 1_000_000_000));
        // Both loan limits stay at zero until bindContractLoanLimits receives contract info with
        // both bounds.
        binding.setMinimumLoanAmount(0);
        binding.setMaximumLoanAmount(0);
        setupListeners();
        observeLoadingStates();
        // The limits are bound again every time the shared contract info emits.
        contractInfoViewModel.getContractInfo().observe(getViewLifecycleOwner(), contractModel -> bindContractLoanLimits(contractModel));
        return binding.getRoot();
    }

    /**
     * Returns a watcher that restores the gray border after any edit, undoing a red border set by
     * buildCalculatorModel.
     */
    private TextWatcher createAmountResetWatcher(CommaSeparatedEditText editText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editText.setBackground(getResources().getDrawable(R.drawable.light_gray_border));
            }
        };
    }

    /**
     * The returned watcher turns the field red when its value is outside the bounds and gray when
     * the field is empty or the value is within them, and a bound of 0 turns off that side. With
     * bounds 300,000 and 1,000,000,000, an entry of 250,000 turns red, 500,000 turns gray, and
     * 2,000,000,000 turns red.
     */
    private TextWatcher createCommaAmountValidator(CommaSeparatedEditText editText, int lowerBound, int upperBound) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null || editable.toString().trim().equals("")) {
                    editText.setBackground(getResources().getDrawable(R.drawable.light_gray_border));
                } else {
                    // When PhoneNumberValidator.isValid accepts the digits, the background is left
                    // as it was.
                    if (!PhoneNumberValidator.isValid(editText.getTextWithoutComma().trim())) {
                        // The upper check parses the digits as a long, and the lower check parses
                        // them as an int.
                        if (upperBound != 0 && Long.parseLong(editText.getTextWithoutComma()) > upperBound) {
                            editText.setBackground(getResources().getDrawable(R.drawable.rectangle_red_border));
                        } else if (lowerBound != 0 && Integer.parseInt(editText.getTextWithoutComma()) < lowerBound) {
                            editText.setBackground(getResources().getDrawable(R.drawable.rectangle_red_border));
                        } else {
                            editText.setBackground(getResources().getDrawable(R.drawable.light_gray_border));
                        }
                    }
                }
            }
        };
    }

    /**
     * Applies the same logic as createCommaAmountValidator to the text without its unit, with both
     * comparisons done on int values.
     */
    private TextWatcher createDayMonthValidator(DayMonthEditText editText, int lowerBound, int upperBound) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null || editable.toString().trim().equals("")) {
                    editText.setBackground(getResources().getDrawable(R.drawable.light_gray_border));
                } else {
                    if (!PhoneNumberValidator.isValid(editText.getTextWithoutUnit().trim())) {
                        if (upperBound != 0 && Integer.parseInt(editText.getTextWithoutUnit()) > upperBound) {
                            editText.setBackground(getResources().getDrawable(R.drawable.rectangle_red_border));
                        } else if (lowerBound != 0 && Integer.parseInt(editText.getTextWithoutUnit()) < lowerBound) {
                            editText.setBackground(getResources().getDrawable(R.drawable.rectangle_red_border));
                        } else {
                            editText.setBackground(getResources().getDrawable(R.drawable.light_gray_border));
                        }
                    }
                }
            }
        };
    }

    /**
     * Builds and shows a new dialog for each result. If the deposit balance, loan amount or
     * installment amount is null or negative, only the invalid message is shown; otherwise the
     * score, one of the two amounts and the minimum daily deposit are shown. One chip is then
     * added for each entry in resultItems, including the result lines appended here, which stay in
     * the field until the next build replaces the list.
     */
    private void showResultBottomSheet(ArrayList<String> resultItems, MicroLoanResponseModel microLoanResponseModel) {
        BottomSheetDialog resultBottomSheetDialog;
        View bottomSheet;
        TextView installmentAmountTextView;
        RelativeLayout installmentAmountLayout;
        RelativeLayout facilityAmountLayout;
        TextView minimumAmountTextView;
        ConstraintLayout resultLayout;
        TextView invalidResultTextView;
        TextView facilityAmountTextView;
        TextView scoreAmountTextView;
        Button reCalculateButton;

        resultBottomSheetDialog = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogThemeTopRounded);
        bottomSheet = requireActivity().getLayoutInflater().inflate(R.layout.calculation_result_bottom_sheet, null);
        resultBottomSheetDialog.setContentView(bottomSheet);
        resultLayout = bottomSheet.findViewById(R.id.result_layout);

        invalidResultTextView = bottomSheet.findViewById(R.id.invalid_result);
        facilityAmountTextView = bottomSheet.findViewById(R.id.facility_amount);
        scoreAmountTextView = bottomSheet.findViewById(R.id.score_amount);
        reCalculateButton = bottomSheet.findViewById(R.id.reCalculate);
        installmentAmountLayout = bottomSheet.findViewById(R.id.result_installment_amount_layout);
        facilityAmountLayout = bottomSheet.findViewById(R.id.result_facility_amount_layout);
        installmentAmountTextView = bottomSheet.findViewById(R.id.installment_amount);
        minimumAmountTextView = bottomSheet.findViewById(R.id.minimum_amount);


        if (microLoanResponseModel == null || microLoanResponseModel.getDepositBalance() == null ||
                microLoanResponseModel.getDepositBalance() < 0 ||
                microLoanResponseModel.getLoanAmount() == null ||
                microLoanResponseModel.getLoanAmount() < 0 ||
                microLoanResponseModel.getInstallmentAmount() == null ||
                microLoanResponseModel.getInstallmentAmount() < 0) {
            invalidResultTextView.setVisibility(View.VISIBLE);
            invalidResultTextView.setText(invalidResultTextView.getText().toString());

        } else {
            resultLayout.setVisibility(View.VISIBLE);
            // The score shown is the credit point truncated to an int plus one: 4.7 shows 5.
            scoreAmountTextView.setText(String.valueOf(microLoanResponseModel.getCreditPoint().intValue() + 1));

            // A zero installment amount adds no chip.
            if (microLoanResponseModel.getInstallmentAmount().doubleValue() != 0.0) {
                resultItems.add(getString(R.string.installment_amount_prefix, new Amount(microLoanResponseModel.getInstallmentAmount()).formatted));
            }
            // Only installment repayment combined with a loan-amount input shows the installment
            // amount; the other three combinations show the loan amount as the facility.
            if (binding.installmentRepaymentButton.isChecked() && binding.calculateByLoanAmountButton.isChecked()) {
                installmentAmountLayout.setVisibility(View.VISIBLE);
                installmentAmountTextView.setText(new Amount(microLoanResponseModel.getInstallmentAmount()).formatted);
            } else {
                facilityAmountLayout.setVisibility(View.VISIBLE);
                facilityAmountTextView.setText(new Amount(microLoanResponseModel.getLoanAmount()).formatted);
            }
            // The deposit balance feeds both the chip and the text view labelled as the minimum
            // daily deposit.
            Amount timesPayout = new Amount(microLoanResponseModel.getDepositBalance());
            resultItems.add(getString(R.string.minimum_daily_deposit_prefix, timesPayout.formatted));
            minimumAmountTextView.setText(timesPayout.formatted);
        }

        ChipGroup chipGroup = (ChipGroup) bottomSheet.findViewById(R.id.chip_group);
        for (int i = 0; i < resultItems.size(); i++) {
            String text = resultItems.get(i);
            Chip chip = new Chip(requireActivity());
            // Converts 4 dp to pixels for the current screen, so the corner radius is 8 px at a
            // density of 2.0.
            int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    getResources().getDisplayMetrics());
            chip.setChipCornerRadius(paddingDp);
            chip.setText(text);
            chip.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_2a));
            // The chips are plain labels: they are not clickable and are not padded out to the
            // minimum touch size.
            chip.setEnsureMinTouchTargetSize(false);
            chip.setClickable(false);
            chipGroup.addView(chip);
        }

        // Recalculating only closes the sheet, so the form keeps its entries for another try.
        reCalculateButton.setOnClickListener(v -> dismissBottomSheet(resultBottomSheetDialog, v));

        resultBottomSheetDialog.show();
    }
}
