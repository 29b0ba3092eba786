/*
 * Shows a failed-inquiry dialog that only its close button can dismiss. The style is set in
 * onCreate, before any view exists; onCreateView then prepares the dialog's window, inflates the
 * data-binding layout and wires the close button to dismiss.
 */
package com.evridor.wepod.view.fragments.userinquiry

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.R
import com.evridor.wepod.databinding.DialogFailedInquiryBinding

class FailedInquiryDialog : DialogFragment() {

    private lateinit var binding: DialogFailedInquiryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied here so that it is already set when the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_failed_inquiry,
            container,
            false
        )
        bindListeners()
        return binding.root
    }

    private fun configureWindow() {
        // Back presses and taps outside no longer cancel the dialog.
        isCancelable = false
        // requestFeature must run before the window gets its content, so configureWindow comes
        // before inflation.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun bindListeners() {
        binding.closeButton.setOnClickListener { dismiss() }
    }

    companion object
}
