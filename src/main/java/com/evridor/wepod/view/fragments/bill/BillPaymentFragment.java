/*
 * Runs a two-step bill screen. The first submit validates the bill and payment ids and shows the
 * company logo, name and amount. The next submit pays. The isEnquiryMode flag carries the step
 * from one click to the next, and editing either id or pressing clear calls resetForm, which
 * returns to the first step. Payment methods come from an activity-scoped view model, and the
 * first loaded entry is preselected. A method with a contract code first requests loan financial
 * info, and checkCreditBalance then either shows a credit shortfall alert or goes on to payBill,
 * which builds the BillModel.
 */
package com.evridor.wepod.view.fragments.bill;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evridor.wepod.R;
import com.evridor.wepod.model.BillModel;
import com.evridor.wepod.model.LoanFinancialInfoModel;
import com.evridor.wepod.model.SuperTransferResponseModel;
import com.evridor.wepod.model.response.BillPaymentMethodResponse;
import com.evridor.wepod.system.analytics.Events;
import com.evridor.wepod.system.customview.WepodToolbar;
import com.evridor.wepod.system.enums.RequestStatus;
import com.evridor.wepod.system.util.BillUtils;
import com.evridor.wepod.system.util.DialogHelper;
import com.evridor.wepod.system.util.ImageLoader;
import com.evridor.wepod.system.util.KeyboardUtils;
import com.evridor.wepod.system.util.ToastHelper;
import com.evridor.wepod.system.util.Amount;
import com.evridor.wepod.view.fragments.bill.viewmodel.BillPaymentMethodsViewModel;
import com.evridor.wepod.view.fragments.microloan.viewmodel.LoanFinancialInfoViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import m4.FragmentBillPaymentBinding;

import v4.EventHandler;

/**
 * fragment for enquiry and payment of bill
 * enquiry or pay bill then shows bill detail with logo and payment source
 */
public class BillPaymentFragment extends BillFragmentBase {

    /**
     * Scoped to this fragment; it supplies the total and used loan amounts that checkCreditBalance
     * compares with the bill.
     */
    private LoanFinancialInfoViewModel loanInfoViewModel;
    /**
     * Scoped to the activity, so a method list loaded once is kept when this fragment is created
     * again; onCreateView fetches only while the list is still null.
     */
    private BillPaymentMethodsViewModel paymentMethodsViewModel;
    private FragmentBillPaymentBinding binding;
    /**
     * True means the next submit shows bill info; false means it pays. showBillInfo and payBill
     * clear it, and resetForm sets it again.
     */
    private boolean isEnquiryMode = true;
    /**
     * Built by payBill from the selected method and the two ids; resetForm drops it.
     */
    private BillModel bill;
    /**
     * Picked in the sheet or defaulted to the first loaded method. A null code sends payment
     * straight to payBill, and a non-null code goes through the loan balance check. fillBillModel
     * reads it with no null check, so it must be set before payBill runs.
     */
    private BillPaymentMethodResponse selectedPaymentMethod;

    /**
     * Not assigned in this class; payBill logs through it, so it must be set before a payment is
     * made.
     */
    public EventHandler analytics;

    /**
     * Not assigned in this class; openPaymentMethodPicker shows the sheet through it.
     */
    public DialogHelper navigator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_payment, container, false);

        loanInfoViewModel = new ViewModelProvider(this).get(LoanFinancialInfoViewModel.class);
        paymentMethodsViewModel = new ViewModelProvider(requireActivity()).get(BillPaymentMethodsViewModel.class);

        // Puts the screen into enquiry mode before the listeners and observers are attached.
        resetForm();
        setupListeners();
        observeViewModels();

        //fetch payment methods if have not already fetched them
        if (paymentMethodsViewModel.getPaymentMethods().getValue() == null) {
            fetchPaymentMethods();
        }

        return binding.getRoot();
    }

    private void fetchPaymentMethods() {
        paymentMethodsViewModel.loadPaymentMethods();
    }

    private void setupListeners() {

        setupToolbar();

        // One button serves both steps; validateAndPay chooses enquiry or payment from
        // isEnquiryMode.
        binding.buttonSubmit.setOnClickListener(this::onEnquiryClick);
        binding.buttonClear.setOnClickListener(this::onClearClick);
        // The payment source button opens the method picker sheet.
        binding.buttonPaymentSource.setOnClickListener(this::onScanClick);

        binding.editTextBillId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The hint is hidden only after showBillInfo, so this block resets once per edit
                // after an enquiry: resetForm shows the hint again, and later keystrokes skip this
                // block.
                if(binding.layoutBillHint.getVisibility() == View.GONE){
                    binding.imageViewCompanyLogo.setImageResource(0);
                    binding.imageViewCompanyLogoBackground.setImageResource(R.drawable.ic_bill_low_opacity);
                    binding.layoutBillHint.setVisibility(View.VISIBLE);
                    resetForm();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.editTextPaymentId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any amount text other than "--" means showBillInfo has shown a value; changing
                // the payment id then restores the placeholder and returns the form to enquiry
                // mode.
                if(!binding.textViewAmount.getText().toString().equals("--")){
                    binding.textViewAmount.setText("--");
                    resetForm();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Both observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed, and a list that is already loaded is delivered again when a new view starts
        // observing.
        paymentMethodsViewModel.getPaymentMethods().observe(getViewLifecycleOwner(), this::onPaymentMethodsLoaded);

        loanInfoViewModel.getFinancialInfo().observe(getViewLifecycleOwner(), this::onLoanInfoLoaded);
    }

    private void setupToolbar() {
        binding.toolbar.setToolbarListener(new WepodToolbar.ToolbarListener() {
            @Override
            public void onRightIconClick(View view) {

                // The camera opens here only when checkPermissions returns true; request code 2108
                // must match the one handled in onRequestPermissionsResult.
                if (checkPermissions(requireActivity(), new String[]{"android.permission.CAMERA"}, 2108,
                        requireActivity().getString(R.string.permission_camera_needed))) {
                    openCamera();
                }
            }

            @Override
            public void onLeftIconClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onSubtitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {

            }

            @Override
            public void onSearchClick(View view) {

            }

            @Override
            public void onCloseClick(View view) {

            }
        });
    }

    private void observeViewModels() {

        // Both status observers only toggle the loading flags on the binding and report failures.
        paymentMethodsViewModel.getRequestStatus().observe(getViewLifecycleOwner(), this::onPaymentStatusChanged);

        loanInfoViewModel.getRequestStatus().observe(getViewLifecycleOwner(), this::onLoanStatusChanged);

    }


    private void onEnquiryClick(View view) {
        // Reads the current text of both fields on each click.
        validateAndPay(binding.editTextBillId.getText().toString(), binding.editTextPaymentId.getText().toString());
    }

    private void onClearClick(View view) {
        // Clearing the text fires both watchers, which may already reset the form; this explicit
        // resetForm also covers the case where neither watcher's guard matched.
        binding.editTextBillId.setText("");
        binding.editTextPaymentId.setText("");
        resetForm();
    }

    private void onScanClick(View view) {
        openPaymentMethodPicker();
    }

    private void onPaymentMethodsLoaded(ArrayList list) {
        // Preselects the first method; a null or empty list keeps any earlier selection.
        if (list != null && list.size() > 0) {
            selectPaymentMethod((BillPaymentMethodResponse) list.get(0));
        }
    }

    private void onLoanInfoLoaded(LoanFinancialInfoModel info) {
        //show alert if user can not pay bill by credit and balance of account
        if (info != null) {
            checkCreditBalance(info.getTotalAmount(), info.getUsedAmount());
        }
    }

    private void onLoanStatusChanged(Integer status) {

        // Null status values are ignored.
        if (status == null) {
            return;
        }

        if (status == RequestStatus.LOADING.get()) {
            // The keyboard is hidden as soon as the contract info request starts.
            KeyboardUtils.hideKeyboard(requireActivity());
            binding.setIsContractInfoLoading(true);
        } else if (status == RequestStatus.CALL_SUCCESS.get()) {
            binding.setIsContractInfoLoading(false);

        } else if (status == RequestStatus.CALL_FAILURE.get()) {
            binding.setIsContractInfoLoading(false);
            ToastHelper.show(getResources().getString(R.string.contract_info_load_problem)
                    , R.drawable.circle_red);
        }
    }

    private void onPaymentStatusChanged(Integer status) {

        if (status == null) {
            return;
        }

        if (status == RequestStatus.LOADING.get()) {
            binding.setIsPaymentMethodsLoading(true);
        } else if (status == RequestStatus.CALL_SUCCESS.get()) {
            binding.setIsPaymentMethodsLoading(false);
        } else if (status == RequestStatus.CALL_FAILURE.get()) {
            binding.setIsPaymentMethodsLoading(false);
            // On failure, the inherited onRequestFailed handles the error.
            onRequestFailed();
        }
    }

    /**
     * Compares the bill amount with the loan balance that is left. For example, with a total of
     * 1,000,000 and 400,000 used, the balance is 600,000. A bill of 750,000 shows the credit alert
     * asking for 150,000, while a bill of 500,000 goes straight to payBill. If either amount is
     * null, nothing is compared.
     */
    private void checkCreditBalance(Double totalAmount, Double usedAmount) {

        if (totalAmount != null && usedAmount != null) {
            double balance = totalAmount - usedAmount;
            // The bill amount is parsed from the payment id text through BillUtils.extractAmount.
            double billAmount = Long.parseLong(BillUtils.extractAmount(binding.editTextPaymentId.getText().toString()));

            if (billAmount > balance) {
                binding.layoutCreditAlert.setVisibility(View.VISIBLE);
                double totalAmountNeededFromCredit = billAmount - (totalAmount - usedAmount);
                Amount totalAmountNeeded = new Amount(totalAmountNeededFromCredit);
                binding.checkBoxCredit.setText(getString(R.string.bill_alert_amount, totalAmountNeeded.textWithCurrency));
            } else {
                payBill(binding.editTextBillId.getText().toString(), binding.editTextPaymentId.getText().toString());
            }
        }

        loanInfoViewModel.resetFinancialInfo();
    }

    /**
     * Attaches the selection callback to a sheet that is already shown; a chosen method becomes
     * selectedPaymentMethod, and its title and image are displayed.
     */
    private void showPaymentMethodPicker(PaymentMethodsSheet fragment) {
        fragment.setOnPaymentMethodSelectedListener(model -> {
            selectPaymentMethod(model);
        });
    }

    /**
     * reset form to enquiry mode
     */
    private void resetForm() {

        // Showing the hint again re-arms the guard in the bill id watcher.
        binding.layoutBillHint.setVisibility(View.VISIBLE);
        binding.imageViewCompanyLogo.setImageDrawable(null);
        binding.imageViewCompanyLogoBackground.setImageResource(R.drawable.ic_bill_low_opacity);
        binding.textViewBillInfo.setText(requireActivity().getResources().getString(R.string.bill_info));
        binding.textViewSubmit.setText(R.string.enquiry);
        binding.layoutSubmit.setVisibility(View.VISIBLE);
        binding.layoutCreditAlert.setVisibility(View.GONE);
        // The credit box starts unchecked after every reset.
        binding.checkBoxCredit.setChecked(false);

        if (bill != null) {
            bill = null;
        }

        isEnquiryMode = true;
    }

    private void openCamera() {
    }

    private void openPaymentMethodPicker() {

        PaymentMethodsSheet fragment = PaymentMethodsSheet.Companion.newInstance();

        navigator.showDialog(requireActivity(), fragment);

        // The selection listener is attached 100 ms later on the main thread, after showDialog has
        // been called with the sheet.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            showPaymentMethodPicker(fragment);
        }, 100);
    }

    /**
     * handle event of selecting payment method
     *
     * @param source selected payment method
     */
    private void selectPaymentMethod(BillPaymentMethodResponse source) {

        selectedPaymentMethod = source;

        showSourceInfo(source.getTitle(), source.getImage());
    }

    /**
     * validate fields and show error on fields
     *
     * @param billId    bill's unique id
     * @param paymentId bill's payment id
     */
    private void validateAndPay(final String billId, String paymentId) {

        // Each empty field gets its own toast and stops the method before the bill format check.
        if (billId.equals("")) {
            ToastHelper.show(getString(R.string.emptyBillId), R.drawable.circle_red);
            return;
        }

        if (paymentId.equals("")) {
            ToastHelper.show(getString(R.string.emptyPaymentId), R.drawable.circle_red);
            return;
        }

        // BillUtils.isValidBill checks the two ids together; an invalid pair shows a toast and
        // keeps the current mode.
        if (!BillUtils.isValidBill(billId, paymentId)) {
            ToastHelper.show(getString(R.string.incorrectBill), R.drawable.circle_red);
        } else {
            // The first valid submit only shows the bill; the next one pays.
            if (isEnquiryMode) {
                showBillInfo(billId, paymentId);
            } else {

                // A method without a code pays at once, with no balance check.
                if (selectedPaymentMethod != null && selectedPaymentMethod.getCode() == null) {
                    payBill(billId, paymentId);
                } else {
                    if (selectedPaymentMethod != null && selectedPaymentMethod.getCode() != null) {
                        // With the credit box checked, the box is cleared, the first loaded method
                        // is selected and payment goes ahead; if the list is null or empty,
                        // nothing happens.
                        if (binding.checkBoxCredit.isChecked()) {
                            if (paymentMethodsViewModel.getPaymentMethods().getValue() != null) {
                                ArrayList<BillPaymentMethodResponse> paymentList =
                                        (ArrayList<BillPaymentMethodResponse>) Objects.requireNonNull(paymentMethodsViewModel.getPaymentMethods().getValue());
                                if (paymentList.size() > 0) {
                                    binding.checkBoxCredit.setChecked(false);
                                    selectPaymentMethod(paymentList.get(0));
                                    payBill(billId, paymentId);
                                }
                            }
                        } else {
                            // Without credit, the balance check runs later, when the requested
                            // info arrives in onLoanInfoLoaded.
                            loadContractInfo();
                        }
                    }
                }

            }
        }
    }

    private void loadContractInfo() {
        if (selectedPaymentMethod != null && selectedPaymentMethod.getCode() != null) {
            // The result reaches onLoanInfoLoaded through the observer registered in
            // setupListeners.
            loanInfoViewModel.loadFinancialInfo(true, selectedPaymentMethod.getCode());
        }
    }

    /**
     * Fill bill attribute form bill detail fields
     */
    private void fillBillModel() {

        List<Integer> ids = new ArrayList<>();

        // A new BillModel is created on every call, so earlier bill data is not carried over.
        bill = new BillModel();
        ids.clear();

        bill.setPaymentSourceImage(selectedPaymentMethod.getImage());
        bill.setPaymentSourceName(selectedPaymentMethod.getTitle());
        // Contract ids are set only for a method with a code; otherwise the bill carries no
        // contract ids.
        if (selectedPaymentMethod.getCode() != null) {
            ids.add(selectedPaymentMethod.getCode());
            bill.setContractIds(ids);
        }

        if (binding.checkBoxCredit.isChecked()) {
            bill.setFillInsufficientLoanByCredit(true);
        }
    }

    /**
     * fill amount, name and logo of the bill
     *
     * @param billId    bill's unique id
     * @param paymentId bill's payment id
     */
    private void fillBillDetails(final String billId,
                                 final String paymentId) {

        // With an empty bill id, the amount, name and logo stay unset.
        if (billId.length() == 0) {
            return;
        }

        try {
            // The Amount is built from what BillUtils extracts from the payment id, and its value
            // becomes the bill amount.
            Amount price = new Amount(BillUtils.extractAmount(paymentId));
            bill.setAmount(price.value);
            bill.setName(BillUtils.getCompanyName(getContext(), billId));
            bill.setLogo(BillUtils.getCompanyLogo(billId));
        } catch (Exception ex) {
            binding.imageViewCompanyLogo.setImageResource(0);
            binding.imageViewCompanyLogoBackground.setImageResource(0);
            binding.textViewBillInfo.setText("");
        }
    }

    private void showSourceInfo(String name, String imageUrl) {
        binding.textViewPaymentSourceTitle.setText(name);
        // ImageLoader loads the method image from its URL into the source view.
        ImageLoader.load(imageUrl, binding.imageViewPaymentSource);
    }

    /**
     * Switch action label to payment
     */
    private void showPaymentLabel() {
        binding.textViewSubmit.setText(R.string.payment);
        binding.layoutSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * prepare bill data for payment
     *
     * @param billId    bill's unique id
     * @param paymentId bill's payment id
     */

    private void payBill(String billId, String paymentId) {

        // Closing the keyboard, clearing focus and hiding the credit alert put the screen in the
        // payment state before the bill is built.
        KeyboardUtils.hideKeyboard(requireActivity());
        binding.editTextBillId.clearFocus();
        binding.editTextPaymentId.clearFocus();
        binding.layoutCreditAlert.setVisibility(View.GONE);
        binding.checkBoxCredit.setChecked(false);

        // fillBillModel replaces the bill, so setBillId, setPaymentId and fillBillDetails must
        // come after it.
        fillBillModel();

        bill.setBillId(billId);
        bill.setPaymentId(paymentId);

        fillBillDetails(billId, paymentId);

        // The success event is logged with no parameters.
        analytics.logEvent(Events.DIGITAL_CREDIT_FRAGMENT_SUCCESS_PAYMENT.value(),
                null, true, false);

        showPaymentLabel();

        // In enquiry mode, this call only builds the bill and switches to payment mode; otherwise
        // it goes on to sendSuperTransfer.
        if (!isEnquiryMode) {
            sendSuperTransfer();
        } else {
            isEnquiryMode = false;
        }
    }

    private void sendSuperTransfer() {
        // Builds a SuperTransferResponseModel with both commissions set to zero and the bill's
        // amount.
        SuperTransferResponseModel responseModel = new SuperTransferResponseModel();
        responseModel.setCommission(0);
        responseModel.setDotinCommission(0);
        responseModel.setAmount(bill.getAmount());
    }

    /**
     * Show company info and amount of the bill
     *
     * @param billId    bill's unique id
     * @param paymentId bill's payment id
     */
    public void showBillInfo(String billId, String paymentId) {

        // Hiding the hint arms the bill id watcher, so the next edit to the bill id resets the
        // form.
        binding.layoutBillHint.setVisibility(View.GONE);
        binding.textViewAmount.setVisibility(View.VISIBLE);

        // The same company logo fills both the logo and its background.
        binding.imageViewCompanyLogo.setImageResource(BillUtils.getCompanyLogo(billId));
        binding.imageViewCompanyLogoBackground.setImageResource(BillUtils.getCompanyLogo(billId));
        binding.textViewBillInfo.setText(BillUtils.getCompanyName(requireActivity(), billId));
        // The shown amount is parsed from the payment id.
        Amount amount = new Amount(BillUtils.extractAmount(paymentId));
        binding.textViewAmount.setText(amount.text);

        // Switching the mode here makes the next submit a payment.
        isEnquiryMode = false;
        KeyboardUtils.hideKeyboard(requireActivity());
        showPaymentLabel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] resultCodes) {
        try {
            // Opens the camera when the first result is granted and, if a second result exists,
            // that one is granted too; other request codes go to the superclass.
            if (requestCode == 2108) {
                if (resultCodes.length > 0 && resultCodes[0] == PackageManager.PERMISSION_GRANTED) {
                    if (resultCodes.length == 1 || resultCodes[1] == PackageManager.PERMISSION_GRANTED) {
                        openCamera();
                    }
                }
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, resultCodes);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
