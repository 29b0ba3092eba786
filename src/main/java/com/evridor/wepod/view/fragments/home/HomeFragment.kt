/*
 * Hosts the home screen as a Compose tree inside a data-bound layout and turns its user actions
 * into navigation away from the home destination. onCreate fetches eight activity-scoped view
 * models. onCreateView hands them, the injected referral handler and one callback per action to
 * HomeScreen, then starts a bank info fetch. onCreate must run before onCreateView, and both
 * injected fields must be set by then.
 */
package com.evridor.wepod.view.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.screens.home.HomeScreen
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.presentation.screens.home.viewmodel.InboxViewModel
import com.evridor.wepod.presentation.screens.referral.ReferralHandler
import com.evridor.wepod.presentation.screens.story.viewmodel.StoriesViewModel
import com.evridor.wepod.presentation.util.AppNavigator
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.view.fragments.inapprating.InAppRateViewModel

import databinding.FragmentEmptyComposeBinding
import javax.inject.Inject
import ui.ChequeScaffold

/**
 * Every navigation helper below passes R.id.homeFragment as the origin, so this class assumes it
 * is shown at that destination.
 */
class HomeFragment : DrawClubDetailsArgs() {

    /**
     * These lateinit fields are assigned only in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appViewModel: AppViewModel
    private lateinit var authenticationViewModel: AuthenticationViewModel
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var inAppRateViewModel: InAppRateViewModel
    private lateinit var inboxViewModel: InboxViewModel
    private lateinit var chatThreadsViewModel: ChatThreadsViewModel
    private lateinit var storiesViewModel: StoriesViewModel
    private lateinit var userViewModel: UserViewModel

    /**
     * Set from outside by injection, not in this class; it must be set before onCreateView, which
     * passes it to HomeScreen.
     */
    @Inject
    lateinit var referralHandler: ReferralHandler

    /**
     * Read only by fetchBankInfo, so it must be injected before the first onCreateView.
     */
    @Inject
    lateinit var bankInfoHandler: BankInfoHandler

    /**
     * Every ViewModelProvider here is keyed on the activity, so each view model is shared with
     * other fragments of that activity and outlives a recreated fragment view. Both the property
     * get and the [] operator return the same instance for a class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationViewModel = ViewModelProvider(requireActivity()).get(AuthenticationViewModel::class.java)
        chatThreadsViewModel = ViewModelProvider(requireActivity()).get(ChatThreadsViewModel::class.java)
        storiesViewModel = ViewModelProvider(requireActivity()).get(StoriesViewModel::class.java)

        userViewModel = ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
        inboxViewModel = ViewModelProvider(requireActivity())[InboxViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        inAppRateViewModel = ViewModelProvider(requireActivity())[InAppRateViewModel::class.java]
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the superclass is discarded; only the binding root below is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, R.layout.fragment_empty_compose, container, false
        ).apply {
            mainComposeStory.apply {
                // Ties disposal of the composition to the fragment's view lifecycle rather than to
                // window detach, so state held by compose lasts while the view does.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // The content lambda runs later, during composition, so the fields and callbacks
                // it captures are read then, not here.
                setContent {
                    ChequeScaffold {
                        // The seven view models passed by position must keep the order of
                        // HomeScreen's parameters; the remaining arguments are named.
                        HomeScreen(
                            appViewModel, authenticationViewModel, chatViewModel, inAppRateViewModel,
                            inboxViewModel, chatThreadsViewModel, storiesViewModel,
                            userViewModel = userViewModel,
                            referralHandler = referralHandler,
                            onOpenDigitalAccount = { navigateToDigitalAccount(it) },
                            onOpenInstallment = { navigateToInstallments() },
                            onOpenChat = { navigateToChat() },
                            onOpenDeveloperTools = { navigateToDeveloperTools() },
                            onOpenTransfer = { navigateToTransfer(it) },
                            onOpenDeposit = { navigateToDeposit() },
                            onOpenTranseReport = { navigateToTransactionReport(it) },
                            onOpenSupport = { navigateToSupport() },
                            onOpenInbox = { navigateToInbox() },
                            onOpenActivation = { navigateToBiometricActivation() },
                            onOpenSecurityFactors = { navigateToSecurityFactors() })
                    }
                }
            }
        }
        // Runs on every onCreateView, so a fetch starts each time the view is recreated, not once
        // per fragment.
        fetchBankInfo()

        return binding.root
    }

    /**
     * Targets a navigation graph id through navigateTo, unlike most helpers below, which pass a
     * generated HomeDirections action to navigateToFragment.
     */
    private fun navigateToInbox() {
        AppNavigator.navigateTo(
            requireActivity(),
            R.id.homeFragment,
            R.id.graph_inbox,
            false
        )
    }


    private fun navigateToSupport() {
        AppNavigator.navigateTo(
            requireActivity(),
            R.id.homeFragment,
            R.id.graph_support_links,
            false
        )
    }

    private fun navigateToInstallments() {
        AppNavigator.navigateToFragment(
            requireActivity(),
            R.id.homeFragment,
            HomeDirections.openInstallmentFragment()
        )
    }

    private fun navigateToChat() {
        AppNavigator.navigateToFragment(
            requireActivity(), R.id.homeFragment, HomeDirections.openChatFragment()
        )
    }

    private fun navigateToDeveloperTools() {
        AppNavigator.navigateToFragment(
            requireActivity(), R.id.homeFragment, HomeDirections.openTestDrawClubDetailFragment()
        )
    }

    private fun navigateToBiometricActivation() {
        AppNavigator.navigateToFragment(
            requireActivity(), R.id.homeFragment, HomeDirections.openBiometricActivationFragment()
        )
    }

    /**
     * The only helper taking a nullable account type: a null value passes 0 as the argument, while
     * a non-null one passes accountType.get().
     */
    private fun navigateToDigitalAccount(accountType: AccountType?) {
        AppNavigator.navigateToFragment(
            requireActivity(),
            R.id.homeFragment,
            HomeDirections.openDigitalAccountFragment(accountType?.get() ?: 0)
        )
    }

    /**
     * requireActivity throws IllegalStateException if a callback fires after the fragment has
     * detached; that holds for every helper here.
     */
    private fun navigateToTransfer(accountType: AccountType) {
        AppNavigator.navigateToFragment(
            requireActivity(),
            R.id.homeFragment,
            HomeDirections.openTransferFragment(accountType.get())
        )
    }

    private fun navigateToDeposit() {
        AppNavigator.navigateToFragment(
            requireActivity(),
            R.id.homeFragment,
            HomeDirections.openAddDepositFragment()
        )
    }

    private fun navigateToTransactionReport(accountType: AccountType) {
        AppNavigator.navigateToFragment(
            requireActivity(),
            R.id.homeFragment,
            HomeDirections.openTransactionReportFragment(accountType.get())
        )
    }

    private fun navigateToSecurityFactors() {
        AppNavigator.navigateToFragment(
            requireActivity(),
            R.id.homeFragment,
            HomeDirections.openSecurityFactorsFragment()
        )
    }

    /**
     * Delegates to the handler without checking its result; it is called from onCreateView only.
     */
    private fun fetchBankInfo() {
        bankInfoHandler.fetchBankInfo()
    }
}
