/*
 * Shows a contract's agreement text in a web view and applies the contract when the user agrees.
 * onCreateView reads the navigation args and both view models before bindView, which needs them.
 * It then requests the agreement and watches loading status. The first agreement entry fills the
 * binding and the web view. Agreeing sends that entry's id to ApplyContractViewModel, and a
 * non-null apply result posts two bus events and opens the apply result screen. Both buttons log
 * analytics events carrying the contract id.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import analytics.EventHandler
import analytics.WebViewAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.ContractAgreementList
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.ContractStatusChangedEvent
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.ApplyContractViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.ContractAgreementViewModel
import databinding.FragmentCreditAgreementBinding
import events.ContractAppliedEvent
import org.greenrobot.eventbus.EventBus

class CreditAgreementFragment : BaseCreditAgreementFragment() {

    /**
     * These public fields must be assigned before onCreateView, because bindView and the log
     * methods use them without checks.
     */
    lateinit var eventHandler: EventHandler

    lateinit var webViewAnalytics: WebViewAnalytics

    private lateinit var binding: FragmentCreditAgreementBinding

    private lateinit var args: CreditAgreementFragmentArgs

    private lateinit var viewModel: ContractAgreementViewModel

    private lateinit var applyContractViewModel: ApplyContractViewModel

    private fun bindView() {

        binding.setTitle(args.title)

        binding.disagreeButton.setOnClickListener { onDisagreeClick(it) }

        binding.agreeButton.setOnClickListener { onAgreeClick(it) }

        webViewAnalytics.attach(binding.webView)

        // Only the first list entry is used; a null or empty list, or null content, leaves the
        // view as it is.
        viewModel.getAgreementData().observe(viewLifecycleOwner,
            Observer { agreementResponse: ArrayList<ContractAgreementList>? ->
                if (agreementResponse != null && agreementResponse.size > 0
                    && agreementResponse[0].content != null
                ) {
                    binding.setAgreement(agreementResponse[0])
                    // Removes backslash-newline pairs and literal backslash-n sequences, turns
                    // escaped quotes into plain quotes, points the font URL at the font resource
                    // instead of the asset file, and rewrites the font name spelled regualr.
                    val htmlData = agreementResponse[0].content!!
                        .replace("\\\n", "")
                        .replace("\\n", "")
                        .replace("\\n\\n", "")
                        .replace("\\\"", "\"")
                        .replace(
                            "file:///android_asset/fonts/IRANSansMobileFaNum.ttf",
                            "file:///android_res/font/iran_yekan_web_regular.ttf"
                        )
                        .replace("iran_yekan_web_regualr", "iran_yekan_web_regular")
                    binding.webView.loadDataWithBaseURL(
                        null,
                        "$htmlData",
                        "text/html; charset=utf-8",
                        "UTF-8", null
                    )
                }
            })

        // A non-null apply result counts as success: s2 runs, the two events reach other
        // subscribers, then navigation opens the result screen for this contract.
        applyContractViewModel.getContract()
            .observe(viewLifecycleOwner, Observer { response ->
                if (response != null) {
                    s2()

                    EventBus.getDefault().post(ContractAppliedEvent())

                    EventBus.getDefault().post(ContractStatusChangedEvent())

                    // The controller is looked up through the activity's nav host, not through
                    // this fragment's view.
                    val navController = Navigation.findNavController(
                        requireActivity(), R.id.nav_host_fragment
                    )

                    val action = ExpenseDirections.actionToApplyResult(args.contractId)

                    navController.navigate(action)
                }
            })
    }

    private fun onDisagreeClick(view: View) {
        logDisagreeEvent()
        // Declining only logs and calls s2; no request is sent.
        s2()
    }

    private fun onAgreeClick(view: View) {
        logAgreeEvent()
        // Uses the list the view model already holds; if it has not loaded or is empty, the tap
        // does nothing. A null id on the first entry makes the !! throw.
        val agreementData = viewModel.getAgreementData().value
        if (agreementData != null && agreementData.size > 0) {
            applyContract(agreementData[0].id!!)
        }
    }

    private fun applyContract(agreementId: Long) {
        applyContractViewModel.applyContract(
            contractId = args.contractId,
            agreementId = agreementId,
            isApplied = true
        )
    }

    /**
     * Both view models drive the same loading flag, so whichever status arrives last decides
     * whether the loader shows; unlisted status values leave it unchanged.
     */
    private fun observeNetworkStatus() {
        viewModel.getRequestStatus()
            .observe(viewLifecycleOwner, Observer { status: Int? ->
                if (status == RequestStatus.LOADING.get()) {
                    binding.setLoading(true)
                } else if (status == RequestStatus.CALL_SUCCESS.get()
                    || status == RequestStatus.CALL_FAILURE.get()
                ) {
                    binding.setLoading(false)
                }
            })

        applyContractViewModel.getRequestStatus()
            .observe(viewLifecycleOwner, Observer { status: Int? ->
                when (status) {
                    RequestStatus.LOADING.get() -> {
                        binding.setLoading(true)
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.setLoading(false)
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.setLoading(false)
                    }
                }
            })
    }

    private fun logAgreeEvent() {
        val extras = Bundle()
        // The contract id is sent as a string under the ID parameter key; the same extras are
        // built for the disagree event.
        extras.putString(DigitalExpenseParams.ID.get(), args.contractId.toString())
        eventHandler.logEvent(
            Events.POSHTVANE_TERMS_AGREE.value(),
            extras,
            true,
            true
        )
    }

    private fun logDisagreeEvent() {
        val extras = Bundle()
        extras.putString(DigitalExpenseParams.ID.get(), args.contractId.toString())
        eventHandler.logEvent(
            Events.POSHTVANE_TERMS_DISAGREE.value(),
            extras,
            true,
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by the base class is ignored; only the data-bound layout is returned.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_credit_agreement, container, false
        )
        // args and both view models must be set before bindView, which reads all three.
        args = CreditAgreementFragmentArgs.fromBundle(requireArguments())
        viewModel = ViewModelProvider(this).get(ContractAgreementViewModel::class.java)
        applyContractViewModel = ViewModelProvider(this).get(ApplyContractViewModel::class.java)

        // The loader shows at once and stays until the agreement request reports success or
        // failure.
        binding.setLoading(true)
        bindView()
        requestAgreement()
        // LiveData gives a new observer its latest value, so observing after requestAgreement
        // still picks up the status it has set.
        observeNetworkStatus()

        return binding.root
    }

    private fun requestAgreement() {
        viewModel.agreeContract(args.contractId)
    }
}
