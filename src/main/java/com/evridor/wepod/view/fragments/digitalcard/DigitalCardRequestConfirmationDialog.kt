/*
 * Shows a confirmation dialog for requesting a digital card, then reports whether the resulting
 * card was rejected. A tap on the confirm button calls requestCard on a view model owned by this
 * dialog. When that model emits a non-null response, isCardRequested is set and the card is
 * reloaded through a view model shared with the host activity. The card and status observers on
 * that shared model change the UI only after the flag is set, so emissions caused elsewhere before
 * this dialog's request leave it untouched.
 */
package com.evridor.wepod.view.fragments.digitalcard

import analytics.EventHandler
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.DialogDigitalCardRequestConfirmationBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardViewModel
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.RequestDigitalCardViewModel
import res.AppResourceStyles
import res.LayoutRes

class DigitalCardRequestConfirmationDialog : BaseDialogFragment() {
    private lateinit var binding: DialogDigitalCardRequestConfirmationBinding
    private lateinit var requestDigitalCardViewModel: RequestDigitalCardViewModel
    private lateinit var digitalCardViewModel: DigitalCardViewModel
    /**
     * Should be assigned before any click or request response; events are skipped while it is
     * unset.
     */
    lateinit var eventHandler: EventHandler
    /**
     * Starts false and is set only by a non-null request response; nothing resets it, so once set
     * it stays set for this dialog instance.
     */
    private var isCardRequested = false

    override fun U0(savedInstanceState: Bundle?) {
        super.U0(savedInstanceState)

        setStyle(STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The window setup runs before the layout is inflated. This is because
        // Window.requestFeature must be called before any content is added to the window. If x2()
        // or its window is null, the !! in setupWindow throws NullPointerException.
        setupWindow()
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialog_digital_card_request_confirmation,
            container,
            false
        )
        // The request model is scoped to this dialog, so each dialog instance gets its own. The
        // card model is scoped to the activity, so the card state is shared with the host and may
        // already hold data when the dialog opens.
        requestDigitalCardViewModel =
            ViewModelProvider(this).get(RequestDigitalCardViewModel::class.java)
        digitalCardViewModel = ViewModelProvider(requireActivity()).get(DigitalCardViewModel::class.java)
        bindView()
        configNetworkStatus()

        return binding.root
    }

    private fun bindView() {
        binding.closeButton.setOnClickListener { v: View ->
            onCloseClicked(
                v
            )
        }

        binding.confirmButton.setOnClickListener { v: View ->
            onRequestClicked(
                v
            )
        }

        // Any non-null response counts as a successful request, whatever it holds. It sends the OK
        // event and triggers a card reload, whose result drives the success or error state below.
        requestDigitalCardViewModel.response.observe(viewLifecycleOwner, {
                if (it != null) {
                    if (::eventHandler.isInitialized) {
                        eventHandler.sendEvent(Events.CYBER_CARD_OK.value(), null, true, false)
                    }

                    isCardRequested = true // set boolean flag
                    loadDigitalCard()
                }
            })

        digitalCardViewModel.card.observe(viewLifecycleOwner, Observer {
                if (isCardRequested && it != null) {
                    // Only the REJECTED status gives an error. Any other status value, including
                    // ones not handled here, shows success.
                    if (it.digitalCardStatus != DigitalCardStatus.REJECTED.get()) {
                        binding.setIsError(false)
                        binding.setIsSuccess(true)

                        // Rebinding the listener means a second tap on the confirm button closes
                        // the dialog instead of sending another request. Here `it` is the clicked
                        // View, not the card.
                        binding.confirmButton.setOnClickListener { onCloseClicked(it) }
                    } else if (it.digitalCardStatus == DigitalCardStatus.REJECTED.get()) {
                        // Only the error flag is set, so a success flag left from an earlier
                        // emission stays as it was.
                        binding.setIsError(true)
                    }
                }
            })
    }

    private fun onCloseClicked(view: View) {
        u2()
    }

    private fun onRequestClicked(view: View) {
        if (::eventHandler.isInitialized) {
            eventHandler.sendEvent(Events.CYBER_CARD_REQUEST.value(), null, true, true)
        }

        requestDigitalCard()
    }

    private fun configNetworkStatus() {
        requestDigitalCardViewModel.status.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    if (it == RequestStatus.LOADING.get())
                        binding.setIsLoading(true)
                    else if (it == RequestStatus.CALL_SUCCESS.get()) {
                        binding.setIsLoading(false)
                    } else if (it == RequestStatus.CALL_FAILURE.get()) {
                        // A failed request clears loading and sets the error flag before calling
                        // u2().
                        binding.setIsLoading(false)
                        binding.setIsError(true)
                        u2()
                    }
                }
            })

        digitalCardViewModel.status.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    if (it == RequestStatus.LOADING.get()) {
                        // Loading and error changes on the shared card model are ignored until
                        // this dialog's request has succeeded. Other screens using the same model
                        // therefore do not drive this dialog's spinner.
                        if (isCardRequested) {
                            binding.setIsLoading(true)
                        }
                    } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                        if (isCardRequested) {
                            binding.setIsLoading(false)
                        }
                    } else if (it == RequestStatus.CALL_FAILURE.get()) {
                        if (isCardRequested) {
                            binding.setIsLoading(false)
                            binding.setIsError(true)
                        }
                    }
                }
            })
    }

    private fun setupWindow() {
        F2(true)
        x2()?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        x2()?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun loadDigitalCard() {
        digitalCardViewModel.refreshCard(true)
    }

    private fun requestDigitalCard() {
        requestDigitalCardViewModel.requestCard()
    }

    companion object {
        /**
         * Builds a fresh dialog. Callers must still assign eventHandler for the request and OK
         * analytics events to be sent.
         */
        fun newInstance(): DigitalCardRequestConfirmationDialog {
            return DigitalCardRequestConfirmationDialog().apply {
                e2(Bundle())
            }
        }
    }
}
