/*
 * Displays the result of a cheque receipt inquiry in a bottom sheet, filling the binding from the
 * response passed in navigation arguments; the only action is closing it.
 */
package com.evridor.wepod.view.fragments.cheque.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evridor.wepod.IdResources
import com.evridor.wepod.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.DialogChequeReceiptInquiryResultBinding

class ChequeReceiptInquiryResultDialog : BottomSheetDialogFragment() {
    private lateinit var args: ChequeReceiptInquiryResultDialogArgs
    private lateinit var binding: DialogChequeReceiptInquiryResultBinding

    private fun bindData() {
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        val response = args.response
        binding.sayadId = response.sayadId
        binding.chequeNumber = response.chequeNumber
        // A missing amount shows as 0.0, and a missing state title shows as the localized unknown
        // string.
        binding.chequeAmount = response.chequeAmount?.toDouble() ?: 0.0
        binding.chequeStateTitle = response.chequeStateTitle ?: getString(StringRes.unknown)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, IdResources.BottomSheetDialogThemeTopRounded)
        // Parsed here, before onCreateView, because bindData reads args; requireArguments throws
        // if the dialog was opened without an arguments bundle.
        args = ChequeReceiptInquiryResultDialogArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogChequeReceiptInquiryResultBinding.inflate(inflater, container, false)
        bindData()
        return binding.root
    }
}
