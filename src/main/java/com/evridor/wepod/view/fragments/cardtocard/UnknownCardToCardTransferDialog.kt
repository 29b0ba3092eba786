/*
 * Shows a dialog whose add-card button leads, through the activity's navigation host, to the
 * bottom sheet for adding a destination card. onCreate sets the dialog style and turns cancelling
 * off. onCreateView then prepares the window, inflates the bound layout and wires the button.
 * Because setupWindow runs after onCreate, the dialog ends up cancelable.
 */
package com.evridor.wepod.view.fragments.cardtocard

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
import binding.DialogUnknwonCardToCardTransferBinding
import res.AppResourceStyles
import res.IdRes
import res.LayoutRes

class UnknownCardToCardTransferDialog : DialogFragment() {
    private lateinit var binding: DialogUnknwonCardToCardTransferBinding

    private fun navigateOnClick(
        unknownCardTransferDialog: UnknownCardToCardTransferDialog,
        view: View
    ) {
        // The controller is looked up from the activity's host view, not from this dialog. The
        // generated directions action then selects the bottom sheet destination.
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(
            UnknownCardToCardTransferDialogDirections
                .actionUnknownCardToCardTransferDialogToAddDestinationCardBottomSheetFragment()
        )

    }

    private fun setupWindow() {
        this.isCancelable = true
        // Asks for a window with no title bar, and this runs before the layout is inflated and
        // returned.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()
        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.dialog_unknwon_card_to_card_transfer, container, false
        )
        setupClickListeners()
        return binding.root

    }

    private fun setupClickListeners() {
        binding.addCardButton.setOnClickListener {
            navigateOnClick(this, it)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}
