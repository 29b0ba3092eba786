/*
 * Shows a micro-loan calculator form, checks its inputs and sends them to one of two calculation
 * view models, then shows the result in a bottom sheet. The radio listeners show and hide fields,
 * and can block the calculate button for one deposit and interest pairing. On click,
 * buildCalculatorModel checks every field, marks the bad ones red and returns either a filled
 * model or null. It also fills chipLabels, which showResultSheet extends with result values and
 * draws as chips. Contract info from an activity-scoped view model sets the loan-amount limits.
 */
package com.evridor.wepod.view.fragments.contracts.microloan;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evridor.wepod.model.ContractModel;
import com.evridor.wepod.model.MicroLoanCalculatorModel;
import com.evridor.wepod.model.MicroLoanResponseModel;
import com.evridor.wepod.system.customview.CommaSeparatedEditText;
import com.evridor.wepod.system.customview.DayMonthEditText;
import com.evridor.wepod.system.enums.DepositType;
import com.evridor.wepod.system.enums.RequestStatus;
import com.evridor.wepod.system.util.ClickListener;
import com.evridor.wepod.system.util.KeyboardUtils;
import com.evridor.wepod.system.util.MoneyFormatter;
import com.evridor.wepod.system.util.SnackbarUtil;
import com.evridor.wepod.system.util.TextUtil;
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.CalculateMicroLoanWithInstallmentViewModel;
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.CalculateMicroLoanWithOnePaymentViewModel;
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.ContractInfoViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

import binding.CalculationFragmentBinding;
import res.AppResourceStyles;
import res.ColorRes;
import res.ColorRes2;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

public class MicroLoanFacilityCalculationFragment extends BaseContractFragment {

    /**
     * Data-binding object for the inflated layout; set in onCreateView, and every listener and
     * observer in this class reads it.
     */
    private CalculationFragmentBinding binding;
    /**
     * Activity-scoped, so it can hold contract info loaded outside this fragment; it supplies the
     * min and max loan amounts.
     */
    private ContractInfoViewModel contractInfoViewModel;
    /**
     * Used when dailyRepaymentRadio is checked; its result and status LiveData are observed in the
     * view lifecycle.
     */
    private CalculateMicroLoanWithOnePaymentViewModel onePaymentViewModel;
    /**
     * Used for every other repayment choice.
     */
    private CalculateMicroLoanWithInstallmentViewModel installmentViewModel;
    /**
     * Summary labels for the last calculation: buildCalculatorModel replaces the list on each run,
     * and showResultSheet adds to this same list before drawing chips.
     */
    ArrayList chipLabels = new ArrayList<>();
    /**
     * Navigation arguments; only the contract id is read, and it goes into every calculator model.
     */
    private ContractArgs args;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two calculation view models are scoped to this fragment, so their results last as
        // long as the fragment and not the activity.
        onePaymentViewModel = new ViewModelProvider(this).get(CalculateMicroLoanWithOnePaymentViewModel.class);
        installmentViewModel = new ViewModelProvider(this).get(CalculateMicroLoanWithInstallmentViewModel.class);
        contractInfoViewModel = new ViewModelProvider(requireActivity()).get(ContractInfoViewModel.class);
        // requireArguments throws if the fragment was created without a bundle.
        args = ContractArgs.fromBundle(requireArguments());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // The binding must exist before the watchers and listeners below, which all go through it.
        binding = DataBindingUtil.inflate(inflater,
                LayoutRes.micro_loan_facility_calculation_fragment, container, false);

        // setDay(false) puts the months field in month mode; the days and deposit-term fields keep
        // the default.
        binding.monthsEditText.setDay(false);
        // The range watchers only recolour the border while typing; the same bounds (12 to 36
        // months, 90 to 365 days) are checked again in buildCalculatorModel.
        binding.monthsEditText.addTextChangedListener(dayMonthRangeWatcher(binding.monthsEditText, 12, 36));
        binding.daysEditText.addTextChangedListener(dayMonthRangeWatcher(binding.daysEditText, 90, 365));

        binding.depositEditText.addTextChangedListener(commaFieldWatcher(binding.depositEditText));
        binding.depositTermEditText.addTextChangedListener(dayMonthRangeWatcher(binding.depositTermEditText, 90, 365));

        // Both watchers are attached here: the first resets the border to gray on each edit, and
        // the range watcher added after it sets the final colour.
        binding.installmentEditText.addTextChangedListener(commaFieldWatcher(binding.installmentEditText));
        binding.installmentEditText.addTextChangedListener(commaRangeWatcher(binding.installmentEditText, 300000, 1000000000));

        // Limits stay 0 until applyLoanLimits gets contract info with both amounts.
        binding.setMinLoanInMillions(0);
        binding.setMaxLoanInMillions(0);


        setupListeners();
        observeViewModels();

        // If the contract info is already loaded, LiveData sends it at once, so the limits apply
        // as soon as the view exists.
        contractInfoViewModel.getContractInfo().observe(getViewLifecycleOwner(), this::applyLoanLimits);

        return binding.getRoot();
    }

    private void setupListeners() {
        // The listeners below change layout visibility and the warning state as radios toggle;
        // none of them starts a calculation.
        binding.installmentRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onLoanTypeChecked(isChecked));

        binding.monthlyRepaymentRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onRepaymentTypeChecked(isChecked));

        binding.shortTermDepositRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onShortTermDepositChecked(isChecked));

        binding.lowInterestRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onCurrentDepositChecked(isChecked));

        binding.midInterestRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onInterestLowChecked(isChecked));

        binding.highInterestRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onInterestMidChecked(isChecked));


        binding.calculateButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {

                // The keyboard is hidden first so the snackbar or result sheet is not covered.
                KeyboardUtils.hideKeyboard(requireActivity());

                // Daily repayment goes to the one-payment view model and any other choice to the
                // installment one; nothing is sent when validation returns null.
                if (binding.dailyRepaymentRadio.isChecked()) {
                    if (buildCalculatorModel() != null) {
                        requestOnePaymentCalculation(buildCalculatorModel());

                    }
                } else {
                    if (buildCalculatorModel() != null) {
                        requestInstallmentCalculation(buildCalculatorModel());
                    }
                }
            }
        });

        // A non-null result from either view model opens a new result sheet built from the current
        // chipLabels.
        onePaymentViewModel.getResult().observe(getViewLifecycleOwner(), this::showOnePaymentResult);

        installmentViewModel.getResult().observe(getViewLifecycleOwner(), this::showInstallmentResult);

    }

    private void showOnePaymentResult(MicroLoanResponseModel irrCalculationResponseModel) {

        if (irrCalculationResponseModel != null) {
            showResultSheet(chipLabels, irrCalculationResponseModel);
        }
    }

    private void showInstallmentResult(MicroLoanResponseModel irrCalculationResponseModel) {

        if (irrCalculationResponseModel != null) {
            showResultSheet(chipLabels, irrCalculationResponseModel);
        }
    }


    /**
     * Runs when installmentRadio toggles; checked means installment mode and unchecked means
     * loan-amount mode. The text colours swap between the two radios. In installment mode the
     * repayment radio decides the field: monthly shows the installment amount, daily shows the
     * deposit balance.
     */
    private void onLoanTypeChecked(boolean isChecked) {
        if (isChecked) {
            binding.installmentRadio.setTextColor(getResources().getColor(ColorRes.black));
            binding.loanAmountRadio.setTextColor(getResources().getColor(ColorRes.white));

            binding.loanAmountLayout.setVisibility(View.GONE);
            if (binding.monthlyRepaymentRadio.isChecked()) {
                binding.depositBalanceLayout.setVisibility(View.GONE);
                binding.installmentAmountLayout.setVisibility(View.VISIBLE);
            } else {
                binding.depositBalanceLayout.setVisibility(View.VISIBLE);
                binding.installmentAmountLayout.setVisibility(View.GONE);
            }
        } else {
            binding.loanAmountRadio.setTextColor(getResources().getColor(ColorRes.black));
            binding.installmentRadio.setTextColor(getResources().getColor(ColorRes.white));
            binding.depositBalanceLayout.setVisibility(View.GONE);
            binding.loanAmountLayout.setVisibility(View.VISIBLE);
            binding.installmentAmountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Monthly repayment shows the months field, and the installment field only in installment
     * mode. Daily repayment shows the days field instead, and the deposit balance field in
     * installment mode.
     */
    private void onRepaymentTypeChecked(boolean isChecked) {
        if (isChecked) {
            binding.monthlyRepaymentLayout.setVisibility(View.VISIBLE);
            binding.daysRepaymentLayout.setVisibility(View.GONE);

            if (binding.installmentRadio.isChecked()) {
                binding.depositBalanceLayout.setVisibility(View.GONE);
                binding.installmentAmountLayout.setVisibility(View.VISIBLE);
            } else if (binding.loanAmountRadio.isChecked()) {
                // In loan-amount mode the deposit balance layout is left as it is here.
                binding.installmentAmountLayout.setVisibility(View.GONE);
            }
        } else {
            binding.installmentAmountLayout.setVisibility(View.GONE);
            binding.monthlyRepaymentLayout.setVisibility(View.GONE);
            binding.daysRepaymentLayout.setVisibility(View.VISIBLE);

            if (binding.installmentRadio.isChecked()) {
                binding.depositBalanceLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Short-term deposit together with lowInterestRadio is the blocked pairing: a warning shows
     * and calculate is disabled. Leaving short-term always clears the block.
     */
    private void onShortTermDepositChecked(boolean isChecked) {
        if (isChecked) {
            if (binding.lowInterestRadio.isChecked()) {
                binding.warningView.setVisibility(View.VISIBLE);
                binding.calculateButton.setEnabled(false);
            }
        } else {
            binding.warningView.setVisibility(View.GONE);
            binding.calculateButton.setEnabled(true);
        }
    }

    /**
     * Registered on lowInterestRadio, so it raises the same block when that radio is checked while
     * short-term deposit is already chosen.
     */
    private void onCurrentDepositChecked(boolean isChecked) {
        if (isChecked) {
            if (binding.shortTermDepositRadio.isChecked()) {
                binding.warningView.setVisibility(View.VISIBLE);
                binding.calculateButton.setEnabled(false);
            }
        }
    }

    /**
     * Registered on midInterestRadio; checking it lifts the warning and enables calculate.
     */
    private void onInterestLowChecked(boolean isChecked) {
        if (isChecked) {
            binding.warningView.setVisibility(View.GONE);
            binding.calculateButton.setEnabled(true);
        }
    }

    /**
     * Registered on highInterestRadio, with the same effect as the mid-rate listener.
     */
    private void onInterestMidChecked(boolean isChecked) {
        if (isChecked) {
            binding.warningView.setVisibility(View.GONE);
            binding.calculateButton.setEnabled(true);
        }
    }


    private void requestInstallmentCalculation(MicroLoanCalculatorModel irrCalculationModel) {
        installmentViewModel.calculate(irrCalculationModel);
    }


    private void requestOnePaymentCalculation(MicroLoanCalculatorModel irrCalculationModel) {
        onePaymentViewModel.calculate(irrCalculationModel);
    }

    /**
     * The installment view model's status goes to handleOnePaymentStatus and the one-payment
     * status to handleInstallmentStatus; both handlers are the same, so each one drives the shared
     * loading flag.
     */
    private void observeViewModels() {

        installmentViewModel.getStatus()
                .observe(getViewLifecycleOwner(), this::handleOnePaymentStatus);

        onePaymentViewModel.getStatus()
                .observe(getViewLifecycleOwner(), this::handleInstallmentStatus);
    }

    /**
     * LOADING turns the loading flag on, and success or failure turns it off; null and any other
     * status leave it unchanged.
     */
    private void handleOnePaymentStatus(Integer status) {
        if (status != null) {
            if (status == RequestStatus.LOADING.get())
                binding.setLoading(true);
            else if (status == RequestStatus.CALL_SUCCESS.get()
                    || status == RequestStatus.CALL_FAILURE.get())
                binding.setLoading(false);
        }
    }

    /**
     * Same rules as handleOnePaymentStatus.
     */
    private void handleInstallmentStatus(Integer status) {
        if (status != null) {
            if (status == RequestStatus.LOADING.get())
                binding.setLoading(true);
            else if (status == RequestStatus.CALL_SUCCESS.get()
                    || status == RequestStatus.CALL_FAILURE.get())
                binding.setLoading(false);
        }
    }

    /**
     * Checks every visible input and counts failures in alert, so all bad fields turn red in one
     * pass instead of stopping at the first. It returns null after a snackbar if any check fails.
     * Amount fields are multiplied by 10 before they go into the model.
     */
    private MicroLoanCalculatorModel buildCalculatorModel() {

        int alert = 0;
        MicroLoanCalculatorModel model = new MicroLoanCalculatorModel();
        model.setContractId(args.getContractId());
        // A new list is made on each run, so labels from an earlier attempt or an earlier result
        // sheet do not carry over.
        chipLabels = new ArrayList<>();
        chipLabels.clear();

        if (binding.shortTermDepositRadio.isChecked()) {
            // Any state other than short-term counts as current deposit.
            model.setDepositType(DepositType.ShortTermDeposit.getDepositType());
            chipLabels.add(getString(StringRes.deposit_type_prefix, binding.shortTermDepositRadio.getText().toString()));
        } else {
            model.setDepositType(DepositType.CurrentDeposit.getDepositType());
            chipLabels.add(getString(StringRes.deposit_type_prefix, binding.currentDepositRadio.getText().toString()));
        }

        if (binding.lowInterestRadio.isChecked()) {
            // Each rate pairs with a fixed label; high rate 0.18 is the fallback when neither low
            // nor mid is checked.
            model.setInterestRate(0.12);
            chipLabels.add(getString(StringRes.interest_prefix, "\u066a\u06f1\u06f2"));
        } else if (binding.midInterestRadio.isChecked()) {
            model.setInterestRate(0.15);
            chipLabels.add(getString(StringRes.interest_prefix, "\u066a\u06f1\u06f5"));
        } else {
            model.setInterestRate(0.18);
            chipLabels.add(getString(StringRes.interest_prefix, "\u066a\u06f1\u06f8"));

        }


        if (binding.monthlyRepaymentRadio.isChecked()) {
            chipLabels.add(binding.monthlyRepaymentRadio.getText().toString());

            // Empty or out-of-range months counts as a failure; for example 10 or 40 fails, while
            // 24 is accepted and 24 goes into the model.
            if (!binding.monthsEditText.getTextWithoutUnit().isEmpty()
                    && Integer.parseInt(binding.monthsEditText.getTextWithoutUnit()) >= 12
                    && Integer.parseInt(binding.monthsEditText.getTextWithoutUnit()) <= 36) {
                model.setRepaymentPeriodMonths(Integer.parseInt(binding.monthsEditText.getTextWithoutUnit()));
                chipLabels.add(getString(StringRes.repayment_prefix, binding.monthsEditText.getText().toString()));
            } else {
                alert++;
                binding.monthsEditText.setBackgroundResource(ColorRes2.rectangle_red_border);
            }

            // The installment amount is only checked in installment mode; in loan-amount mode with
            // monthly repayment it is neither checked nor sent.
            if ( binding.installmentRadio.isChecked()) {
                if (!binding.installmentEditText.getTextWithoutComma().isEmpty()
                        && Long.parseLong(binding.installmentEditText.getTextWithoutComma()) >= 300000
                        && Long.parseLong(binding.installmentEditText.getTextWithoutComma()) <= 1000000000
                ) {
                    // For example 500,000 typed is sent as 5,000,000; the accepted range 300,000
                    // to 1,000,000,000 applies to the typed value.
                    model.setInstallmentAmount(Long.parseLong(binding.installmentEditText.getTextWithoutComma())*10);
                } else {
                    alert++;
                    binding.installmentEditText.setBackgroundResource(ColorRes2.rectangle_red_border);

                }
            }

        } else {
            chipLabels.add(binding.dailyRepaymentRadio.getText().toString());

            // Days must be 90 to 365; for example 60 fails and 180 is accepted.
            if (!binding.daysEditText.getTextWithoutUnit().isEmpty()
                    && Integer.parseInt(binding.daysEditText.getTextWithoutUnit()) >= 90
                    && Integer.parseInt(binding.daysEditText.getTextWithoutUnit()) <= 365) {
                model.setRepaymentPeriodDays(Integer.parseInt(binding.daysEditText.getTextWithoutUnit()));
                chipLabels.add(getString(StringRes.repayment_prefix, binding.daysEditText.getText().toString()));
            } else {
                alert++;
                binding.daysEditText.setBackgroundResource(ColorRes2.rectangle_red_border);

            }

            // With daily repayment in installment mode the deposit balance is required instead,
            // and any non-zero value passes; for example 200,000 is sent as 2,000,000.
            if ( binding.installmentRadio.isChecked()) {
                if (!binding.depositEditText.getTextWithoutComma().isEmpty()
                && Long.parseLong(binding.depositEditText.getTextWithoutComma()) != 0) {
                    model.setDepositBalance(Long.parseLong(binding.depositEditText.getTextWithoutComma()) * 10);
                } else {
                    alert++;
                    binding.depositEditText.setBackgroundResource(ColorRes2.rectangle_red_border);

                }
            }
        }

        // The deposit term is checked whatever the other choices are, on the same 90 to 365 day
        // range.
        if (!binding.depositTermEditText.getTextWithoutUnit().isEmpty()
                && Integer.parseInt(binding.depositTermEditText.getTextWithoutUnit()) >= 90
                && Integer.parseInt(binding.depositTermEditText.getTextWithoutUnit()) <= 365) {
            model.setDepositTermDays(Integer.parseInt(binding.depositTermEditText.getTextWithoutUnit()));
            // The label uses the bare number without its unit, unlike the repayment label, which
            // uses the full field text.
            chipLabels.add(getString(StringRes.deposit_term_days_prefix, binding.depositTermEditText.getTextWithoutUnit()));
        } else {
            alert++;
            binding.depositTermEditText.setBackgroundResource(ColorRes2.rectangle_red_border);

        }


        if (binding.loanAmountRadio.isChecked()) {
            // Until contract info with both limits is delivered, the field counts as invalid. The field holds one
            // tenth of the server amount. For example, a server minimum of 50,000,000 means the
            // field must be at least 5,000,000.
            ContractModel contractInfo = contractInfoViewModel.getContractInfo().getValue();
            if (contractInfo == null || contractInfo.getExtraInfo() == null
                    || contractInfo.getExtraInfo().getMinimumLoanAmount() == null || contractInfo.getExtraInfo().getMaximumLoanAmount() == null
                    || binding.loanAmountEditText.getTextWithoutComma().isEmpty() || Long.parseLong(binding.loanAmountEditText.getTextWithoutComma()) < (int) (contractInfo.getExtraInfo().getMinimumLoanAmount() / 10)
                    || Long.parseLong(binding.loanAmountEditText.getTextWithoutComma()) > (int) (contractInfo.getExtraInfo().getMaximumLoanAmount() / 10)) {
                alert++;
                binding.loanAmountEditText.setBackgroundResource(ColorRes2.rectangle_red_border);
            } else {
                // Only reached when both limits exist and the field is within range.
                model.setLoanAmount(Long.parseLong(binding.loanAmountEditText.getTextWithoutComma())*10);
            }
        }

        // When anything failed, the model is dropped so the click handler sends nothing; the red
        // borders stay until the user edits each field.
        if (alert != 0) {
            SnackbarUtil.showSnackbar(getString(StringRes.errorEmptyFields), ColorRes2.circle_red);
            model = null;
        }

        return model;

    }

    /**
     * Needs both limits; a partial or null contract info changes nothing, so the bindings stay at
     * 0.
     */
    private void applyLoanLimits(ContractModel contractModel) {
        if (contractModel != null && contractModel.getExtraInfo() != null && contractModel.getExtraInfo().getMinimumLoanAmount() != null && contractModel.getExtraInfo().getMaximumLoanAmount() != null) {

            // The shown limit is the amount divided by 10,000,000 with the fraction cut off; for
            // example 50,000,000 gives 5, and any amount up to 10,000,000 gives 1.
            if (contractModel.getExtraInfo().getMinimumLoanAmount() > 10000000) {
                binding.setMinLoanInMillions((int) (contractModel.getExtraInfo().getMinimumLoanAmount() / 10000000));
            } else {
                binding.setMinLoanInMillions(1);
            }

            if (contractModel.getExtraInfo().getMaximumLoanAmount() > 10000000) {
                binding.setMaxLoanInMillions((int) (contractModel.getExtraInfo().getMaximumLoanAmount() / 10000000));
            } else {
                binding.setMaxLoanInMillions(1);
            }

            // The live range check uses one tenth of the server amounts, the same scale as the
            // field. A new watcher is added each time contract info is sent.
            binding.loanAmountEditText.addTextChangedListener(commaRangeWatcher(binding.loanAmountEditText
                    ,
                    (int) (contractModel.getExtraInfo().getMinimumLoanAmount() / 10),
                    (int) (contractModel.getExtraInfo().getMaximumLoanAmount() / 10)));
        }


    }

    /**
     * Opens a new bottom sheet each time. A null result, or a null or negative deposit balance,
     * loan amount or installment amount, shows the invalid-result view. Otherwise the result
     * layout and the chips are filled.
     */
    private void showResultSheet(ArrayList<String> chips, MicroLoanResponseModel microLoanResponseModel) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity(), AppResourceStyles.BottomSheetDialogThemeTopRounded);
        // Inflated with no parent, since the dialog supplies the container through setContentView.
        View sheetView = requireActivity().getLayoutInflater().inflate(LayoutRes.calculation_result_bottom_sheet, null);

        bottomSheetDialog.setContentView(sheetView);
        ConstraintLayout resultLayout = sheetView.findViewById(IdRes.result_layout);
        TextView invalidResultLayout = sheetView.findViewById(IdRes.invalid_result);
        TextView facilityAmount = sheetView.findViewById(IdRes.facility_amount);
        TextView creditScore = sheetView.findViewById(IdRes.score_amount);
        AppCompatButton reCalculate = sheetView.findViewById(IdRes.reCalculate);
        RelativeLayout resultInstallmentAmount = sheetView.findViewById(IdRes.result_installment_amount_layout);
        RelativeLayout resultFacilityAmount = sheetView.findViewById(IdRes.result_facility_amount_layout);

        AppCompatTextView installmentAmount = sheetView.findViewById(IdRes.installment_amount);
        AppCompatTextView minimumDailyDeposit = sheetView.findViewById(IdRes.minimum_amount);

        if (microLoanResponseModel == null
                || microLoanResponseModel.getDepositBalance() == null || microLoanResponseModel.getDepositBalance() < 0
                || microLoanResponseModel.getLoanAmount() == null || microLoanResponseModel.getLoanAmount() < 0
                || microLoanResponseModel.getInstallmentAmount() == null || microLoanResponseModel.getInstallmentAmount() < 0) {
            invalidResultLayout.setVisibility(View.VISIBLE);
            invalidResultLayout.setText(invalidResultLayout.getText().toString());
        } else {
            resultLayout.setVisibility(View.VISIBLE);
            // The credit point is cut to an int and then increased by 1; for example 4.7 shows as
            // 5.
            creditScore.setText(String.valueOf((int) microLoanResponseModel.getCreditPoint().doubleValue() + 1));

            // An installment chip is added only for a non-zero amount, so a zero result adds no
            // empty label.
            if (microLoanResponseModel.getInstallmentAmount() != 0) {
                MoneyFormatter installmentAmountFormatted = new MoneyFormatter(microLoanResponseModel.getInstallmentAmount().doubleValue());

                chips.add(getString(StringRes.installment_amount_prefix,installmentAmountFormatted.formatted));
            }

            // Only monthly repayment in loan-amount mode shows the installment; every other mix
            // shows the facility (loan) amount.
            if (binding.monthlyRepaymentRadio.isChecked() && binding.loanAmountRadio.isChecked()) {
                resultInstallmentAmount.setVisibility(View.VISIBLE);
                MoneyFormatter installmentAmountFormatted = new MoneyFormatter(microLoanResponseModel.getInstallmentAmount().doubleValue());
                installmentAmount.setText(installmentAmountFormatted.formatted);

            } else {
                resultFacilityAmount.setVisibility(View.VISIBLE);
                MoneyFormatter loanAmountFormatted = new MoneyFormatter(microLoanResponseModel.getLoanAmount().doubleValue());
                facilityAmount.setText(loanAmountFormatted.formatted);
            }

            MoneyFormatter depositAmountFormatted = new MoneyFormatter(microLoanResponseModel.getDepositBalance().doubleValue());
            // The deposit balance shows both as a chip and in its own field.
            chips.add(getString(StringRes.minimum_daily_deposit_prefix,depositAmountFormatted.formatted));

            minimumDailyDeposit.setText(depositAmountFormatted.formatted);

        }


        ChipGroup chipGroup = sheetView.findViewById(IdRes.chip_group);

        // Chips are built from the same list the caller passed, which includes any result chips
        // just added above.
        for (int i = 0; i < chips.size(); i++) {
            String chipText = chips.get(i);
            Chip myChip = new Chip(requireActivity());
            int dpValue = 4;
            // 4 dp is turned into pixels for the corner radius; at a density of 2.0 this gives 8
            // px.
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
            myChip.setChipCornerRadius(margin);
            myChip.setText(chipText);
            myChip.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.black_2a));
            // Turning off the minimum touch target removes the extra padding Material chips add,
            // which these chips do not need since they cannot be clicked.
            myChip.setEnsureMinTouchTargetSize(false);
            myChip.setClickable(false);
            chipGroup.addView(myChip);
        }


        // Recalculate only closes the sheet; the form keeps its values for another try.
        reCalculate.setOnClickListener(view -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();
    }

    /**
     * Resets the field to the gray border on any edit, which clears the red border set by
     * buildCalculatorModel.
     */
    private TextWatcher commaFieldWatcher(CommaSeparatedEditText commaSeparatedEditText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                commaSeparatedEditText.setBackground(getResources().getDrawable(ColorRes2.light_gray_border));
            }
        };

    }

    /**
     * A bound of 0 turns that side of the check off. Empty text resets to gray. Text that is not
     * empty but has a blank number after the unit is removed leaves the background as it is. For
     * example, with 90 to 365, typing 400 turns red and 200 turns gray.
     */
    private TextWatcher dayMonthRangeWatcher(DayMonthEditText dayMonthEditText, int min, int max) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only the whole text is checked for emptiness here; the number read below comes
                // from getTextWithoutUnit.
                if (s != null && !s.toString().trim().equals("")) {
                    if (!TextUtil.isBlank(dayMonthEditText.getTextWithoutUnit().trim())) {
                        if (max != 0 && Integer.parseInt(dayMonthEditText.getTextWithoutUnit()) > max) {
                            dayMonthEditText.setBackground(getResources().getDrawable(ColorRes2.rectangle_red_border));
                        } else if (min != 0 && Integer.parseInt(dayMonthEditText.getTextWithoutUnit()) < min) {
                            dayMonthEditText.setBackground(getResources().getDrawable(ColorRes2.rectangle_red_border));
                        } else {
                            dayMonthEditText.setBackground(getResources().getDrawable(ColorRes2.light_gray_border));
                        }
                    }
                } else {
                    dayMonthEditText.setBackground(getResources().getDrawable(ColorRes2.light_gray_border));
                }
            }
        };

    }

    /**
     * Same border logic as dayMonthRangeWatcher, but it reads the value without its commas; for
     * example, with 300,000 to 1,000,000,000, typing 250,000 turns the field red.
     */
    private TextWatcher commaRangeWatcher(CommaSeparatedEditText commaSeparatedEditText, int min, int max) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s != null && !s.toString().trim().equals("")) {
                    if (!TextUtil.isBlank(commaSeparatedEditText.getTextWithoutComma().trim())) {
                        // The upper bound is compared as a long and the lower bound after
                        // Integer.parseInt.
                        if (max != 0 && Long.parseLong(commaSeparatedEditText.getTextWithoutComma()) > max) {
                            commaSeparatedEditText.setBackground(getResources().getDrawable(ColorRes2.rectangle_red_border));
                        } else if (min != 0 && Integer.parseInt(commaSeparatedEditText.getTextWithoutComma()) < min) {
                            commaSeparatedEditText.setBackground(getResources().getDrawable(ColorRes2.rectangle_red_border));
                        } else {
                            commaSeparatedEditText.setBackground(getResources().getDrawable(ColorRes2.light_gray_border));
                        }
                    }
                } else {
                    commaSeparatedEditText.setBackground(getResources().getDrawable(ColorRes2.light_gray_border));
                }
            }
        };

    }


}
