/*
 * Confirms activation of a physical card by first requesting an OTP code for the current digital
 * card, then handing over to PhysicalCardActivationDialog once the code result arrives. Both view
 * models are scoped to the activity, so their LiveData can still hold values from earlier
 * requests. The otpRequested flag keeps this dialog from reacting until one of the activate
 * buttons has been tapped. Status values on otpCodeError drive the loading and button state and
 * close the dialog on failure, while a non-null otpCodeResult opens the activation dialog and
 * dismisses this one.
 */
package com.evridor.wepod.view.fragments.physicalcard.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import binding.ActivateCardConfirmBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardViewModel
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.PhysicalCardOtpCodeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.AppResourceStyles

@AndroidEntryPoint
class ActivateCardConfirmDialog : DialogFragment() {

    private lateinit var binding: ActivateCardConfirmBinding

    @Inject
    lateinit var util: DialogHelper

    /**
     * Both view models come from requireActivity(), so their state is shared with other screens of
     * the same activity.
     */
    private lateinit var physicalCardOtpCodeViewModel: PhysicalCardOtpCodeViewModel
    private lateinit var digitalCardViewModel: DigitalCardViewModel
    /**
     * Stays false until submitActivation runs. While it is false the observers ignore incoming
     * values, so a value already stored in the shared LiveData when an observer attaches triggers
     * neither navigation nor dismissal.
     */
    private var otpRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)
        physicalCardOtpCodeViewModel = ViewModelProvider(requireActivity())
            .get(PhysicalCardOtpCodeViewModel::class.java)
        digitalCardViewModel =
            ViewModelProvider(requireActivity()).get(DigitalCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs before inflation, because a window feature must be requested before content is
        // added to the window.
        setupDialogWindow()
        binding = ActivateCardConfirmBinding.inflate(inflater, container, false)
        setupViews()
        observeActivationStatus()
        return binding.root
    }

    private fun setupViews() {
        binding.activateButton.setOnClickListener {
            submitActivation()
        }
        binding.activateButtonSecondary.setOnClickListener {
            submitActivation()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        // Once the OTP code has been sent, continue with the activation dialog
        physicalCardOtpCodeViewModel.otpCodeResult.observe(viewLifecycleOwner) {
            if (it!= null && otpRequested) {
                // Passes null to newInstance; the OTP result itself is not handed to the next
                // dialog.
                val dialog = PhysicalCardActivationDialog.newInstance(null)
                util.showDialog(requireActivity(), dialog)
                // Dismissed after the next dialog is shown, so only the activation dialog remains.
                dismiss()
            }
        }
    }

    private fun setupDialogWindow() {
        isCancelable = true
        // The non-null assertion throws if the dialog has no window at this point.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun observeActivationStatus() {
        physicalCardOtpCodeViewModel.otpCodeError.observe(viewLifecycleOwner) {
            if (!otpRequested) return@observe
            when (it) {
                // The binding's buttonEnabled flag is set to false in every handled state and
                // never set back to true in this class.
                RequestStatus.LOADING.get() -> {
                    binding.apply {
                        loading = true
                        buttonEnabled = false
                    }
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.apply {
                        loading = false
                        buttonEnabled = false
                    }
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.apply {
                        loading = false
                        buttonEnabled = false
                    }
                    // A failed OTP request closes the dialog without opening the activation step.
                    dismiss()
                }
            }
        }
    }

    fun submitActivation() {
        // Falls back to an empty card number when the shared view model has no card loaded, and
        // the request is still sent.
        val cardNumber: String = digitalCardViewModel.card.value?.cardNumber ?: ""
        // Set before the request, so the statuses it emits pass the otpRequested checks in both
        // observers.
        otpRequested = true
        physicalCardOtpCodeViewModel.requestOtpCode(cardNumber)

    }

}
