/*
 * Shows a dialog that asks the view model to reset the physical card PIN and switches between
 * loading, retry and done layouts as the request status changes. A result observer posts an
 * SmsReceivedEvent whenever a non-null reset result arrives, and a successful call also sends an
 * analytics event. The view model is created in onCreate, before onCreateView binds the views and
 * attaches the LiveData observers to the view lifecycle. The dialog listens on EventBus from
 * onResume until onDestroyView, and while it is registered a CloseDialogEvent dismisses it.
 */
package com.evridor.wepod.view.fragments.physicalcard.dialog

import analytics.EventHandler
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.DialogPhysicalCardResetPinBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.ResetPhysicalCardPinViewModel
import dagger.hilt.android.AndroidEntryPoint
import event.CloseDialogEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.AppResourceStyles
import sms.SmsReceivedEvent

@AndroidEntryPoint
class PhysicalCardResetPinDialog : DialogFragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: DialogPhysicalCardResetPinBinding
    private lateinit var viewModel: ResetPhysicalCardPinViewModel

    @Inject
    lateinit var eventHandler: EventHandler

    /**
     * Confirm and retry both start the same reset request, and each of the three close-style
     * buttons simply dismisses the dialog.
     */
    private fun bindViews() {
        binding.confirm
            .setOnClickListener { onResetPinClick(it) }
        binding.retry
            .setOnClickListener { onRetryResetPinClick(it) }
        binding.resetPinCloseBtn
            .setOnClickListener { onCloseClick(it) }
        binding.resetPinCancelBtn
            .setOnClickListener { onCancelClick(it) }
        binding.retryCloseButton
            .setOnClickListener { onDismissClick(it) }

        // The observer is a stateless singleton with no reference to this fragment, so attaching
        // it to the view lifecycle cannot keep the fragment alive.
        viewModel.resetPinResult.observe(viewLifecycleOwner, ResetPinResultObserver)
    }

    private fun onResetPinClick(view: View) {
        resetPin()
    }

    private fun onRetryResetPinClick(view: View) {
        resetPin()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun configureWindow() {
        isCancelable = true
        // This runs from onCreateView, before the inflated view becomes the dialog's content,
        // which requestFeature requires; the double-bang throws if this fragment has no dialog.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)
        // Scoped to this dialog, so the request state survives configuration changes but not
        // dismissal.
        viewModel = ViewModelProvider(this).get(ResetPhysicalCardPinViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()
        binding = DialogPhysicalCardResetPinBinding.inflate(inflater, container, false)
        bindViews()
        observeNetworkStatus()
        return binding.root
    }

    override fun onDestroyView() {
        // Registration happens only in onResume, so the view can be destroyed without ever having
        // been registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread, and only while the dialog is registered, between onResume and
     * onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseDialogEvent) {
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, and EventBus refuses a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun observeNetworkStatus() {
        // Each known status sets exactly one of the three display flags to true; any other value
        // leaves the current layout as it is.
        viewModel.resetPinError.observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.isLoadingShown = true
                    binding.isRetryStateShown = false
                    binding.isDoneStateShown = false
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isLoadingShown = false
                    binding.isRetryStateShown = false
                    binding.isDoneStateShown = true
                    // The analytics event is sent only on success, once for each CALL_SUCCESS
                    // value the LiveData emits.
                    eventHandler.sendEvent(Events.CARD_PASSWORD_RESET_OK.value(), null, true, false)
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoadingShown = false
                    binding.isRetryStateShown = true
                    binding.isDoneStateShown = false
                }
            }
        }
    }

    /**
     * The outcome comes back only through the resetPinError and resetPinResult observers, not as a
     * return value.
     */
    fun resetPin() {
        viewModel.resetPhysicalCardPin()
    }

    private object ResetPinResultObserver : Observer<Any?> {

        override fun onChanged(it: Any?) {
            // A null result is ignored, so only an actual result triggers the SMS event.
            it?.let {
                EventBus.getDefault().post(SmsReceivedEvent())
            }
        }
    }
}
