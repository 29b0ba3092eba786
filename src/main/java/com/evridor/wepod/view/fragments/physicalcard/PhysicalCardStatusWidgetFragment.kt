/*
 * Shows a physical card's status and its shipping order in a small widget, using two view models
 * taken from the hosting activity. The card LiveData fills the card and sets canRequest. The
 * shipping order LiveData fills the order. The shipping error LiveData carries request-status
 * codes that set the loading and error flags. The refresh button fetches the order only when none
 * is loaded yet, guarded by isOrderRequested, and otherwise just flips isRefreshing. The binding
 * must be inflated before showLoading and the observers run, since they all write to it.
 */
package com.evridor.wepod.view.fragments.physicalcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.databinding.FragmentPhysicalCardStatusWidgetBinding
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.model.response.Order
import com.evridor.wepod.system.enums.PhysicalCardStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardViewModel
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.ShippingGetOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import events.NavigateEvent
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PhysicalCardStatusWidgetFragment : Fragment() {

    /**
     * Set to true when the refresh button starts a fetch and cleared when an order arrives. It
     * stops repeated taps from starting a second fetch, and it tells the order observer to flip
     * isRefreshing.
     */
    private var isOrderRequested = false
    private lateinit var digitalCardViewModel: DigitalCardViewModel
    private lateinit var shippingGetOrderViewModel: ShippingGetOrderViewModel
    private lateinit var binding: FragmentPhysicalCardStatusWidgetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_physical_card_status_widget,
            container,
            false
        )

        // Both view models come from the activity's store, so other fragments of the same activity
        // share these instances and their LiveData.
        digitalCardViewModel = ViewModelProvider(requireActivity()).get(DigitalCardViewModel::class.java)
        shippingGetOrderViewModel = ViewModelProvider(requireActivity()).get(ShippingGetOrderViewModel::class.java)

        // isRefreshing starts as true, and every later toggle flips from this value.
        showLoading()
        bindViewModels()
        observeNetworkStatus()

        return binding.root
    }

    private fun bindViewModels() {
        digitalCardViewModel.card.observe(
            viewLifecycleOwner,
            Observer<DigitalCardModel?> { item: DigitalCardModel? ->
                if (item != null) {
                    binding.card = item

                    // A missing status also counts as requestable
                    val status = item.physicalCardStatus
                    // UNSPECIFIED, ACTIVATED and BLOCKED turn canRequest off, and every other
                    // value turns it on.
                    binding.canRequest = ((status != PhysicalCardStatus.UNSPECIFIED.get() &&
                            status != PhysicalCardStatus.ACTIVATED.get() &&
                            status != PhysicalCardStatus.BLOCKED.get()))

                }
            }
        )

        shippingGetOrderViewModel.shippingOrderResult.observe(
            viewLifecycleOwner
        ) { item: Order? ->
            if (item != null) {
                binding.order = item

                // Only an order that arrives after a fetch started by the refresh button flips
                // isRefreshing. Other arrivals only update the bound order.
                if (isOrderRequested) {
                    isOrderRequested = false
                    // A null or false value becomes true, and true becomes false.
                    binding.isRefreshing = binding.isRefreshing != true
                }
            }
        }

        binding.detailsButton.setOnClickListener {
            publishEvent()
        }
        binding.refreshButton.setOnClickListener {
            // With no order loaded, a tap starts at most one fetch. With an order present, it only
            // toggles isRefreshing and makes no network call.
            if (shippingGetOrderViewModel.shippingOrderResult.value == null) {
                if (!isOrderRequested) {
                    isOrderRequested = true
                    requestOrder()
                }
            } else {
                binding.isRefreshing = binding.isRefreshing != true
            }
        }
    }

    private fun requestOrder() {
        shippingGetOrderViewModel.fetchShippingOrder()
    }

    private fun observeNetworkStatus() {
        shippingGetOrderViewModel.shippingOrderError.observe(
            viewLifecycleOwner
        ) { item: Int? ->
            if (item != null) {
                // Codes other than these three leave loading and error unchanged.
                when {
                    item == RequestStatus.LOADING.get() -> {
                        binding.loading = true
                        binding.error = false
                    }
                    item == RequestStatus.CALL_SUCCESS.get() -> {
                        binding.loading = false
                        binding.error = false
                    }
                    item == RequestStatus.CALL_FAILURE.get() -> {
                        binding.loading = false
                        binding.error = true
                    }
                }
            }
        }
    }

    private fun publishEvent() {
        EventBus.getDefault().post(NavigateEvent())
    }

    private fun showLoading() {
        binding.isRefreshing = true
    }

    companion object {
        /**
         * Attaches an empty arguments bundle, which this fragment never reads.
         */
        fun newInstance(): PhysicalCardStatusWidgetFragment {
            return PhysicalCardStatusWidgetFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
