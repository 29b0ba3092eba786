/*
 * Shows an untitled, transparent-background dialog for a transfer amount error, with a close
 * button that dismisses it and a home button that leaves for the home destination. onCreateView
 * sets up the window, inflates the binding and then wires the buttons, so binding exists before
 * the listeners use it.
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
import binding.SmartTransferAmountErrorDialogBinding
import res.R

class SmartTransferAmountErrorDialog : DialogFragment() {

    private lateinit var binding: SmartTransferAmountErrorDialogBinding

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener { dismissDialog(it) }
        binding.homeButton.setOnClickListener { navigateToHome(it) }
    }

    private fun dismissDialog(view: View) {
        this.dismiss()
    }

    private fun navigateToHome(view: View) {
        // Looks up the controller of the activity's nav_host_fragment, not this fragment's own,
        // and navigates with the global home action.
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(SmartTransferAmountErrorDialogDirections.actionGlobalHome())
    }

    private fun configureWindow() {
        isCancelable = true
        // requestFeature has to run before the dialog's content is set, which is why
        // configureWindow is called first in onCreateView; the !! throws if there is no dialog or
        // window.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()

        binding = DataBindingUtil.inflate<SmartTransferAmountErrorDialogBinding>(
            inflater,
            R.layout.dialog_smart_transfer_amount_error,
            container,
            false
        )

        setupClickListeners()

        return binding.root
    }
}
