/*
 * Shows a contract's commission detail list, loaded by a view model scoped to this fragment, and
 * lets the user ask for a related web page. onCreate reads the navigation arguments and starts
 * fetchDetail once per fragment instance. onCreateView inflates the binding, and then bindView
 * sets up the toolbar, list adapter, button and two LiveData observers. The binding's loading flag
 * follows the request status. The button posts a DeepLinkEvent on the default EventBus instead of
 * opening the page here.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import event.DeepLinkEvent
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.ContractDetailEventInfoViewModel
import databinding.FragmentDigitalCommissionDetailsBinding
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class DigitalCommissionDetailsFragment : BaseContractFragment() {

    private lateinit var contractDetailEventInfoViewModel: ContractDetailEventInfoViewModel
    private lateinit var binding: FragmentDigitalCommissionDetailsBinding
    private lateinit var args: DigitalCommissionDetailsArgs

    @Inject
    lateinit var dialogHelper: DialogHelper

    private fun bindView() {
        binding.toolbar.title = args.title
        val adapter = CreditDtoAdapter()
        binding.recyclerView.adapter = adapter
        binding.button.setOnClickListener {
            openWebsite()
        }

        // The adapter gets items only when both the emitted value and its info list are non-null;
        // a null emission leaves the current rows on screen.
        this.contractDetailEventInfoViewModel.contractDetailInfo.observe(
                viewLifecycleOwner,
                Observer {
                    if (it != null) {
                        it.info?.let { infoDtos ->
                            adapter.setItems(infoDtos)
                        }
                    }
                })

        contractDetailEventInfoViewModel.requestStatus.observe(viewLifecycleOwner,
                Observer {
                    it?.let {
                        // Each status is compared with the value returned by RequestStatus get();
                        // any other value leaves the loading flag unchanged.
                        when (it) {
                            RequestStatus.LOADING.get() -> {
                                binding.loading = true
                            }
                            RequestStatus.CALL_SUCCESS.get() -> {
                                binding.loading = false
                            }
                            // A failure only hides the spinner; nothing else is shown to the user
                            // here.
                            RequestStatus.CALL_FAILURE.get() -> {
                                binding.loading = false
                            }
                        }
                    }
                })
    }

    private fun openWebsite() {
        // A null url returns here and an empty one fails the next check, so in both cases no event
        // is posted.
        val url = args.url ?: return
        if (url.isNotEmpty()) {
            EventBus.getDefault().post(
                    DeepLinkEvent(
                            webUrl = url,
                            isFromContractDetail = true
                    )
            )
        }
    }

    //region lifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = DigitalCommissionDetailsArgs.fromBundle(requireArguments())

        // Scoped to this fragment, so the model and its fetched data survive view recreation, and
        // the observers added in bindView receive the last value again.
        contractDetailEventInfoViewModel = ViewModelProvider(this).get(ContractDetailEventInfoViewModel::class.java)
        contractDetailEventInfoViewModel.fetchDetail(args.contractId, args.contractNumber)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must be assigned before bindView, which writes to it; observers use
        // viewLifecycleOwner so they are dropped when the view is destroyed.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_commission_details, container, false)
        bindView()
        return binding.root
    }
    //endregion
}
