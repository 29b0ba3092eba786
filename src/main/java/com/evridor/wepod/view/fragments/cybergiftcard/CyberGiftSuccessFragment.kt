/*
 * Shows the screen that follows creation of a cyber gift card. It draws the card taken from the
 * navigation arguments and runs a five-second timer that fills a cross-fade progress bar and then
 * hides the loading views. Buttons let the user send the card by SMS, defer sending or close.
 * onCreate must run first: it reads the arguments, gets both view models and reloads the card
 * limit, which onCreateView and bindView then rely on. A successful SMS share opens a share sheet
 * whose confirm shares the card image with its link.
 */
package com.evridor.wepod.view.fragments.cybergiftcard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.CyberGiftSuccessBinding
import com.evridor.wepod.R
import com.evridor.wepod.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DebugLog
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.ShareUtil
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.MainActivity
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CanCreateGiftCardViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.ShareCyberGiftCardViaSmsViewModel
import javax.inject.Inject
import share.ShareBottomSheet

class CyberGiftSuccessFragment : BaseCyberGiftFragment() {
    private lateinit var binding: CyberGiftSuccessBinding
    private lateinit var successResponseModel: CyberGiftSuccessResponseModel
    private lateinit var shareCardViewModel: ShareCyberGiftCardViaSmsViewModel
    private lateinit var args: CyberGiftSuccessFragmentArgs
    private lateinit var cardLimitViewModel: CanCreateGiftCardViewModel
    /**
     * Kept so that hideLoadingViews and onDestroyView can cancel it; it is null before bindView
     * runs and after the view is destroyed.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Counts timer callbacks so the cross-fader progress can be derived from them; bindView resets
     * it to zero before starting a new timer.
     */
    private var tickCount = 0

    @Inject
    lateinit var util: DialogHelper

    private fun bindView() {
        binding.giftCard.setGiftCard(successResponseModel)
        tickCount = 0
        // The timer runs for 5000 ms and ticks every 1000 ms. Each tick sets the progress to
        // tickCount * 100 / 5, so the third tick gives 60. onFinish always forces the progress to
        // 100 and hides the loading views, however many ticks fired.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                tickCount++
                binding.crossFader.progress = 100
                hideLoadingViews()
            }

            override fun onTick(millisUntilFinished: Long) {
                tickCount++
                binding.crossFader.progress = (tickCount * 100) / (5)
            }
        }
        countDownTimer?.start()
        binding.later.setOnClickListener(::onSendLaterClick)
        binding.close.setOnClickListener(::onCloseClick)
        binding.sendSms.setOnClickListener(::onSendSmsClick)
        // A null or unsuccessful result leaves the screen unchanged. A successful one hides the
        // SMS button and opens the share sheet.
        shareCardViewModel.shareResult().observe(viewLifecycleOwner) {
            if (it?.isSuccessful() == true) {
                binding.hideSendSms = true
                val bottomSheet = ShareBottomSheet()
                bottomSheet.setListener(object : ShareBottomSheet.ConfirmListener {
                    override fun onConfirm() {
                        shareGiftCard()
                    }

                    override fun onCancel() {
                        closeScreen()
                    }
                })
                util.showDialog(requireActivity(), bottomSheet)
            }
        }
    }

    private fun onSendLaterClick(view: View) {
        showSendLaterDialog()
    }

    private fun onCloseClick(view: View) {
        closeScreen()
    }

    private fun onSendSmsClick(view: View) {
        sendCardViaSms()
    }

    /**
     * Cancelling the timer here stops any further ticks. The failure view and the cross-fader are
     * both removed from the layout.
     */
    private fun hideLoadingViews() {
        countDownTimer?.cancel()
        binding.failure.visibility = View.GONE
        binding.crossFader.visibility = View.GONE
    }

    /*
    Shows the send later dialog
     */
    private fun showSendLaterDialog() {
        try {

            // Any exception while building or showing the dialog is caught and logged rather than
            // thrown, including a null window at the window!! line.
            val alert = AlertDialog.Builder(requireActivity())
            val view = layoutInflater.inflate(R.layout.dialog_gift_card_sendlater, null)
            alert.setView(view)
            val alertDialog = alert.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            val window = alertDialog.window
            // A transparent window background lets the inflated layout show its own shape instead
            // of the default dialog frame.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val msgText = view.findViewById<TextView>(R.id.text_msg)
            msgText.text = getString(R.string.cyber_gift_card_msg_dialog)

            // Dismisses the dialog and sends the host MainActivity back to its home screen.
            view.findViewById<View>(R.id.cancel).setOnClickListener { _ ->
                alertDialog.cancel()
                (requireActivity() as MainActivity).returnToHome()
            }
        } catch (e: Exception) {
            DebugLog.log(
                CyberGiftSuccessFragment::class.java.simpleName + ":alert",
                e.javaClass.name + ": " + e.message
            )
        }

    }

    /*
    Shares the gift card view together with its share link
     */
    private fun shareGiftCard() {
        val user = UserSession.getUser()
        // The shared text is the user's full name inserted into the share message, then a newline,
        // then the card's share URL.
        ShareUtil.shareView(
            requireActivity(),
            binding.giftCard,
            "اشتراک گذاری",
            getString(R.string.cyber_giftCard_share_msg_link, user.getFullName()) + '\n'
                    + successResponseModel.getShareUrl()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These must be set here, because onCreateView reads args and bindView uses
        // shareCardViewModel.
        args = CyberGiftSuccessFragmentArgs.fromBundle(requireArguments())
        shareCardViewModel = ViewModelProvider(this).get(ShareCyberGiftCardViaSmsViewModel::class.java)
        // Scoped to the activity, so this instance is shared with GiftCardHomeFragment, which gets
        // CanCreateGiftCardViewModel the same way.
        cardLimitViewModel = ViewModelProvider(requireActivity()).get(CanCreateGiftCardViewModel::class.java)
        refreshCardLimit()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        DataBindingUtil.inflate<CyberGiftSuccessBinding>(
            inflater,
            R.layout.fragment_cyber_gift_success,
            container,
            false
        ).apply {
            binding = this
            successResponseModel = args.successResponseModel
            binding.giftCardModel = successResponseModel
            binding.isLoading = false
            binding.hideSendSms = false
            bindView()
            observeNetworkStatus()
        }

        return binding.root
    }

    /*
    Observe the SMS sharing request status and update the loading state accordingly
     */
    private fun observeNetworkStatus() {
        shareCardViewModel.networkStatus().observe(viewLifecycleOwner) {
            when (it) {
                // Only LOADING, CALL_SUCCESS and CALL_FAILURE change the UI, and any other status
                // is ignored. Success and failure both just clear the loading state.
                RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                    binding.retryView.showLoading()
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isLoading = false
                    binding.retryView.hideLoading()
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                    binding.retryView.hideLoading()
                }
            }
        }
    }

    private fun sendCardViaSms() {
        shareCardViewModel.shareViaSms(successResponseModel.getId())
    }

    private fun refreshCardLimit() {
        cardLimitViewModel.loadCardLimit(true)
    }

    /**
     * Cancels and drops the timer so its callbacks cannot touch the binding after the view is
     * gone.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

}
