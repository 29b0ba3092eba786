/*
 * An information dialog about changing the second PIN closes when its close button is tapped.
 * Because it is cancelable, the back button also closes it. onCreateView sets up the window first,
 * then inflates the layout, then wires the button.
 */
package com.evridor.wepod.view.fragments.physicalcard.dialog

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
import com.evridor.wepod.databinding.ChangeCardSecondPinInformationBinding

class ChangeCardSecondPinInformationDialog : DialogFragment() {
    private lateinit var binding: ChangeCardSecondPinInformationBinding

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun configureWindow() {
        isCancelable = true
        // The !! calls rely on DialogFragment having built its dialog before onCreateView.
        // requestFeature must run before window content is set, which is why this comes before the
        // view is returned.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_change_second_pin_information,
            container,
            false
        )
        setupListeners()
        return binding.root
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener(this::onCloseClick)
    }
}
