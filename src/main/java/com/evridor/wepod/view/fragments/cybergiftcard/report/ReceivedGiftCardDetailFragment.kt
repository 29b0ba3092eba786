/*
 * Shows a received cyber gift card's details and lets the user activate it or check its balance.
 * onCreate reads the card detail from the fragment arguments and creates two view models.
 * onCreateView inflates the binding, fills it with that detail, and then wires the click listeners
 * and LiveData observers. Each request reports progress through its own status LiveData. That
 * status toggles a per-action loading flag on the binding and a loading view that both requests
 * share.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.EventHandler
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.ActivationCyberGiftCardParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CardBalanceViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CyberCardActivationViewModel
import databinding.ReceivedGiftCardDetailBinding
import dialogs.BalanceInfoSheet
import dialogs.BalanceSheetDialog
import events.CyberGiftDetailEvent
import javax.inject.Inject
import res.LayoutRes

class ReceivedGiftCardDetailFragment : BaseReceivedGiftCardDetailFragment() {

    @Inject
    lateinit var util: DialogHelper

    @Inject
    lateinit var eventHandler: EventHandler

    private lateinit var binding: ReceivedGiftCardDetailBinding

    private lateinit var args: FragmentArgs
    /**
     * Set once in onCreate from the arguments, and never reassigned. The activation response
     * updates only the binding, so the id, amount and card number used later always come from the
     * arguments.
     */
    private lateinit var detail: CyberGiftSuccessResponseModel
    private lateinit var activationViewModel: CyberCardActivationViewModel
    private lateinit var balanceViewModel: CardBalanceViewModel

    private fun activateCard() {
        activationViewModel.activateCard(detail.id)
    }

    private fun checkCardBalance() {
        // The card number must be non-null, because the !! throws a NullPointerException when the
        // balance button is pressed on a card without one.
        balanceViewModel.loadBalance(detail.cardNumber!!)
    }

    private fun bindView() {
        binding.cyberGiftCard.setGiftCard(detail)
        binding.cyberGiftCard.showCopyButton()

        val userResponseModel = UserSession.getCurrentUser()
        binding.fullNameText.text = userResponseModel.fullName

        binding.activateButton.setOnClickListener { activateCard() }
        // The observers are bound to viewLifecycleOwner, so they are dropped with the view and
        // registered again on each onCreateView.
        activationViewModel.result.observe(viewLifecycleOwner) {
            logActivationEvent()
            // Replaces the bound detail with the activation response, while the field keeps the
            // argument value.
            binding.setDetail(it)
            EventBus.getDefault().post(CyberGiftDetailEvent(it))
            util.showDialog(requireActivity(), BalanceSheetDialog())
        }

        binding.balanceButton.setOnClickListener { checkCardBalance() }
        balanceViewModel.result.observe(viewLifecycleOwner) {
            // A null balance result is ignored. openToBuy must be non-null, and it is converted to
            // a Double for the sheet.
            it?.let { balance ->
                util.showDialog(requireActivity(), BalanceInfoSheet.newInstance(balance.openToBuy!!.toDouble()))
            }
        }
    }

    private fun observeNetworkStatus() {
        activationViewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                // Status values are compared with the get() values of RequestStatus, and any other
                // value leaves the UI unchanged.
                RequestStatus.LOADING.get() -> {
                    binding.setActivationLoading(true)
                    binding.loadingView.show()
                }

                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setActivationLoading(false)
                    binding.loadingView.hide()
                }

                // A failure clears loading exactly as a success does, and this observer shows no
                // error.
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setActivationLoading(false)
                    binding.loadingView.hide()
                }
            }
        }

        balanceViewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                RequestStatus.LOADING.get() -> {
                    binding.setBalanceLoading(true)
                    // This loading view is the same one the activation request uses, so whichever
                    // request finishes first hides it.
                    binding.loadingView.show()
                }

                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setBalanceLoading(false)
                    binding.loadingView.hide()
                }

                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setBalanceLoading(false)
                    binding.loadingView.hide()
                }
            }
        }
    }

    private fun logActivationEvent() {
        val eventParams = Bundle().apply {
            // Both amount and id must be non-null and are truncated to Int. They come from the
            // argument detail, not from the activation response.
            putInt(ActivationCyberGiftCardParams.AMOUNT.get(), detail.amount!!.toInt())
            putInt(ActivationCyberGiftCardParams.CARD_ID.get(), detail.id!!.toInt())
        }
        eventHandler.logEvent(Events.RECEIVED_GIFT_CARD_DETAIL_FRAGMENT.value(), eventParams, true, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws an exception if the fragment was created without an argument
        // bundle.
        args = FragmentArgs.fromBundle(requireArguments())
        detail = args.detail
        activationViewModel = ViewModelProvider(this).get(CyberCardActivationViewModel::class.java)
        balanceViewModel = ViewModelProvider(this).get(CardBalanceViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        eventHandler.logEvent(Events.RECEIVED_GIFT_CARD_DETAIL_FRAGMENT_VISIT.value(), null, true, false)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_received_cyber_gift_card_detail,
            container,
            false
        )
        // Activation loading starts as false. Balance loading is set only once its status LiveData
        // emits.
        binding.setActivationLoading(false)
        binding.setDetail(detail)
        // Must run after the binding is inflated, because both helpers write to it.
        bindView()
        observeNetworkStatus()
        return binding.root
    }
}
