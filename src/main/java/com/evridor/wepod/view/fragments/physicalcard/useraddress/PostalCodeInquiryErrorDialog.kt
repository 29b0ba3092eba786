/*
 * Shows an error message taken from its navigation arguments. The close button dismisses the
 * dialog, and the retry button navigates through actionRetry, passing on the isRetryable flag and
 * postal code it received. onCreate sets the style and parses the arguments. onCreateView then
 * prepares the window before inflating the layout and binding the listeners.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress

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
import binding.DialogPostalCodeInquiryErrorBinding
import res.AppResourceStyles
import res.IdRes
import res.LayoutRes

class PostalCodeInquiryErrorDialog : DialogFragment() {

    private lateinit var binding: DialogPostalCodeInquiryErrorBinding
    private lateinit var args: PostalCodeInquiryErrorDialogArgs

    private fun setupListeners() {
        binding.message = args.message
        binding.closeButton.setOnClickListener { dismiss() }
        binding.retryButton.setOnClickListener {
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                .navigate(
                    PostalCodeInquiryErrorDialogDirections.actionRetry(args.isRetryable, args.postalCode)
                )
        }
    }

    private fun setupDialog() {
        // onCreate sets isCancelable to false, but this runs later, during onCreateView. The later
        // value wins, so the dialog can be cancelled.
        this.isCancelable = true
        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout is visible. The title feature is requested before the layout is inflated and
        // returned.
        this.dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)
        this.isCancelable = false
        args = PostalCodeInquiryErrorDialogArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupDialog()
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialog_postal_code_inquiry_error,
            container,
            false
        )
        setupListeners()
        return binding.root
    }
}
