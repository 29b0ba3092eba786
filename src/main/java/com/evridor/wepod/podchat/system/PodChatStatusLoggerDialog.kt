/*
 * A dialog that shows PodChatManager's live log text and a list of its log entries, and lets the
 * user turn a stored logger flag on or off. onCreateView sets up the window and inflates the
 * binding, then bindView wires the controls and the LiveData observer, and refreshLogs loads the
 * list. Flipping the switch asks for confirmation. Accepting stores the new flag under "ccen" and
 * ends the process after 300 ms. Cancelling puts the switch back. The loggerEnabled field keeps
 * the value this process started with.
 */
package com.evridor.wepod.podchat.system

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evridor.wepod.R.style as StyleRes
import com.evridor.wepod.R.layout as AppLayouts
import com.evridor.wepod.model.AlertDialogCallBack
import com.evridor.wepod.system.util.AppPreferences
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.util.delayJobOnLifeCycle
import dagger.hilt.android.AndroidEntryPoint
import com.evridor.wepod.databinding.DialogPodChatStatusLoggerBinding
import javax.inject.Inject

@AndroidEntryPoint
class PodChatStatusLoggerDialog : DialogFragment() {

    @Inject
    lateinit var podChatManager: PodChatManager

    private lateinit var binding: DialogPodChatStatusLoggerBinding

    private val adapter = LogAdapter()
    /**
     * Read once when the fragment is constructed and never reassigned, so it always matches the
     * setting this process launched with. onSwitchChanged prompts only when the switch moves away
     * from this value.
     */
    private var loggerEnabled = AppPreferences.getBoolean("ccen", false)
    private var autoScroll = true

    companion object {

        /**
         * Attaches an empty arguments bundle, so the dialog needs no parameters.
         */
        fun newInstance(): PodChatStatusLoggerDialog {
            return PodChatStatusLoggerDialog().apply {
                val args = Bundle()
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.DialogFragmentNormal)
    }

    private fun bindView() {
        binding.apply {
            // This listener also fires when onCancel resets isChecked in code. Example: with
            // loggerEnabled false, cancelling sets the switch back to false, so the else branch
            // runs, finds loggerEnabled false and shows no second prompt.
            loggerSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onSwitchChanged(buttonView, isChecked)
            }
            closeButton.setOnClickListener { onCloseClick(it) }
            refreshButton.setOnClickListener { onRefreshClick(it) }
            logList.adapter = adapter
            // Throws if the layout gives logList any other kind of layout manager. stackFromEnd
            // makes the items fill from the bottom.
            val lm = logList.layoutManager as LinearLayoutManager
            lm.stackFromEnd = true
        }

        // Tied to viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
        podChatManager.getLogTextLiveData().observe(viewLifecycleOwner, Observer {
           binding.logText = it
        })
    }

    // Changing the logger setting only takes effect after the app process is restarted
    private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {

        if (isChecked) {
            if (!loggerEnabled) {
                NotificationUtil.showCustomAlertDialog(
                    "برای انجام این عملیات اپلیکیشن شما بسته میشود و باید مجددا اجرا شود",
                    object : AlertDialogCallBack {
                        override fun onAccept() {
                            AppPreferences.putBoolean("ccen", true)

                            // Waits 300 ms through the dialog's lifecycle before ending the
                            // process. On the next launch, loggerEnabled reads the value just
                            // stored.
                            delayJobOnLifeCycle(this@PodChatStatusLoggerDialog, 300) {
                                android.os.Process.killProcess(android.os.Process.myPid())
                            }
                        }

                        override fun onCancel() {
                            binding.loggerSwitch.isChecked = false
                        }
                    }
                )
            }
        } else {
            if (loggerEnabled) {
                NotificationUtil.showCustomAlertDialog(
                    "برای انجام این عملیات اپلیکیشن شما بسته میشود و باید مجددا اجرا شود",
                    object : AlertDialogCallBack {
                        override fun onAccept() {
                            AppPreferences.putBoolean("ccen", false)

                            delayJobOnLifeCycle(this@PodChatStatusLoggerDialog, 300) {
                                android.os.Process.killProcess(android.os.Process.myPid())
                            }
                        }

                        override fun onCancel() {
                            binding.loggerSwitch.isChecked = true
                        }
                    }
                )
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onRefreshClick(view: View) {
        refreshLogs()
    }

    private fun setupWindow() {
        // Back presses and outside touches do not close the dialog; only the close button's
        // dismiss does.
        isCancelable = false
        // On a platform Window, requestFeature must run before content is added, so it is called
        // here, before the view is returned.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun refreshLogs() {
        // Replaces the list with the entries getLogs returns at this moment; later logs appear
        // only after another refresh.
        adapter.submitLogs(podChatManager.getLogs())
        autoScroll = false
        // Posted 100 ms later so the submitted items are in place before the list scrolls back to
        // the first entry.
        Handler(Looper.getMainLooper()).postDelayed({
            scrollToTop()
        }, 100)
    }

    private fun scrollToTop() {
        binding.logList.scrollToPosition(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()

        binding =
            DataBindingUtil.inflate(
                inflater,
                AppLayouts.dialog_pod_chat_status_logger,
                container,
                false
            )
        // Passes the stored flag to the layout so the switch starts in its saved state.
        binding.loggerEnabled = loggerEnabled

        bindView()
        refreshLogs()
        return binding.root
    }

}
