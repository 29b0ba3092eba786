/*
 * Shows a bottom sheet offering three support routes: calling a support number, opening the FAQ
 * page, and starting a support chat. The companion's show() creates the fragment and passes the
 * chat flag in its arguments. onCreate sets the rounded-top style, and onCreateView inflates the
 * binding and hands it to bindView(). Each button logs a USER_SUPPORT event with its own id,
 * performs its action and then dismisses the sheet.
 */
package com.evridor.wepod.view.fragments.authentication.support

import analytics.EventHandler
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.clientconfiguration.ClientConfigurationViewModel
import com.evridor.wepod.common.supportnumber.SupportNumberHandler
import com.evridor.wepod.presentation.util.UiEvents
import com.evridor.wepod.presentation.util.launch
import com.evridor.wepod.view.fragments.support.SupportStarterDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogSupportBottomSheetBinding
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SupportBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var eventHandler: EventHandler

    @Inject
    lateinit var supportNumberHandler: SupportNumberHandler

    private lateinit var binding: DialogSupportBottomSheetBinding

    companion object {
        /**
         * The activity is cast to AppCompatActivity without a check, so any other Activity type
         * throws ClassCastException here.
         */
        fun show(activity: Activity, disableChat: Boolean) {
            val dialog = SupportBottomSheetFragment()
            dialog.arguments = bundleOf("DISABLE_CHAT" to disableChat)
            dialog.show(
                (activity as AppCompatActivity).supportFragmentManager,
                "bottomSheet"
            )
        }
    }

    /**
     * The callers pass id 1 for call, 2 for FAQ and 3 for chat.
     */
    private fun trackSupportEvent(id: Int) {
        eventHandler.log(
            Events.USER_SUPPORT.value(),
            bundleOf(
                "id" to id
            ),
            true,
            false
        )
    }

    private fun bindView() {
        // A missing argument falls back to false. The layout reads this binding variable.
        binding.disableChat = requireArguments().getBoolean("DISABLE_CHAT", false)

        binding.callButton.setOnClickListener {
            // Logging, dialing and dismissing all run only inside this callback, so nothing
            // happens until a number has been selected.
            supportNumberHandler.selectSupportNumber { number ->
                trackSupportEvent(1)
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$number")
                startActivity(intent)
                dismiss()
            }
        }

        binding.faqButton.setOnClickListener {
            trackSupportEvent(2)
            // The fragment does not open the page itself; it posts UiEvents.OpenUrl on the default
            // EventBus.
            EventBus.getDefault().post(UiEvents.OpenUrl("https://vendor.example/faq/?utm_source=app", false))
            dismiss()
        }

        binding.chatButton.setOnClickListener {
            trackSupportEvent(3)
            // This runs before launching SupportStarterDialog, so the flag is already set when the
            // dialog is created.
            enableSupportChat()
            requireActivity().launch(SupportStarterDialog.newInstance())
            dismiss()
        }
    }

    private fun enableSupportChat() {
        // The shared configuration object is changed in place. If the configuration or chatConfig
        // is null, nothing changes, but the chat dialog is still launched.
        val response = ClientConfigurationViewModel.getClientConfiguration()
        val chatConfig = response?.configuration?.chatConfig
        if (chatConfig != null) {
            chatConfig.supportChatEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            StyleIds.BottomSheetDialogThemeTopRounded
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before bindView(), because bindView() reads the lateinit
        // field and would throw otherwise.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.dialog_support_bottom_sheet,
            container, false
        )
        bindView()
        return binding.root
    }
}
