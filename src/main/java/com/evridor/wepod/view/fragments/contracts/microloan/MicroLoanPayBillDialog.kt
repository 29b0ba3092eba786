/*
 * Bottom sheet dialog that lets the user enter a payment amount for a micro-loan bill within a
 * minimum and maximum taken from navigation arguments. onCreate sets the rounded bottom-sheet
 * style and reads the arguments, and onCreateView inflates the layout and wires listeners that
 * read those arguments. A text watcher spells out the typed amount in words. Confirming a valid
 * amount navigates to the PIN entry dialog, passing the amount and the bill data on.
 */
package com.evridor.wepod.view.fragments.contracts.microloan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import com.evridor.wepod.view.fragments.contracts.microloan.DialogMicroLoanPayBillBinding
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.cardtocard.CardToCardFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import materialres.MaterialIdRes
import res.AppResourceStyles
import res.ColorRes
import res.IdRes
import res.LayoutRes
import res.StringRes

class MicroLoanPayBillDialog : BaseBottomSheetDialogFragment() {
    private lateinit var binding: DialogMicroLoanPayBillBinding
    /**
     * Filled in onCreate from requireArguments(), so it is set before onCreateView and
     * bindListeners read minAmount, maxAmount and billData.
     */
    private lateinit var args: MicroLoanPayBillArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /*
         * Set style for bottom sheet dialog fragment
         */
        setStyle(
            DialogFragment.STYLE_NORMAL,
            AppResourceStyles.BottomSheetDialogThemeTopRounded
        )

        /*
         * Getting argument
         */
        args = MicroLoanPayBillArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialog_micro_loan_pay_bill,
            container,
            false
        )

        bindListeners()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Looks up the Material bottom-sheet container inside the dialog and forces it fully
            // expanded. If the dialog or view is missing or of another type, the exception is
            // caught and the sheet keeps its default state.
            val bottomSheet =
                dialog!!.findViewById<View>(MaterialIdRes.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
        }

    }

    /**
     * Bind top layout views
     */
    private fun bindListeners() {

        // Adding listener for extract amount text view
        addAmountWatcher()

        // The bounds are exposed to the layout as Double so the bound views can display them.
        // Validation in onConfirmClick still compares against the raw argument values.
        binding.minAmount = args.minAmount.toDouble()
        binding.maxAmount = args.maxAmount.toDouble()

        // Each click listener is passed as a function reference whose single View parameter
        // matches View.OnClickListener.
        binding.payButton.setOnClickListener(::onConfirmClick)
        binding.maxAmountButton.setOnClickListener(::onMaxAmountClick)
        binding.minAmountButton.setOnClickListener(::onMinAmountClick)
    }

    private fun onConfirmClick(view: View) {
        // An empty amount is caught first, so the later !! reads of textWithoutComma do not run on
        // null text.
        if (binding.amountTextView.textWithoutComma.isNullOrEmpty()) {
            SnackbarUtil.show(
                getString(StringRes.errorEmptyQRCodeAmount),
                ColorRes.circle_orange
            )
        } else if (!(binding.amountTextView.textWithoutComma!!.toDouble() < args.minAmount) && !(binding.amountTextView.textWithoutComma!!.toDouble() > args.maxAmount)) {
            // The range check is inclusive at both ends. For example, with minAmount 1000 and
            // maxAmount 5000, an entry of 5000 navigates, while 999 or 5001 falls to the
            // invalid-amount snackbar. The amount is passed on as a Float.
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                .navigate(
                    MicroLoanPayBillDirections.actionMicroLoanPayBillDialog2ToEnterPINDialog(
                        binding.amountTextView.textWithoutComma!!.toFloat(),
                        args.billData
                    )
                )

        } else {
            SnackbarUtil.show(
                getString(StringRes.invalid_amount),
                ColorRes.circle_orange
            )

        }
    }


    private fun onMinAmountClick(view: View) {
        // Setting the text fires afterTextChanged, so the amount-in-words view updates just as it
        // would for typed input.
        binding.amountTextView.setText(args.minAmount.toString())
    }

    private fun onMaxAmountClick(view: View) {
        binding.amountTextView.setText(args.maxAmount.toString())
    }

    /**
     * Adding text watcher for extract amount text view
     */
    private fun addAmountWatcher() {
        try {
            binding.amountTextView.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable) {

                    // Clearing the field also clears the amount-in-words text, so a stale
                    // spelled-out value does not remain.
                    if (binding.amountTextView.textWithoutComma.isBlank()) {
                        binding.amountToLettersTextView.setText("")
                    } else {
                        try {
                            // The text is parsed as a Long and integer-divided by 10 before being
                            // spelled out. For example, "12345" becomes 1234, and any last digit
                            // is dropped.
                            binding.amountToLettersTextView.setText(
                                AmountFormatter.amountToLetters(
                                    binding.amountTextView.textWithoutComma!!.trim().toLong() / 10,
                                    true
                                )
                            )
                        } catch (e: NumberFormatException) {
                            // When the text cannot be parsed as a Long, the error is only logged,
                            // and the amount-in-words view keeps whatever it showed before.
                            Log.e(
                                CardToCardFragment::class.java.simpleName + ":textWatcher",
                                e.javaClass.name + ": " + e.message
                            )
                        }
                    }
                }
            })
        } catch (e: NumberFormatException) {
            Log.e(
                CardToCardFragment::class.java.simpleName + ":textWatcher",
                e.javaClass.name + ": " + e.message
            )
        }

    }


}
