/*
 * A dialog confirming a second PIN change runs its dismiss navigation action each time it is
 * dismissed. onCreate sets the DialogFragmentNormal style and makes it non-cancelable.
 * configureWindow in onCreateView, which runs later, sets isCancelable back to true, and that
 * later value is the one kept. The close button calls dismiss, which leads to onDismiss, which
 * navigates before the DialogFragment's own teardown.
 */
package com.evridor.wepod.view.fragments.physicalcard.dialog

import android.content.DialogInterface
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
import com.evridor.wepod.R
import com.evridor.wepod.databinding.ChangeCardSecondPinSuccessBinding

class ChangeCardSecondPinSuccessDialog : DialogFragment() {
    private lateinit var binding: ChangeCardSecondPinSuccessBinding

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun navigateAfterDismiss() {
        // The controller is looked up from the activity's nav host because this dialog's views sit
        // in a separate window, outside that host's view tree.
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(
                ChangeCardSecondPinSuccessDialogDirections.actionDismiss()
            )
    }

    private fun configureWindow() {
        isCancelable = true
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentNormal)
        // configureWindow resets this to true during onCreateView.
        isCancelable = false
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_change_card_second_pin_success,
                container,
                false
            )
        setupListeners()
        return binding.root
    }

    @Override
    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal path, including the close button and back. Navigation
        // happens before super.onDismiss removes this fragment.
        navigateAfterDismiss()
        super.onDismiss(dialog)
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener(this::onCloseClick)
    }
}
