/*
 * Runs a support chat thread screen. onCreate reads the navigation arguments into args, passes
 * them to initSupport with the SUPPORT thread type, and logs a visit event. bindView ties support
 * visibility to the client configuration LiveData and the user's financial level. It also wires
 * the share button to send a message whose content is a text summary of the user's profile and
 * device. Messages are shown through an AdvancedChatView adapter.
 */
package com.evridor.wepod.view.fragments.chat.view.support

import analytics.EventHandler
import android.os.Build
import android.os.Bundle
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.clientconfiguration.ClientConfiguration
import com.evridor.wepod.common.util.AppFlags
import com.evridor.wepod.common.util.DeviceInfoUtils
import com.evridor.wepod.view.fragments.authentication.AuthManager
import com.evridor.wepod.view.fragments.chat.enums.ThreadType
import com.evridor.wepod.view.fragments.chat.view.advanced.AdvancedChatView
import com.evridor.wepod.view.fragments.chat.view.base.BaseMessageAdapter
import javax.inject.Inject

internal class SupportThreadFragment : SupportBaseFragment() {

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var eventHandler: EventHandler

    @Inject
    lateinit var clientConfiguration: ClientConfiguration

    private lateinit var args: SupportThreadArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without a bundle, so this screen
        // must always be opened with its SupportThreadArgs.
        args = SupportThreadArgs.fromBundle(requireArguments())
        val threadType = ThreadType.SUPPORT.get()
        initSupport(
            isEnabled = args.isSupportEnabled(),
            type = threadType,
            contactId = args.contactId(),
            threadId = args.threadId(),
            title = args.title(),
            subtitle = args.subtitle(),
            token = args.token()
        )
        eventHandler.sendEvent(
            Events.SUPPORT_USER_VISIT.value(),
            null,
            true,
            false
        )
    }

    override fun createAdapter(): BaseMessageAdapter {
        return AdvancedChatView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun bindView() {
        super.bindView()
        // The observer is tied to viewLifecycleOwner, so visibility is recomputed on each
        // configuration emission and stops updating once the view is destroyed.
        clientConfiguration.getConfigurationLiveData()
            .observe(viewLifecycleOwner) { configuration ->
                val userProfile = AppFlags.getUserProfile()
                val userLevel = userProfile?.financialLevelSrv?.level
                // A missing level counts as level 0
                binding?.supportVisible = configuration?.configuration?.chatConfig?.supportChatEnabled
                    ?: false
                        || (userLevel ?: 0) < 4
            }
        binding?.threadInput?.shareButton?.setOnClickListener {
            sendMessage(
                type = 1,
                content = buildSupportInfo(),
                title = title,
            )
        }
    }

    /**
     * Builds label and value pairs separated by blank lines. A missing profile or field appends
     * the text "null", since StringBuilder writes null that way; with no profile, the text starts
     * "Level: null". The OS version is the numeric SDK level.
     */
    private fun buildSupportInfo(): String {
        val userProfile = AppFlags.getUserProfile()
        val userLevel = userProfile?.financialLevelSrv?.level
        val builder = StringBuilder()

        builder.apply {
            append("Level: ")
            append(userLevel)
            append("\n\n")
            append("User Id: ")
            append(userProfile?.userId)
            append("\n\n")
            append("Name: ")
            append(userProfile?.firstName)
            append(" ")
            append(userProfile?.lastName)
            append("\n\n")
            append("Mobile Number: ")
            append(authManager.getMobileNumber())
            append("\n\n")
            append("National Code: ")
            append(userProfile?.nationalCode)
            append("\n\n")
            append("Wepod Version: ")
            append("4.4.1")
            append("\n\n")
            append("Os Type: Android")
            append("\n\n")
            append("Os Version: ")
            append(Build.VERSION.SDK_INT)
            append("\n\n")
            append("Channel: Android")
            append("\n\n")
            append("Device Model: ")
            append(DeviceInfoUtils.getDeviceModel())
        }

        return builder.toString()
    }
}
