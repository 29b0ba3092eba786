/*
 * Shows a dialog that cannot be cancelled, reporting that a mobile number change failed, with a
 * message and an optional support button. newInstance packs both values into the fragment
 * arguments, and onCreateView reads them back into the data binding. bindView then wires the
 * buttons: close dismisses the dialog, while support asks SupportNumberHandler for a number and
 * opens the dialer with it.
 */
package com.evridor.wepod.view.fragments.authentication.changemobile

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.DialogChangeMobileFailedBinding
import com.evridor.wepod.system.supportnumber.SupportNumberHandler
import res.AppResourceStyles
import res.LayoutRes

class ChangeMobileFailedDialog : BaseDialogFragment() {
    private lateinit var binding: DialogChangeMobileFailedBinding
    lateinit var supportNumberHandler: SupportNumberHandler

    companion object {
        /**
         * The values go in the arguments Bundle so they are restored when the system recreates the
         * dialog.
         */
        fun newInstance(message: String, showSupportButton: Boolean): ChangeMobileFailedDialog {
            val dialog = ChangeMobileFailedDialog()
            val arguments = Bundle()
            arguments.putString("MESSAGE", message)
            arguments.putBoolean("SHOW_SUPPORT_BUTTON", showSupportButton)
            dialog.arguments = arguments
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()
        binding = DataBindingUtil
            .inflate(inflater, LayoutRes.dialog_change_mobile_failed,
                container, false)
        binding.setMessage(requireArguments().getString("MESSAGE"))
        binding.setShowSupportButton(requireArguments().getBoolean("SHOW_SUPPORT_BUTTON"))
        bindView()
        return binding.root
    }

    private fun setupWindow() {
        // With this false, back presses and outside taps do not close the dialog, so only its
        // buttons do.
        isCancelable = false
        // requestFeature must come before content is set on the window, so setupWindow runs before
        // the view is inflated and returned.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun bindView() {
        binding.closeButton.setOnClickListener { dismiss() }

        binding.supportButton.setOnClickListener {
            supportNumberHandler.requestSupportNumber { number ->
                val intent = Intent(Intent.ACTION_DIAL)
                // A number such as 123 becomes tel:123. ACTION_DIAL only fills in the dialer, so
                // it needs no call permission.
                intent.data = Uri.parse("tel:$number")
                startActivity(intent)
                dismiss()
            }
        }
    }
}
