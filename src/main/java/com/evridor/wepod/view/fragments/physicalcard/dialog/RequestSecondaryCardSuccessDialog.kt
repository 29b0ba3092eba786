/*
 * Shows a confirmation dialog after a secondary card request, in a transparent window with no
 * title, which the close button or a cancel gesture dismisses.
 */
package com.evridor.wepod.view.fragments.physicalcard.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.databinding.RequestSecondaryCardSuccessBinding

class RequestSecondaryCardSuccessDialog : DialogFragment() {
    private lateinit var binding: RequestSecondaryCardSuccessBinding

    private fun bindViews() {
        binding.closeButton.setOnClickListener { dismiss() }
    }

    private fun configureWindow() {
        this.isCancelable = true
        // The feature must be requested before the dialog receives its content, so onCreateView
        // calls configureWindow before inflating the layout.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()

        binding = RequestSecondaryCardSuccessBinding
            .inflate(inflater, container, false)
        bindViews()
        return binding.root
    }
}
