/*
 * Loads an agreement through a view model shared with the activity and shows its HTML content in a
 * WebView after cleaning up escape sequences. When the user accepts, it applies the contract using
 * the contractId from the navigation arguments and the id of the loaded agreement. Two
 * request-status streams drive separate isLoading and isApplying flags on the binding. onCreate
 * must set the view models and args before onCreateView registers the observers that read them. A
 * non-null apply result posts ContractAppliedEvent on the default EventBus and then calls y2.
 */
package com.evridor.wepod.view.fragments.contracts.microloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.FragmentMicroLoanAgreementBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.ApplyContractViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.MicroLoanAgreementViewModel
import events.ContractAppliedEvent
import res.R
import org.greenrobot.eventbus.EventBus

/**
 * MicroLoan Agreements
 */
class MicroLoanAgreementFragment : DestinationBankArgs() {

    private lateinit var binding: FragmentMicroLoanAgreementBinding
    /**
     * Obtained from requireActivity(), so the agreement and its request status are shared by this
     * activity's fragments and outlive this fragment.
     */
    private lateinit var viewModel: MicroLoanAgreementViewModel
    /**
     * Scoped to this fragment, so its apply result and status are dropped when the fragment is
     * destroyed.
     */
    private lateinit var applyContractViewModel: ApplyContractViewModel
    private lateinit var args: MicroLoanAgreementFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[MicroLoanAgreementViewModel::class.java]
        applyContractViewModel = ViewModelProvider(this)[ApplyContractViewModel::class.java]
        args = MicroLoanAgreementFragmentArgs.fromBundle(requireArguments())
        // The fetch runs in onCreate rather than onCreateView, so recreating only the view does
        // not fetch again. The observers registered later still receive the latest LiveData value.
        loadAgreement()

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_micro_loan_agreement,
                container,
                false
        )
        // Stays true until the agreement status reports CALL_SUCCESS or CALL_FAILURE.
        binding.setIsLoading(true)
        bindView()
        observeNetworkStatus()
        return binding.root
    }

    private fun bindView() {
        binding.apply {
            cancelButton.setOnClickListener {
                y2()
            }
            acceptButton.setOnClickListener {
                // If the agreement has not loaded yet, the tap does nothing. A loaded agreement
                // with a null id throws at the !! below.
                val agreement = viewModel.getAgreement().value
                if (agreement != null)
                    applyContract(agreement.id!!)
            }
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // each onCreateView adds one fresh set.
        viewModel.getAgreement().observe(viewLifecycleOwner) {
            if (it != null) {
                val content = it.content
                if (content != null) {
                    // Null content leaves the binding and the WebView unchanged.
                    binding.setAgreement(it)

                    // Strip escaped line breaks and point the font at the bundled resource
                    val data = content
                            .replace("\\\n", "")
                            .replace("\\n", "")
                            .replace("\\n\\n", "")
                            .replace("\\\"", "\"")
                            .replace(
                                    "file:///android_asset/fonts/IRANSansMobileFaNum.ttf",
                                    "file:///android_res/font/iran_yekan_web_regular.ttf")
                            .replace("iran_yekan_web_regualr", "iran_yekan_web_regular")

                    // By this point a literal backslash-n, as in a\nb, has become ab, and an
                    // escaped quote has become a plain quote.
                    binding.webView.loadDataWithBaseURL(
                            null,
                            data,
                            "text/html; charset=utf-8",
                            "UTF-8",
                            null
                    )

                }
            }
        }

        // Any non-null result is treated as success.
        applyContractViewModel.getApplyResult().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                EventBus.getDefault().post(ContractAppliedEvent())
                y2()
            }
        })
    }

    private fun observeNetworkStatus() {
        // Success and failure both clear the flag. Any other status leaves it unchanged.
        viewModel.getRequestStatus().observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.setIsLoading(true)
                }

                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setIsLoading(false)
                }

                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setIsLoading(false)
                }
            }
        }

        // A separate flag lets apply progress show independently of agreement loading.
        applyContractViewModel.getRequestStatus().observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.setIsApplying(true)
                }

                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setIsApplying(false)
                }

                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setIsApplying(false)
                }
            }
        }

    }

    private fun applyContract(agreementId: Long) {
        applyContractViewModel.applyContract(args.contractId, agreementId)
    }

    private fun loadAgreement() {
        viewModel.fetchAgreement()
    }
}
