/*
 * Acts as the gift card home screen. Creating it loads the card limit into an activity-scoped view
 * model and logs a visit event. Its two buttons open the card list or, after eligibility checks,
 * card creation. The create button checks in order: no limit data yet does nothing, a financial
 * level below the minimum posts InsufficientFinancialLevelEvent, a used-up allowance opens the
 * limit-reached screen, and otherwise the create screen opens.
 */
package com.evridor.wepod.view.fragments.cybergiftcard

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import binding.GiftCardHomeBinding
import com.evridor.wepod.R
import com.evridor.wepod.model.CyberGiftCardCreatioinDataModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CanCreateGiftCardViewModel
import javax.inject.Inject
import v4.InsufficientFinancialLevelEvent
import org.greenrobot.eventbus.EventBus

class GiftCardHomeFragment : BaseGiftCardFragment() {
    private lateinit var binding: GiftCardHomeBinding
    /**
     * Obtained from the activity, so the limit loaded here is shared with
     * CyberGiftSuccessFragment.
     */
    private lateinit var viewModel: CanCreateGiftCardViewModel

    @Inject
    lateinit var util: DialogHelper

    @Inject
    lateinit var eventHandler: EventHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DataBindingUtil.inflate<GiftCardHomeBinding>(
            inflater,
            R.layout.fragment_cyber_gift_card_home,
            container,
            false
        ).apply {
            binding = this
            setupClickListeners()
        }
        return binding.root
    }

    private fun setupClickListeners() {
        // The NavController is looked up once, when the view is created, and captured by the
        // create-card listener.
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        binding.createCard.setOnClickListener { onCreateCardClick(navController, it) }
        binding.cardList.setOnClickListener(::onCardListClick)
    }

    private fun onCreateCardClick(navController: NavController, view: View) {
        val userSession = UserSession.getUser()
        // Returns silently until the limit has loaded, since every later check reads it. With no
        // user in session the click also does nothing.
        if (viewModel.cardLimit().value == null) {
            return
        }
        if (userSession != null) {
            // If the minimum level is 2 and the user's level is 1, the event is posted and nothing
            // navigates. A null financial level skips this check.
            if (userSession.getFinancialLevelSrv() != null
                && userSession.getFinancialLevelSrv().getValue() < (viewModel.cardLimit()
                    .value as CyberGiftCardCreatioinDataModel).getMinUserFinancialLevelToCreateCyberGiftCard()
            ) {
                EventBus.getDefault().post(InsufficientFinancialLevelEvent())
                return
            }

            if (!(viewModel.cardLimit().value as CyberGiftCardCreatioinDataModel).getCanUserCreateMore()) {
                // The limit-reached screen receives the maximum number of cards that can be
                // created. The zero fallback applies only when no limit value is present.
                val remainingCardsCount = if (viewModel.cardLimit().value != null) {
                    (viewModel.cardLimit().value as CyberGiftCardCreatioinDataModel).getMaxCardsCountWhichCanBeCreated()
                } else {
                    0
                }
                navController.navigate(
                    GiftCardHomeDirections.actionGiftCardHomeToLimitReached(
                        remainingCardsCount
                    )
                )
            } else {
                navigateToCreateCard()
            }
        }
    }

    private fun onCardListClick(view: View) {
        navigateToCardList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(CanCreateGiftCardViewModel::class.java)
        // Starts loading the limit as soon as the fragment is created, so onCreateCardClick has
        // data to check.
        resetCardLimit()

        eventHandler.logEvent(
            Events.GIFT_CARD_HOME_FRAGMENT_VISIT_PAGE.value(),
            null,
            true,
            false
        )
    }

    private fun resetCardLimit() {
        viewModel.loadCardLimit(false)
    }

    private fun navigateToCardList() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            GiftCardHomeDirections.actionGiftCardHomeToCardList()
        )
    }

    private fun navigateToCreateCard() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            GiftCardHomeDirections.actionGiftCardHomeToCreateCard()
        )
    }
}
