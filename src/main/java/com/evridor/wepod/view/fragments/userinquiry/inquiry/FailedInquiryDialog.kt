/*
 * Shows a dialog built from the dialog_failed_inquiry layout whose only wired control is a close
 * button that dismisses it. Window setup runs in onCreateView before inflation, removing the title
 * and making the window background transparent.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.evridor.wepod.databinding.DialogFailedInquiryBinding

import com.evridor.wepod.R

class FailedInquiryDialog : DialogFragment() {

    companion object

    private lateinit var binding: DialogFailedInquiryBinding

    private fun setupWindow() {
        // Back presses and outside touches do not close it, so the close button is the only exit
        // the code provides.
        isCancelable = false
        // requestFeature must run before the dialog's content is set, which is why setupWindow
        // comes before the view is returned.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style applies to the dialog created later, so it has to be set here rather than in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_failed_inquiry, container, false)
        setupListeners()
        return binding.root
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener { onCloseClicked() }
    }

    private fun onCloseClicked() {
        this.dismiss()
    }
}
