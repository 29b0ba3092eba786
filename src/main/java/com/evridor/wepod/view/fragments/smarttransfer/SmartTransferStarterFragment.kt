/*
 * Hosts the smart transfer screens, built in Compose, inside a fragment's classic view hierarchy.
 * onCreate fetches five view models scoped to the activity and six scoped to this fragment,
 * registers the fragment with the SMS handler and reads the navigation arguments. onCreateView
 * inflates a layout holding a ComposeView and sets content that creates a NavHost. The
 * graph-building lambda hands all eleven view models and three argument values to
 * SmartTransferNavHost. onCreate must run before the graph is built, because buildNavGraph reads
 * the lateinit fields that onCreate assigns.
 */
package com.evridor.wepod.view.fragments.smarttransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evridor.wepod.AppResources
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.contacts.viewmodel.SyncPhoneContactsViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectBankViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectSourceCardViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SmartTransferDestinationHomeViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import com.evridor.wepod.view.fragments.contacts.viewmodel.ContactViewModel
import messaging.SendTextMessageViewModel
import ui.ChequeScaffold
import com.evridor.wepod.view.base.BaseFragment
import databinding.FragmentEmptyComposeBinding
import navigation.EmptyNavGraphBuilder
import navigation.SmartTransferNavHost

class SmartTransferStarterFragment : BaseFragment() {
    private lateinit var appViewModel: AppViewModel
    private lateinit var contactsViewModel: ContactViewModel
    private lateinit var smartTransferViewModel: SmartTransferViewModel
    /**
     * Holds a SmartTransferDestinationHomeViewModel, which buildNavGraph passes under the
     * smartTransferDestinationHomeViewModel parameter.
     */
    private lateinit var updateViewModel: SmartTransferDestinationHomeViewModel
    private lateinit var syncPhoneContactsViewModel: SyncPhoneContactsViewModel
    private lateinit var selectBankViewModel: SelectBankViewModel
    private lateinit var selectSourceCardViewModel: SelectSourceCardViewModel
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel
    private lateinit var readOtpViewModel: ReadOtpViewModel
    private lateinit var sendTextMessageViewModel: SendTextMessageViewModel
    private lateinit var chatViewModel: ChatViewModel
    /**
     * Set in onCreate from the fragment arguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: SmartTransferStarterArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared with the hosting activity
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        // Activity scope means any fragment of the same activity asking for this class gets the
        // same instance. Its state outlives this fragment.
        contactsViewModel = ViewModelProvider(requireActivity())[ContactViewModel::class.java]
        syncPhoneContactsViewModel =
            ViewModelProvider(requireActivity())[SyncPhoneContactsViewModel::class.java]
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        selectSourceCardViewModel =
            ViewModelProvider(requireActivity())[SelectSourceCardViewModel::class.java]
        // Scoped to this fragment
        smartTransferViewModel = ViewModelProvider(this)[SmartTransferViewModel::class.java]
        // The fragment-scoped instances survive configuration changes but are cleared when this
        // fragment is destroyed for good.
        updateViewModel = ViewModelProvider(this)[SmartTransferDestinationHomeViewModel::class.java]
        selectBankViewModel = ViewModelProvider(this)[SelectBankViewModel::class.java]
        smsHandlerViewModel = ViewModelProvider(this)[SmsHandlerViewModel::class.java]
        readOtpViewModel = ViewModelProvider(this)[ReadOtpViewModel::class.java]
        sendTextMessageViewModel = ViewModelProvider(this)[SendTextMessageViewModel::class.java]
        // Runs on every onCreate, so a fragment recreated after a configuration change registers
        // again with the same retained view model instance.
        smsHandlerViewModel.register(this)

        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args = SmartTransferStarterArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded; this method always returns the inflated
        // binding's root.
        super.onCreateView(inflater, container, savedInstanceState)

        // Passing false for attachToParent leaves it to the fragment manager to add the view to
        // the container.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            AppResources.fragment_empty_compose,
            container,
            false
        )
        // Ties the composition to the view's lifecycle, not the fragment's. If the view is rebuilt
        // while the fragment survives on the back stack, a new composition starts with a new nav
        // controller.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            // The controller is kept across recompositions of this content but not across disposal
            // of the composition.
            val navController = rememberNavController()
            ChequeScaffold {
                // The second positional argument fills NavHost's start destination parameter.
                // Inside the builder lambda, this is the NavGraphBuilder receiver, not the
                // fragment.
                NavHost(
                    navController = navController,
                    EmptyNavGraphBuilder,
                    builder = { buildNavGraph(navController, this) }
                )
            }
        }

        return binding.root
    }

    /**
     * Casting the host to AppCompatActivity throws ClassCastException if the fragment is attached
     * to any other kind of activity.
     */
    private fun buildNavGraph(navController: NavHostController, builder: NavGraphBuilder) {
        SmartTransferNavHost(
            builder = builder,
            activity = requireActivity() as AppCompatActivity,
            navController = navController,
            appViewModel = appViewModel,
            contactViewModel = contactsViewModel,
            smartTransferViewModel = smartTransferViewModel,
            smartTransferDestinationHomeViewModel = updateViewModel,
            syncPhoneContactsViewModel = syncPhoneContactsViewModel,
            selectBankViewModel = selectBankViewModel,
            sendTextMessageViewModel = sendTextMessageViewModel,
            selectSourceCardViewModel = selectSourceCardViewModel,
            smsHandlerViewModel = smsHandlerViewModel,
            readOtpViewModel = readOtpViewModel,
            chatViewModel = chatViewModel,
            destination = args.destination,
            flowType = args.flowType,
            source = args.source
        )
    }
}
