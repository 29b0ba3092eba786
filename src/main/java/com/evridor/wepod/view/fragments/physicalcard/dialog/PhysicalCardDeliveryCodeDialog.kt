/*
 * Collects a delivery code in a bottom-sheet dialog with seven single-entry fields and submits it
 * to VerifyDeliveryCodeViewModel. Each field gets a text watcher and a key listener that move
 * focus forward when it is filled and back when it is cleared, and every text change recomputes
 * whether submit is enabled. The view model's status LiveData toggles cancelability and the
 * binding's loading flag. A non-null verify result opens PhysicalCardActivationDialog with its
 * timeout and dismisses this dialog. The view model is created in onCreate before onCreateView
 * registers observers on it, and its delivery-code state is reset in onDestroy.
 */
package com.evridor.wepod.view.fragments.physicalcard.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.PhysicalCardDeliveryCodeBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.VerifyDeliveryCodeViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import material.R as MaterialR
import res.R

@AndroidEntryPoint
class PhysicalCardDeliveryCodeDialog : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance() = PhysicalCardDeliveryCodeDialog()
    }

    @Inject
    lateinit var util: DialogHelper

    private lateinit var binding: PhysicalCardDeliveryCodeBinding
    private lateinit var deliveryCodeViewModel: VerifyDeliveryCodeViewModel
    private lateinit var inputMethodManager: InputMethodManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it runs
        // in onCreate rather than in a later callback.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
        // Scoped to this fragment, so the observers in bindView and configNetworkStatus and the
        // reset in onDestroy all act on the same instance.
        deliveryCodeViewModel = ViewModelProvider(this).get(VerifyDeliveryCodeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inputMethodManager = requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_physical_card_delivery_code,
            container,
            false
        )
        // These helpers all read binding, so they must run after the inflate above.
        bindView()
        bindDigitFields()
        configNetworkStatus()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        deliveryCodeViewModel.resetDeliveryCodeState()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard on every pause, including the one that follows dismiss() after a
        // successful result.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forces the sheet fully open. If the dialog or sheet view is missing, the cast throws and
        // the exception is swallowed, so the sheet keeps its default state.
        try {
            val layout = dialog?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(layout)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (exception: Exception) {
            // Nothing to do here
        }
    }

    /**
     * Links the fields into a chain. et1 has no previous field, so delete stops there, and et7 has
     * no next field, so filling it hides the keyboard instead.
     */
    private fun bindDigitFields() {
        bindDigitPair(binding.et1, null, binding.et2)
        bindDigitPair(binding.et2, binding.et1, binding.et3)
        bindDigitPair(binding.et3, binding.et2, binding.et4)
        bindDigitPair(binding.et4, binding.et3, binding.et5)
        bindDigitPair(binding.et5, binding.et4, binding.et6)
        bindDigitPair(binding.et6, binding.et5, binding.et7)
        bindDigitPair(binding.et7, binding.et6, null)
    }

    private fun bindDigitPair(
        current: EditText,
        previous: EditText?,
        next: EditText?
    ) {
        current.addTextChangedListener(DigitTextWatcher(next, previous))
        // Delete on an already empty field changes no text, so the watcher never fires. This
        // listener handles stepping back in that case. Returning false lets the field still
        // process the key.
        current.setOnKeyListener { _: View, keyCode: Int, event: KeyEvent ->
            when {
                keyCode == KeyEvent.KEYCODE_DEL &&
                        event.action == KeyEvent.ACTION_DOWN -> {
                    if (current.text?.isEmpty() == true &&
                        previous != null
                    ) {
                        previous.requestFocus()
                    }
                }
                keyCode != KeyEvent.KEYCODE_DEL &&
                        current.text?.length == 1 -> {
                    if (next != null) {
                        next.requestFocus()
                    } else {
                        hideKeyboard()
                    }
                }
            }
            return@setOnKeyListener false
        }
    }

    private fun bindView() {
        binding.btnSubmit.setOnClickListener { submitCode() }
        // Only a non-null response acts. It shows the activation dialog with the returned
        // otpTimeoutInSecond, then closes this one.
        deliveryCodeViewModel.verifyDeliveryResult.observe(viewLifecycleOwner) { response ->
            response?.let {
                val physicalActivationDialog =
                    PhysicalCardActivationDialog.newInstance(it.otpTimeoutInSecond)
                util.show(requireActivity(), physicalActivationDialog)
                dismiss()
            }
        }
    }

    private fun updateSubmitState() {
        // All seven fields must be non-empty. For example, with et1 to et6 filled and et7 empty,
        // submit stays disabled.
        val enabled = binding.et1.text.toString().isNotEmpty() &&
                binding.et2.text.toString().isNotEmpty() &&
                binding.et3.text.toString().isNotEmpty() &&
                binding.et4.text.toString().isNotEmpty() &&
                binding.et5.text.toString().isNotEmpty() &&
                binding.et6.text.toString().isNotEmpty() &&
                binding.et7.text.toString().isNotEmpty()

        binding.isSubmitEnabled = enabled
    }

    private fun submitCode() {
        deliveryCodeViewModel.verifyDeliveryCode(getEnteredCode())
    }

    private fun configNetworkStatus() {
        // Only LOADING, CALL_SUCCESS and CALL_FAILURE are handled, and other values are ignored.
        // While loading, the dialog cannot be dismissed by the user, and either outcome restores
        // that.
        deliveryCodeViewModel.verifyDeliveryError.observe(viewLifecycleOwner) { status ->
            status?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        isCancelable = false
                        binding.isLoading = true
                    }
                    RequestStatus.CALL_SUCCESS.get(),
                    RequestStatus.CALL_FAILURE.get() -> {
                        isCancelable = true
                        binding.isLoading = false
                    }
                }
            }
        }
    }

    /**
     * Joins the fields in order. For example, fields holding 4,0,1,9,2,7,3 give "4019273". Empty
     * fields add nothing, but submit is only enabled when all seven are filled.
     */
    private fun getEnteredCode() =
        StringBuilder().apply {
            append(binding.et1.text)
            append(binding.et2.text)
            append(binding.et3.text)
            append(binding.et4.text)
            append(binding.et5.text)
            append(binding.et6.text)
            append(binding.et7.text)
        }.toString()

    private fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Inner class so it can call the dialog's hideKeyboard and updateSubmitState.
     */
    private inner class DigitTextWatcher(
        private val next: EditText?,
        private val previous: EditText?
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Ignore.
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Ignore.
        }

        /**
         * Any non-empty text advances focus, or hides the keyboard on the last field, and clearing
         * a field moves back. The submit state is then recomputed on every change.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s.toString().isNotEmpty()) {
                if (next != null) {
                    next.requestFocus()
                } else {
                    hideKeyboard()
                }
            } else {
                if (previous != null) {
                    previous.requestFocus()
                }
            }
            updateSubmitState()
        }
    }
}
