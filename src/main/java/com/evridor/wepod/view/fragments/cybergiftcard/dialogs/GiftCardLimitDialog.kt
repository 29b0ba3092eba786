package com.evridor.wepod.view.fragments.cybergiftcard.dialogs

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
import p4.IdRes
import p4.LayoutRes
import p4.StringRes
import r4.DialogCyberCardLimitBinding

class GiftCardLimitDialog : DialogFragment() {

    private lateinit var binding: DialogCyberCardLimitBinding
    private lateinit var args: GiftCardLimitDialogArgs

    private fun bindView() {

        binding.confirmButton.setOnClickListener { onConfirmClicked(it) }

        binding.cancelButton.setOnClickListener { onCancelClicked(it) }

        binding.limitText.text =
            String.format(getString(StringRes.cyber_gift_card_limit), args.limit)
    }

    private fun onConfirmClicked(view: View) {
        // The dialog does not dismiss itself here; leaving it is left to the navigation action.
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(GiftCardLimitDialogDirections.confirm())
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun setupWindow() {
        isCancelable = true
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // requireArguments throws when the dialog was opened without arguments. This line must
        // stay ahead of bindView.
        args = GiftCardLimitDialogArgs.fromBundle(requireArguments())
        setupWindow()

        binding =
            DataBindingUtil.inflate(inflater, LayoutRes.dialog_cyber_card_limit, container, false)

        bindView()

        return binding.root
    }
}
