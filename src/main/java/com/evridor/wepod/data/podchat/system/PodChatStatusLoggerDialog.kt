/*
 * Shows a non-cancelable dialog listing the chat logs of the activity's ChatViewModel, together
 * with its current chat state and a switch for the "ccen" preference. onCreate fetches the view
 * model, then onCreateView sets up the window, inflates the binding, wires listeners and loads the
 * logs. Logs are loaded once when the view is created and again on each refresh tap, while the
 * chat state keeps updating from the view model's screen state. A confirmed switch change writes
 * the preference and ends the process.
 */
package com.evridor.wepod.data.podchat.system

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.evridor.wepod.databinding.PodChatStatusLoggerBinding
import com.evridor.wepod.R.layout as LayoutResources
import com.evridor.wepod.R.style as StyleResources
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.PreferenceHelper
import com.evridor.wepod.common.util.runWithDelay
import com.evridor.wepod.data.model.AlertDialogCallBack
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import kotlinx.coroutines.launch

class PodChatStatusLoggerDialog : BasePodChatDialog() {

    /**
     * Scoped to the activity, so logs and screen state are shared with the activity and not kept
     * per dialog.
     */
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var binding: PodChatStatusLoggerBinding
    private val adapter = ChatLogAdapter()

    /**
     * Read once when the dialog is constructed and never reassigned, so it stays the value from
     * before any toggle made here.
     */
    private var ccenEnabled: Boolean =
        PreferenceHelper.getBoolean("ccen", false)

    private var isAutoScrolling = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources.DialogFragmentNormal)
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Must run before the layout is inflated and attached, because a window feature can only
        // be requested before its content is set.
        configureWindow()

        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutResources.dialog_pod_chat_status_logger,
                container,
                false,
            )

        // Sets the switch's starting state; with it checked and ccenEnabled true, the listener
        // below does nothing.
        binding.setCcenEnabled(ccenEnabled)

        bindView()

        refreshLogs()

        return binding.root
    }

    private fun configureWindow() {
        // Back presses and outside taps are ignored, so the close button is the only way out.
        isCancelable = false
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun bindView() {
        // Changing the setting only takes effect after a restart, so the process is ended once accepted.
        binding.ccenSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Skipping when the value already matches is what keeps a reverted switch from
                // prompting again: onCancel sets it back to false, the listener fires with false
                // while ccenEnabled is false, and neither branch runs.
                if (!ccenEnabled) {
                    NotificationUtil.showCustomAlertDialog(
                        message = "برای انجام این عملیات اپلیکیشن شما بسته میشود و باید مجددا اجرا شود",
                        callBack = object : AlertDialogCallBack {
                            override fun onAccept() {
                                PreferenceHelper.putBoolean(
                                    "ccen",
                                    true
                                )
                                // The 300 ms delay lets the preference write run before the
                                // process is killed.
                                runWithDelay(this@PodChatStatusLoggerDialog, 300) {
                                    Process.killProcess(Process.myPid())
                                }
                            }

                            override fun onCancel() {
                                binding.ccenSwitch.isChecked = false
                            }
                        }
                    )
                }
            } else if (ccenEnabled) {
                NotificationUtil.showCustomAlertDialog(
                    message = "برای انجام این عملیات اپلیکیشن شما بسته میشود و باید مجددا اجرا شود",
                    callBack = object : AlertDialogCallBack {
                        override fun onAccept() {
                            PreferenceHelper.putBoolean(
                                "ccen",
                                false
                            )
                            runWithDelay(this@PodChatStatusLoggerDialog, 300) {
                                Process.killProcess(Process.myPid())
                            }
                        }

                        override fun onCancel() {
                            binding.ccenSwitch.isChecked = true
                        }
                    }
                )
            }
        }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.refreshButton.setOnClickListener { refreshLogs() }

        with(binding.logsList) {
            adapter = this@PodChatStatusLoggerDialog.adapter
            (layoutManager as LinearLayoutManager).stackFromEnd = true
        }

        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again on
        // return, so the binding is touched only while visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Passes the pair's second value, or null when chatState is null.
                chatViewModel.screenState.collect { state ->
                    binding.setChatState(state.chatState?.second)
                }
            }
        }
    }

    private fun refreshLogs() {
        with(adapter) {
            // Replaces the adapter's items with the view model's current log list.
            submitList(chatViewModel.chatLogs)
        }

        isAutoScrolling = false

        // Scrolls 100 ms later, giving the list time to take the new items before moving to
        // position 0.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.logsList.scrollToPosition(0)
        }, 100)
    }

    companion object {
        fun show(activity: AppCompatActivity) {
            val dialog = PodChatStatusLoggerDialog()

            // Adds the fragment by tag "dialog" in a plain transaction; its dialog is shown as the
            // fragment starts.
            with(activity.supportFragmentManager.beginTransaction()) {
                add(dialog, "dialog")
                commit()
            }
        }

        /**
         * Gives the instance an empty arguments bundle; unlike show(), it does not add the dialog.
         */
        fun newInstance(): PodChatStatusLoggerDialog =
            PodChatStatusLoggerDialog().apply { arguments = Bundle() }
    }
}
