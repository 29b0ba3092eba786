/*
 * Confirms sharing an inquiry with up to three chosen contacts and starts the free or paid
 * follow-up flow. Contacts come from a SelectedContactsViewModel scoped to the activity, so
 * choices made on earlier screens of that activity are visible here. The share request and its
 * status live in a ShareValidationViewModel scoped to this fragment. Amounts shown come from the
 * navigation arguments. Tapping submit gathers the contacts' cellphones and sends them. The
 * returned result decides which navigation action runs, and the error stream drives the status
 * flag.
 */
package com.evridor.wepod.view.fragments.userinquiry.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentShareInquiryConfirmationBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.userinquiry.report.viewmodel.SelectedContactsViewModel
import com.evridor.wepod.view.fragments.userinquiry.report.viewmodel.ShareValidationViewModel
import res.IdRes
import res.LayoutRes
import res.StringRes

class ShareInquiryConfirmFragment : ShareInquiryBaseFragment() {
    lateinit var binding: FragmentShareInquiryConfirmationBinding
    lateinit var args: ShareInquiryConfirmFragmentArgs
    private lateinit var shareViewModel: ShareValidationViewModel
    private lateinit var selectedDataViewModel: SelectedContactsViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.fragment_share_inquiry_confirmation,
            container, false
        )

        selectedDataViewModel =
            ViewModelProvider(requireActivity()).get(SelectedContactsViewModel::class.java)

        shareViewModel = ViewModelProvider(this).get(ShareValidationViewModel::class.java)

        args = ShareInquiryConfirmFragmentArgs.fromBundle(requireArguments())

        bindView()


        networkStatus()
        // Starts with the status flag off; a later emission from the error stream can set it
        // again.
        binding.status = false
        return binding.root
    }

    private fun bindView() {
        binding.noticeText.setText(getString(StringRes.share_inquiry_fee_payment))
        binding.user = UserSession.getUser()
        bindAmounts()
        binding.submitBtn.setOnClickListener {
            submitSelectedContacts()
        }

        shareViewModel.getResult()
            .observe(viewLifecycleOwner, Observer { model ->
                model?.let {
                    // A zero amount needs no payment
                    if (it.amount == 0.0)
                        // A null amount fails the zero test and takes the paid branch, where both
                        // amount and paymentDate must be non-null or the !! throws. For example,
                        // 12500.0 navigates with actionPaidShare(true, 12500.0f, paymentDate).
                        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                            .navigate(ShareInquiryConfirmFragmentDirections.actionFreeShare())
                    else
                        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                            .navigate(
                                ShareInquiryConfirmFragmentDirections.actionPaidShare(
                                    true, it.amount!!.toFloat(),
                                    it.paymentDate!!
                                )
                            )
                }
            })
    }

    private fun bindAmounts() {
        // The Float argument is widened to Double and used both as the required amount and as this
        // report's cost.
        binding.requiredAmount = args.requiredAmount.toDouble()
        binding.thisReportCost = args.requiredAmount.toDouble()
        // Exact comparison: 0.0F marks the share as free, while any nonzero value, even 0.01F,
        // does not.
        binding.isFreebie = args.requiredAmount == 0.0F
        binding.isRequiredAmountCollapsed = false
    }

    private fun submitSelectedContacts() {
        // Cellphones are added in primary, secondary, tertiary order, and contacts with no value
        // are skipped. The list therefore holds zero to three entries and may be submitted empty.
        // Each entry may itself be null.
        val selectedContactsCells = ArrayList<String?>()
        val primaryContact = selectedDataViewModel.getPrimaryContacts().value
        primaryContact?.let {
            selectedContactsCells.add(it.cellphone)
        }
        val secondaryContact = selectedDataViewModel.getSecondaryContacts().value
        secondaryContact?.let {
            selectedContactsCells.add(it.cellphone)
        }

        val tertiaryContact = selectedDataViewModel.getTertiaryContacts().value
        tertiaryContact?.let {
            selectedContactsCells.add(it.cellphone)
        }

        shareViewModel.submitShareValidation(selectedContactsCells)

    }

    private fun networkStatus() {
        shareViewModel.getError().observe(viewLifecycleOwner, Observer {

            // Null or any unlisted status leaves the flag unchanged, and failure only clears it,
            // with no dismissal or navigation.
            if (it != null && it == RequestStatus.LOADING.get()) {
                binding.status = true
            } else if (it != null && it == RequestStatus.CALL_SUCCESS.get()) {
                binding.status = false
            } else if (it != null && it == RequestStatus.CALL_FAILURE.get()) {
                binding.status = false
            }
        })
    }
}
