/*
 * Shows a confirmation dialog for cancelling an inquiry, with its title and message taken from
 * navigation arguments. onCreate reads the arguments. onCreateView then sets up the window,
 * inflates the data-bound layout, gets the view model, wires the buttons and starts observing the
 * request status. Confirm asks the view model to cancel. The dialog then follows
 * cancelInquiryResult, shows a loading state and closes itself only on success, while the dismiss
 * button closes it at once.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.DialogCancelInquiryMessageBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.userinquiry.automaticchecking.viewmodel.CancelInquiryViewModel
import res.AppResourceStyles
import res.LayoutRes

class CancelInProgressInquiryDialog : BaseDialogFragment() {

    private lateinit var binding: DialogCancelInquiryMessageBinding
    /**
     * Assigned in onCreate, which runs before onCreateView reads it; since it is lateinit, reading
     * it earlier throws.
     */
    private lateinit var args: CancelInProgressInquiryDialogArgs
    private lateinit var viewModel: CancelInquiryViewModel

    companion object

    /**
     * Bind arguments (which comes from safeArgs) to views and set click listeners
     */
    private fun bindArgsAndListeners() {
        binding.title = args.title
        binding.message = args.message

        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.dismissButton.setOnClickListener { onDismissClick(it) }
    }

    private fun onConfirmClick(v: View?) {
        // Does not dismiss here; the dialog stays open until observeNetworkStatus sees
        // CALL_SUCCESS, and after CALL_FAILURE it stays open with loading cleared.
        viewModel.cancelInquiry()
    }

    private fun onDismissClick(v: View?) {
        dismiss()
    }

    private fun configureWindow() {
        isCancelable = true
        // The title-less feature must be requested before the window gets content, so this runs
        // ahead of inflation.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)

        args = CancelInProgressInquiryDialogArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()

        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.dialog_cancel_inquiry_message,
                container,
                false
            )

        // Scoped to this fragment, so the same view model and its pending result survive
        // recreation of the view.
        viewModel = ViewModelProvider(this).get(CancelInquiryViewModel::class.java)

        // Runs after binding and viewModel are assigned, because both helpers read them.
        bindArgsAndListeners()
        observeNetworkStatus()

        return binding.root
    }

    private fun observeNetworkStatus() {
        viewModel.cancelInquiryResult.observe(viewLifecycleOwner, Observer {
            // Any status other than these three is ignored, leaving the loading flag as it was.
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.loading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.loading = false
                    dismiss()
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.loading = false
                }
            }
        })
    }
}
