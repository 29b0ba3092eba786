/*
 * Shows a gift card the current user created, and lets them send it to its receiver or share it.
 * The card comes from the navigation arguments read in onCreate and is bound into the inflated
 * layout in onCreateView. The send button asks the view model to share the card by id, and the
 * share button hands the card view and a message with the card's link to ShareUtil. One observer
 * on the view model toggles the loading view. The other, on a successful result, posts a
 * SentCardEvent, swaps send for share, marks the card as sent and offers a bottom sheet whose
 * confirm shares the card.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import binding.FragmentCyberGiftCardDetailBinding
import bottomsheet.ConfirmBottomSheet
import com.evridor.wepod.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.system.enums.CyberGiftCardStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.ShareUtil
import com.evridor.wepod.system.util.TextFormatUtils
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.ShareCyberGiftCardViaSmsViewModel
import dagger.hilt.android.AndroidEntryPoint
import events.SentCardEvent
import javax.inject.Inject
import res.ColorRes
import res.DrawableRes
import res.LayoutRes
import res.StringRes
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SentGiftCardDetailFragment : Fragment() {

    @Inject
    lateinit var util: DialogHelper

    /**
     * Set in onCreate, so it is ready before onCreateView reads the card from it.
     */
    private lateinit var args: SentGiftCardDetailFragmentArgs
    private lateinit var binding: FragmentCyberGiftCardDetailBinding
    private lateinit var shareCardViewModel: ShareCyberGiftCardViaSmsViewModel
    /**
     * Assigned from args in onCreateView before bindView runs; every listener and observer below
     * reads it.
     */
    private lateinit var detail: CyberGiftSuccessResponseModel

    private fun bindView() {
        binding.giftCard.showCopyButton()
        binding.giftCard.setGiftCard(detail)
        // With orEmpty, missing names still format: both null gives a single space, and a null
        // first name leaves a leading space.
        binding.receiverName.text = "%s %s".format(
            detail.receiverFirstName.orEmpty(),
            detail.receiverLastName.orEmpty()
        )
        // The sender name comes from the session user, not from the card model.
        val cardSender = UserSession.currentUser()
        binding.senderName.text = cardSender.fullName
        binding.creationDate.text =
            TextFormatUtils.formatDateTime(detail.creationDateTime, " ")
        binding.shareButton.setOnClickListener { shareGiftCard() }
        binding.sendButton.setOnClickListener { requestShareCard() }
        // Tied to viewLifecycleOwner, so the observer is removed with the view. Only a result
        // whose isSuccessful is true changes the screen; a null or unsuccessful result leaves it
        // as it was.
        shareCardViewModel.result.observe(viewLifecycleOwner) {
            if (it?.isSuccessful == true) {
                postSentCardEvent()
                binding.sendButton.visibility = View.GONE
                binding.shareButton.visibility = View.VISIBLE
                binding.statusIcon.setImageResource(DrawableRes.ic_level_tic)
                binding.statusText.text = getString(StringRes.filter_gift_sent)
                binding.statusText.setTextColor(
                    ContextCompat.getColor(requireActivity(), ColorRes.green_blue)
                )
                // Confirm runs the same share path as the share button, and cancel does nothing.
                val confirmBottomSheet = ConfirmBottomSheet().apply {
                    setConfirmListener(object : ConfirmBottomSheet.ConfirmListener {
                        override fun onConfirm() {
                            shareGiftCard()
                        }

                        override fun onCancel() {

                        }
                    })
                }
                util.showBottomSheet(requireActivity(), confirmBottomSheet)
            }
        }
    }

    /**
     * The message is the formatted string with the sender's full name, then a newline, then the
     * card's share URL.
     */
    private fun shareGiftCard() {
        val sender = UserSession.currentUser()
        ShareUtil.share(
            requireActivity(),
            binding.giftCard,
            "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc",
            "${getString(StringRes.cyber_giftCard_share_msg_link, sender.fullName)}\n${detail.shareUrl}"
        )
    }

    private fun requestShareCard() {
        // Only the id is sent; the outcome comes back through the result and status observers.
        shareCardViewModel.shareCard(detail.id)
    }

    // Broadcasts a copy of the card marked as shared.
    private fun postSentCardEvent() {
        // The copy carries only the fields set here, so receiver names are not included. It is
        // posted on the default bus, reaching subscribers registered there.
        val cyberGiftSuccessResponseModel = CyberGiftSuccessResponseModel().apply {
            status = CyberGiftCardStatus.Shared.get()
            imageUrl = detail.imageUrl
            cardNumber = detail.cardNumber
            text = detail.text
            amount = detail.amount
            shareUrl = detail.shareUrl
            creationDateTime = detail.creationDateTime
            creatorUserId = detail.creatorUserId
            id = detail.id
            receiverMobileNumber = detail.receiverMobileNumber
        }
        EventBus.getDefault().post(
            SentCardEvent(
                cyberGiftSuccessResponseModel
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        args = SentGiftCardDetailFragmentArgs.fromBundle(requireArguments())
        // Using this fragment as the ViewModelProvider owner scopes the view model to the
        // fragment, so it outlives view recreation.
        shareCardViewModel = ViewModelProvider(this).get(
            ShareCyberGiftCardViaSmsViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment's container attaches the returned
        // root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.fragment_cyber_gift_card_detail,
                container,
                false
            )
        detail = args.detail
        // Loading starts off until the view model reports a request in progress.
        binding.setLoading(false)
        binding.setDetail(detail)
        bindView()
        // Both calls need binding and detail to be set, which is why they come last.
        observeNetworkStatus()
        return binding.root
    }

    private fun observeNetworkStatus() {
        // Status values are compared with each enum's get(); any other value is ignored and leaves
        // the loading state unchanged.
        shareCardViewModel.status.observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.setLoading(true)
                    binding.loadingView.startLoading()
                }
                // Success and failure both only end loading; the success UI comes from the result
                // observer in bindView.
                RequestStatus.CALL_SUCCESS.get(),
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setLoading(false)
                    binding.loadingView.stopLoading()
                }
            }
        }
    }
}
