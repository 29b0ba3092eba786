/*
 * Shows an error dialog for a failed transfer, with a retry button and a support button that each
 * navigate through the activity's nav host by their own action. onCreate applies the style and the
 * cancelable flag, then onCreateView sets up the window, inflates the binding and wires the
 * listeners.
 */
package com.evridor.wepod.view.fragments.smarttransfer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import binding.UnknownTransferErrorDialogBinding
import res.R

class UnknownTransferErrorDialog : DialogFragment() {

    private lateinit var binding: UnknownTransferErrorDialogBinding

    private fun setupClickListeners() {
        binding.retryButton.setOnClickListener { onRetryClicked(it) }
        binding.supportButton.setOnClickListener { onSupportClicked(it) }
    }

    private fun onRetryClicked(view: View) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(UnknownTransferErrorDialogDirections.actionRetry())
    }

    private fun onSupportClicked(view: View) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(UnknownTransferErrorDialogDirections.actionSupport())
    }

    private fun configureWindow() {
        // onCreateView runs after onCreate, so this true replaces the false set there and the
        // dialog ends up cancelable.
        isCancelable = true
        // When there is no dialog or window, the safe calls skip this setup without an error.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to take effect before the dialog is created, so it sits in onCreate rather
        // than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.DialogFragmentNormal)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        configureWindow()

        binding =
            DataBindingUtil
                .inflate(
                    inflater,
                    R.layout.dialog_unknown_transfer_error_dialog,
                    container,
                    false
                )

        setupClickListeners()

        return binding.root
    }
}
