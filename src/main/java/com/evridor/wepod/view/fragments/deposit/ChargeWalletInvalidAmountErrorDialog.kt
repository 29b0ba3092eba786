/*
 * Shows a cancelable, title-less dialog with a transparent window background that displays the
 * invalid charge amount layout. Tapping its close button dismisses it. onCreate applies the
 * DialogFragmentNormal style first. onCreateView then configures the window, inflates the
 * data-bound layout and wires the click listener.
 */
package com.evridor.wepod.view.fragments.deposit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.databinding.ChargeWalletInvalidAmountBinding
import com.evridor.wepod.R

class ChargeWalletInvalidAmountErrorDialog : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChargeWalletInvalidAmountBinding

    /**
     * Dialog Window Settings.
     */
    private fun setupDialogWindow() {
        // Back presses and outside taps may dismiss the dialog.
        this.isCancelable = true
        // requestFeature must run before the window gets content, so setupDialogWindow runs before
        // the layout is inflated and returned.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // With a transparent window, only the inflated layout draws the dialog's visible
        // background.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Called when [binding.closeButton] is clicked; dismisses the dialog.
     *
     * @param view the clicked close button.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * [binding.closeButton] click setting.
     */
    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener { view: View ->
            onCloseClick(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, hence in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        setupDialogWindow()
        // attachToParent is false because the fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_charge_wallet_inalid_amount, container, false)

        bindClickListeners()
        return binding.root
    }
}
