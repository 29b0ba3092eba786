/*
 * Shows a widget that offers to request a physical card for the card held in the activity-scoped
 * DigitalCardViewModel. The card observer binds the card and decides whether requesting is
 * enabled. The request button logs an analytics event, then posts a NavigateEvent on the default
 * EventBus.
 */
package com.evridor.wepod.view.fragments.physicalcard

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.databinding.FragmentPhysicalCardWidgetBinding
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.PhysicalCardStatus
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import events.NavigateEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PhysicalCardWidgetFragment : Fragment() {

    private lateinit var digitalCardViewModel: DigitalCardViewModel
    @Inject
    lateinit var eventHandler: EventHandler
    private lateinit var binding: FragmentPhysicalCardWidgetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_physical_card_widget,
            container,
            false
        )

        digitalCardViewModel = ViewModelProvider(requireActivity()).get(DigitalCardViewModel::class.java)

        // Requesting stays disabled until the observer has evaluated a card, so if no card ever
        // arrives, requesting stays off.
        resetRequestState()
        bindViews()

        return binding.root
    }

    private fun bindViews() {
        binding.requestButton.setOnClickListener {
            // The analytics event is sent before the navigation event is posted.
            eventHandler.sendEvent(Events.PHYSICAL_CARD_REQUEST.value(), null, true, true)
            publishEvent()
        }
        digitalCardViewModel.card.observe(
            viewLifecycleOwner
        ) { item: DigitalCardModel? ->
            if (item != null) {
                binding.card = item
                // Requesting is allowed only when the status equals UNSPECIFIED and both flags are
                // non-null and true. A null flag counts as false, so enabled=true with
                // allowed=null gives false.
                binding.canRequest = (item.physicalCardStatus == PhysicalCardStatus.UNSPECIFIED.get() &&
                        item.isPhysicalCardEnabled != null && item.isPhysicalCardEnabled!! &&
                        item.requestPhysicalCardAllowed != null && item.requestPhysicalCardAllowed!!)
            }
        }
    }

    private fun publishEvent() {
        EventBus.getDefault().post(NavigateEvent())
    }

    private fun resetRequestState() {
        binding.canRequest = false
    }

    companion object {
        /**
         * Attaches an empty arguments bundle, which this fragment never reads.
         */
        fun newInstance(): PhysicalCardWidgetFragment {
            return PhysicalCardWidgetFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
