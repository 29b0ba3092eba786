/*
 * Shows a cancelable, untitled dialog with a transparent window background. Its close button
 * dismisses it.
 */
package com.evridor.wepod.view.fragments.cardtocard.sourcecard.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.databinding.CorruptSourceCardErrorBinding
import com.evridor.wepod.R

/**
 * Error dialog for a corrupt source card.
 */
class CorruptSourceCardErrorDialog : DialogFragment() {

    private lateinit var binding: CorruptSourceCardErrorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Window setup runs before inflation because requestFeature has to be called before the
        // window's content is added. The dialog must already exist here, so this fragment has to
        // be shown as a dialog rather than embedded.
        setupDialogWindow()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_corrupt_source_card_error,
            container,
            false
        )
        setupClickListeners()
        return binding.root
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener { dismissOnClick(it) }
    }

    private fun setupDialogWindow() {
        // Being cancelable lets the back press and outside taps dismiss it, besides the close
        // button.
        isCancelable = true
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun dismissOnClick(view: View) {
        // The clicked view is ignored; any click routed here simply dismisses.
        dismiss()
    }
}
