/*
 * Shows an informational dialog saying a self-declaration is in progress, with a title and message
 * from InquiryMessageDialogArgs and one close button. onCreate parses the arguments before
 * onCreateView configures the window, inflates the data-bound layout and binds the arguments into
 * it. The dialog extends DialogFragment directly and holds no view model or request state, so
 * closing it has no further effect.
 */
package com.evridor.wepod.view.fragments.userinquiry.automaticchecking

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.DialogSelfDeclarationInProgressBinding
import com.evridor.wepod.view.fragments.userinquiry.home.InquiryMessageDialogArgs
import res.AppResourceStyles
import res.LayoutRes

class SelfDeclarationInProgressDialog : DialogFragment() {

    private lateinit var binding: DialogSelfDeclarationInProgressBinding
    private lateinit var args: InquiryMessageDialogArgs

    companion object

    /**
     * Bind arguments (which comes from safeArgs) to views and set click listeners
     */
    private fun bindArgsAndListeners() {
        binding.title = args.title
        binding.message = args.message

        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    private fun configureWindow() {
        // Lets the back button or a touch outside the dialog close it, as well as the close
        // button.
        isCancelable = true
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)

        // requireArguments throws if the dialog is shown without an arguments bundle.
        args = InquiryMessageDialogArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs before inflation because the title-less feature must be requested before the window
        // receives content.
        configureWindow()

        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.dialog_self_declaration_in_progress,
                container,
                false
            )

        bindArgsAndListeners()

        return binding.root
    }
}
