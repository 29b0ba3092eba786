/*
 * Shows a dialog that starts a digital card PIN reset and reflects the request's progress in the
 * layout. The confirm and submit buttons both call the view model's resetDigitalCardPin, while the
 * cancel, back and close buttons only dismiss the dialog. Two LiveData streams drive the rest.
 * resetPinError carries a request status that sets the binding's loading, button and error flags,
 * and any non-null resetPinResult is posted as an SmsCodeEvent on EventBus. The dialog also
 * listens on EventBus from onStart until onDestroy, so a CloseEvent posted elsewhere dismisses it.
 */
package com.evridor.wepod.view.fragments.physicalcard.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import analytics.EventHandler
import binding.DialogDigitalCardResetPinBinding
import res.AppResourceStyles
import res.LayoutRes
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.ResetDigitalCardPinViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cardevents.SmsCodeEvent
import dialogevents.CloseEvent

@AndroidEntryPoint
class DigitalCardResetPinDialog : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: EventHandler

    private lateinit var binding: DialogDigitalCardResetPinBinding

    private lateinit var viewModel: ResetDigitalCardPinViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)

        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes.
        viewModel =
            ViewModelProvider(this)
                .get(ResetDigitalCardPinViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This runs before the layout is inflated and attached, because requestFeature is only
        // accepted before the window's content is set.
        setupWindow()
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.dialog_digital_card_reset_pin,
                container,
                false,
            )

        // Both observers need the inflated binding, so they are wired only after inflation.
        setupListeners()
        observeNetworkStatus()

        return binding.root
    }

    private fun setupListeners() {
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.submitButton.setOnClickListener { onSubmitClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        // Any result of the reset is broadcast to the rest of the app
        viewModel.resetPinResult.observe(
            viewLifecycleOwner,
            Observer {
                // Null values are skipped, so only a delivered result posts an event.
                if (it != null) {
                    EventBus.getDefault().post(SmsCodeEvent())
                }
            },
        )
    }

    private fun setupWindow() {
        isCancelable = true
        // The !! throws if the fragment has no dialog, for example when it is shown as a plain
        // fragment.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT),
        )
    }

    override fun onDestroy() {
        // Unregistering here rather than in onStop keeps the dialog subscribed while it is
        // stopped, so a CloseEvent still reaches it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseEvent) {
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // This check stops a second register call on a later onStart, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun observeNetworkStatus() =
        viewModel.resetPinError
            .observe(viewLifecycleOwner, Observer {
                // Statuses are compared with the values returned by RequestStatus get. A value
                // that matches none of the three leaves the flags as they were.
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        binding.loading = true
                        binding.buttonsEnabled = false
                        binding.showError = false
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.loading = false
                        binding.buttonsEnabled = false
                        binding.showError = true
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.loading = false
                        binding.buttonsEnabled = true
                        binding.showError = false
                    }
                }
            })

    private fun onConfirmClick(view: View) {
        resetPin()
    }

    private fun onSubmitClick(view: View) {
        resetPin()
    }

    /**
     * This method is public, so code holding the dialog can start the reset without a button
     * click.
     */
    fun resetPin() {
        viewModel.resetDigitalCardPin()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
