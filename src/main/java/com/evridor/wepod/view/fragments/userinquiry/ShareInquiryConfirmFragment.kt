/*
 * Shows a confirmation screen for sharing an inquiry and starts the share validation request.
 * onCreateView inflates the layout and gets two view models. The contacts view model comes from
 * the activity scope, so it holds what earlier screens in the same activity stored. The validation
 * view model is scoped to this fragment. The navigation arguments are read before the bindings and
 * observers are wired, because those read the lateinit fields. A confirm tap sends the chosen
 * phone numbers; the status LiveData toggles the loading flag and the result LiveData picks the
 * next screen.
 */
package com.evridor.wepod.view.fragments.userinquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.SelectedContactsViewModel
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.ShareValidationViewModel
import databinding.UserInquiryConfirmationBinding

class ShareInquiryConfirmFragment : BaseInquiryFragment() {

    lateinit var binding: UserInquiryConfirmationBinding
    lateinit var args: ShareInquiryArgs
    private lateinit var selectedDataViewModel: SelectedContactsViewModel
    private lateinit var shareViewModel: ShareValidationViewModel

    private fun setupBindings() {
        binding.feePaymentTitle.text = getString(R.string.share_inquiry_fee_payment)

        val user = UserSession.getUser()
        binding.user = user
        bindArgs()
        binding.confirmButton.setOnClickListener {
            submitShareValidation()
        }
        // Observing with viewLifecycleOwner ties the observer to the view, so recreating the view
        // does not stack duplicate observers; a null response is ignored.
        shareViewModel.shareValidationResult.observe(
            viewLifecycleOwner
        ) { response ->
            response?.apply {
                // An amount of exactly 0.0 means nothing to pay and goes straight to success; any
                // other amount, such as 12.5, opens the payment screen with 12.5f and the returned
                // payment date.
                if (amount == 0.0) {
                    Navigation.findNavController(
                        requireActivity(),
                        R.id.nav_host_fragment
                    ).navigate(
                        ShareInquiryNavDirections.actionShareInquiryConfirmToSuccess()
                    )
                } else {
                    Navigation.findNavController(
                        requireActivity(),
                        R.id.nav_host_fragment
                    ).navigate(
                        ShareInquiryNavDirections.actionShareInquiryConfirmToPayment(
                            true,
                            amount!!.toFloat(),
                            paymentDate!!
                        )
                    )
                }
            }
        }
    }

    /**
     * The loading flag is true only while LOADING and false on success or failure; any other
     * status leaves it unchanged.
     */
    private fun observeShareValidationStatus() {
        shareViewModel.shareValidationStatus.observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                }

                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isLoading = false
                }

                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                }
            }
        }
    }

    private fun bindArgs() {
        binding.amount = args.amount.toDouble()
        binding.fee = args.amount.toDouble()
        // The float argument is compared exactly, so only 0.0f counts as free.
        binding.isFree = args.amount == 0.0f

        binding.confirmEnabled = false

    }

    /**
     * Numbers are collected in first, second, third order, and any contact slot that is still null
     * is skipped, so the list holds zero to three numbers.
     */
    private fun submitShareValidation() {
        val contacts = arrayListOf<String>()
        selectedDataViewModel.firstContact.value?.apply {
            contacts.add(cellphoneNumber)
        }
        selectedDataViewModel.secondContact.value?.apply {
            contacts.add(cellphoneNumber)
        }
        selectedDataViewModel.thirdContact.value?.apply {
            contacts.add(cellphoneNumber)
        }
        shareViewModel.shareValidation(contacts)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_inquiry_confirmation,
            container,
            false
        )
        selectedDataViewModel =
            ViewModelProvider(requireActivity())[SelectedContactsViewModel::class.java]
        shareViewModel = ViewModelProvider(this)[ShareValidationViewModel::class.java]
        args = ShareInquiryArgs.fromBundle(requireArguments())
        setupBindings()
        observeShareValidationStatus()
        binding.isLoading = false
        return binding.root
    }
}
