/*
 * Shows a cancelable dialog whose title and message come from navigation arguments. onCreate sets
 * the style and reads the arguments before onCreateView runs, so args is ready when bindViews
 * fills the binding. onCreateView then removes the window title and background, inflates the
 * layout and wires the button to dismiss the dialog.
 */
package com.evridor.wepod.view.fragments.userinquiry.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.DialogInquiryMessageBinding
import res.R

class InquiryMessageDialog : DialogFragment() {

    /**
     * Data binding
     */
    private lateinit var binding: DialogInquiryMessageBinding

    /**
     * Navigation arguments
     */
    private lateinit var args: InquiryMessageDialogArgs

    companion object

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs before the layout is inflated, because requestFeature must be called before the
        // dialog's content is set, and DialogFragment sets it from the view returned here.
        setupDialogWindow()
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_inquiry_message, container, false)

        bindViews()
        return binding.root
    }

    /**
     * Makes the dialog cancelable, without a title and with a transparent background
     */
    private fun setupDialogWindow() {
        this.setCancelable(true)
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Fills the views from the navigation arguments and wires the dismiss button
     */
    private fun bindViews() {
        binding.message = args.message
        binding.title = args.title
        binding.dismissButton.setOnClickListener(::dismissOnClick)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentNormal)
        // requireArguments throws if the dialog has no arguments bundle; args must be set here
        // because bindViews reads it later, in onCreateView.
        args = InquiryMessageDialogArgs.fromBundle(requireArguments())
    }
}
