/*
 * Entry screen of the gift card feature. It clears the activity-scoped gift card state when
 * created and logs a page visit. Its two buttons lead either into the purchase flow or to the gift
 * history screen.
 */
package com.evridor.wepod.view.fragments.giftcredit

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.GiftCardFragmentBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.GiftCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.R

@AndroidEntryPoint
class GiftCardFragment : BaseFragment() {
    @Inject
    lateinit var eventHandler: EventHandler
    private lateinit var viewModel: GiftCardViewModel
    private lateinit var binding: GiftCardFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the same activity-scoped model the later purchase screens share. reset() clears
        // it so each new purchase starts without values left over from a previous one.
        viewModel = ViewModelProvider(requireActivity()).get(GiftCardViewModel::class.java)
        viewModel.reset()

        // Runs in onCreate, so the visit is logged once per fragment instance and not again when
        // only the view is recreated.
        eventHandler.logEvent(
            Events.GIFT_CARD_FRAGMENT_VISIT_PAGE.value(),
            null,
            true,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new binding is made for each view creation, and the listeners are bound to it before
        // the root view is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift_card, container, false)

        bindClickListeners()
        return binding.root
    }

    private fun bindClickListeners() {
        binding.buyGiftCardButton.setOnClickListener { view -> navigateToPurchase() }
        binding.giftHistoryButton.setOnClickListener { view -> navigateToGiftHistory() }
    }

    private fun navigateToPurchase() {
        // Both navigations go through the activity's nav host controller using generated
        // directions from this fragment.
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(GiftCardFragmentDirections.actionGiftCardFragmentToChooseReceiverFragment())
    }

    private fun navigateToGiftHistory() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(GiftCardFragmentDirections.actionGiftCardFragmentToGiftHistoryFragment())
    }
}
