/*
 * Shows a bottom sheet where the user enters a micro-loan bill amount, checks it against the
 * minimum and maximum passed in the navigation arguments, then navigates to the bill payment
 * screen. onCreate reads the arguments before onCreateView inflates the binding and wires the
 * views, so args is ready whenever setUpViews runs. A text watcher keeps a formatted preview of
 * the typed amount, and onViewCreated opens the sheet fully expanded.
 */
package com.evridor.wepod.view.fragments.microloan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.system.util.AmountFormatUtil
import com.evridor.wepod.system.util.ToastHelper
import com.evridor.wepod.view.fragments.cardtocard.CardToCardFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.MicroLoanPayBillDialogBinding

class MicroLoanPayBillDialog : BaseBottomSheetDialog() {

    private lateinit var binding: MicroLoanPayBillDialogBinding
    /**
     * Set in onCreate; every later use depends on that having run first.
     */
    private lateinit var args: MicroLoanPayBillDialogArgs

    private fun setUpViews() {
        setUpAmountWatcher()
        // Gives the layout the bounds as Double values.
        binding.minAmount = args.minAmount.toDouble()
        binding.maxAmount = args.maxAmount.toDouble()

        binding.btnPay.setOnClickListener { onPayClick(it) }
        binding.btnMaxAmount.setOnClickListener { onMaxAmountClick(it) }
        binding.btnMinAmount.setOnClickListener { onMinAmountClick(it) }
    }

    private fun onPayClick(view: View) {
        // Reads the field through textWithoutComma, so a grouped entry such as 1,500 is checked as
        // 1500.
        val stringValue = binding.etAmount.textWithoutComma

        if (stringValue.isNullOrEmpty()) {
            ToastHelper.showMessage(
                getString(R.string.errorEmptyQRCodeAmount),
                R.drawable.circle_orange
            )
        } else {
            val value = stringValue.toDouble()

            // Both bounds are inclusive: with a minimum of 1000 and a maximum of 5000, both 1000
            // and 5000 pass, while 999 and 5001 show the invalid amount message.
            if (value < args.minAmount || value > args.maxAmount) {
                ToastHelper.showMessage(
                    getString(R.string.invalid_amount),
                    R.drawable.circle_orange
                )
            } else {
                // Passes the checked amount on as a Float, along with the title from the
                // arguments.
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(MicroLoanDirections.actionPayBill(stringValue.toFloat(), args.title))
            }
        }
    }

    private fun onMaxAmountClick(view: View) {
        // Setting the text fires the amount watcher, so the formatted preview updates just as it
        // would for typed input.
        binding.etAmount.setText(args.maxAmount.toString())
    }

    private fun onMinAmountClick(view: View) {
        binding.etAmount.setText(args.minAmount.toString())
    }

    private fun setUpAmountWatcher() {
        try {
            binding.etAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // An empty or whitespace-only field clears the preview instead of trying to
                    // parse it.
                    if (binding.etAmount.textWithoutComma.isBlank()) {
                        binding.tvFormattedAmount.text = ""
                    } else {
                        try {
                            // The text is parsed as a whole number and divided by 10 with integer
                            // division, so 12345 becomes 1234; any input that is not a plain
                            // integer, such as 12.5, throws here.
                            val enteredText = binding.etAmount.textWithoutComma.trim()
                                .toLong() / 10

                            binding.tvFormattedAmount.text = AmountFormatUtil.format(
                                enteredText,
                                true
                            )
                        } catch (nfe: NumberFormatException) {
                            // A parse failure is only logged, and the preview keeps its previous
                            // text.
                            Log.e(
                                CardToCardFragment::class.java.simpleName.toString() + ":" + "textWatcher",
                                nfe.javaClass.name.toString() + ": " + nfe.message
                            )
                        }
                    }
                }
            })
        } catch (nfe: NumberFormatException) {
            Log.e(
                CardToCardFragment::class.java.simpleName.toString() + ":" + "textWatcher",
                nfe.javaClass.name.toString() + ": " + nfe.message
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, so that the rounded-top
        // theme applies.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogThemeTopRounded
        )
        // requireArguments throws if the dialog was opened without arguments.
        args = MicroLoanPayBillDialogArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is inflated without being attached, because the fragment returns the root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_micro_loan_pay_bill,
            container,
            false
        )
        // Runs after binding is assigned, since setUpViews uses both binding and args.
        setUpViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Finds the sheet's container and forces it into the expanded state; any failure, such as
        // a missing dialog or view, is swallowed, and the sheet keeps its default state.
        super.onViewCreated(view, savedInstanceState)
        // Expand dialog
        try {
            (dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).also { frameLayout ->
                BottomSheetBehavior.from(frameLayout).also { sheetBehavior ->
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        } catch (ignored: Exception) {

        }
    }
}
