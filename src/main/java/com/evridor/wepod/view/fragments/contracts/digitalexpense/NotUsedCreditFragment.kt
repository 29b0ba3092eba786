/*
 * Offers a new request for an unused credit contract whose id comes from the "contract_id"
 * argument that newInstance sets. A tap on the request button first logs an analytics event, then
 * asks RequestNextContractViewModel for the next contract with the same id. Each new contract
 * response is posted on the default EventBus as a ContractIdEvent carrying its contractId, and a
 * status observer drives the binding's loading flag. The ViewModel is created in onCreate, so it
 * exists before onCreateView binds observers to it.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import analytics.EventHandler
import binding.NotUsedCreditBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.RequestNextContractViewModel
import event.ContractIdEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import res.R

class NotUsedCreditFragment : BaseNotUsedCreditFragment() {

    private lateinit var requestNextContractViewModel: RequestNextContractViewModel
    private lateinit var binding: NotUsedCreditBinding

    @Inject
    lateinit var helper: DialogHelper

    @Inject
    lateinit var eventHandler: EventHandler

    private var handledResponse: Any? = null

    private fun sendRequestAgain() {
        // requireArguments throws IllegalStateException when no arguments were set, and a missing
        // key gives 0.
        val id = requireArguments().getLong("contract_id")

        val bundle = Bundle()
        // The id is sent as decimal text, so 42 becomes "42".
        bundle.putString(DigitalExpenseParams.ID.get(), id.toString())

        // The flags ask for Google Analytics only, with AppMetrica off.
        eventHandler.sendEvent(
            Events.POSHTVANE_PLAN_REQUEST_AGAIN.value(),
            bundle,
            googleAnalytics = true,
            appMetrica = false
        )
    }

    private fun bindView() {
        binding.requestButton.setOnClickListener {
            onRequestClick(it)
        }

        requestNextContractViewModel.contractResponse.observe(viewLifecycleOwner, {
            it?.takeIf { response -> response !== handledResponse }?.let {
                handledResponse = it
                // The ViewModel lives from onCreate, so a recreated view observes again and gets
                // the latest response again; a response already posted is skipped.
                EventBus.getDefault().post(ContractIdEvent(it.contractId))
            }
        })
    }

    private fun onRequestClick(view: View) {
        // The event is logged before the request starts, so it is recorded even if the request
        // later fails.
        sendRequestAgain()
        requestNextContract()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestNextContractViewModel =
            ViewModelProvider(this).get(RequestNextContractViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base class is discarded; this fragment returns its own inflated
        // root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_not_used_credit, container, false
        )

        bindView()

        observeNetworkStatus()

        return binding.root
    }

    private fun observeNetworkStatus() {
        requestNextContractViewModel.requestStatus.observe(viewLifecycleOwner, {
            it?.let {
                when (it) {
                    // Only LOADING shows the indicator; success and failure hide it, and other
                    // values leave it as it is.
                    RequestStatus.CALL_SUCCESS.get() -> binding.isLoading = false
                    RequestStatus.CALL_FAILURE.get() -> binding.isLoading = false
                    RequestStatus.LOADING.get() -> binding.isLoading = true
                    else -> {}
                }
            }
        })
    }


    private fun requestNextContract() {
        val id = requireArguments().getLong("contract_id")
        requestNextContractViewModel.requestNextContract(id)
    }

    companion object {

        /**
         * Stores the id under "contract_id", the key that both sendRequestAgain and
         * requestNextContract read.
         */
        fun newInstance(id: Long): NotUsedCreditFragment {
            val fragment = NotUsedCreditFragment()

            val arg = Bundle()
            arg.putLong("contract_id", id)
            fragment.arguments = arg

            return fragment
        }
    }
}
