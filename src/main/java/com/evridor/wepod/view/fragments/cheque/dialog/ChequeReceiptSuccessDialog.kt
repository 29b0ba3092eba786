/*
 * Shows a success dialog whose title and message come from navigation arguments, and sends the
 * user home whenever it is dismissed, whether by its close button or by cancelling. Window setup
 * runs before inflation because the title feature has to be requested before any content is set.
 */
package com.evridor.wepod.view.fragments.cheque.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import com.evridor.wepod.IdRes
import com.evridor.wepod.IdResources
import databinding.DialogChequeReceiptSuccessBinding

class ChequeReceiptSuccessDialog : DialogFragment() {

    private lateinit var args: ChequeReceiptSuccessDialogArgs
    private lateinit var binding: DialogChequeReceiptSuccessBinding

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun navigateToHome() {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(ChequeReceiptSuccessDialogDirections.toHome())
    }

    private fun configureDialogWindow() {
        // Overrides the false set in onCreate, so the dialog can be cancelled; a cancel also leads
        // home through onDismiss.
        isCancelable = true
        // The dialog and its window must already exist here, or the !! throws.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // Made transparent so only the inflated layout's own background is visible.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun bindData() {
        binding.title = args.data.successTitle
        binding.message = args.data.successMessage
        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, IdResources.DialogFragmentNormal)
        isCancelable = false
        args = ChequeReceiptSuccessDialogArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        configureDialogWindow()
        binding = DialogChequeReceiptSuccessBinding.inflate(inflater, container, false)
        bindData()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Navigates before the base dismissal, so every way of closing ends on the home screen,
        // including the close button, which only calls dismiss.
        navigateToHome()
        super.onDismiss(dialog)
    }
}
