/*
 * Hosts the determined-amount contract Compose screen inside a fragment, built the same way as the
 * detail screen's host. onCreate parses the arguments and takes view models scoped to the
 * activity, and onCreateView renders the themed screen into a ComposeView. Here two view models
 * are shared with the activity: ContractViewModel and InquiryCallbackViewModel. Each callback the
 * screen raises becomes a NavigationHelper navigation from this destination, to a message,
 * payment, empty-wallet or claim action. The contract id from the arguments feeds only the
 * empty-wallet and claim actions, while payment uses values the screen supplies.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.determinedamount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.contracts.flows.determinedamount.ContractDeterminedAmountScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.validation.util.InquiryCallbackViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ContractDeterminedAmountFragment : Fragment() {

    private lateinit var contractViewModel: ContractViewModel

    private lateinit var inquiryCallbackViewModel: InquiryCallbackViewModel

    /**
     * The click lambdas read args.contractId when they run, not when the screen is composed.
     * Touching args before onCreate throws because it is lateinit.
     */
    lateinit var args: ContractDeterminedAmountFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ContractDeterminedAmountFragmentArgs.fromBundle(requireArguments())
        contractViewModel = ViewModelProvider(requireActivity())[ContractViewModel::class.java]
        // Activity scope means this instance, with whatever state it holds, is the one that other
        // fragments of the same activity get from the provider.
        inquiryCallbackViewModel = ViewModelProvider(requireActivity())[InquiryCallbackViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated unattached. onCreateView returns it, and the fragment manager places it in the
        // container.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        with(binding.composeView) {
            // With this strategy the composition lives until the fragment's view tree lifecycle is
            // destroyed. It follows the view rather than the fragment, which can outlive its view
            // on the back stack.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // Every callback below navigates from contractDeterminedAmountFragment. The
                    // snackbar callback navigates to a message action carrying the text rather
                    // than showing anything here. The empty-wallet callback passes its boolean
                    // straight into the action together with the argument contract id.
                    ContractDeterminedAmountScreen(
                        viewModel = contractViewModel,
                        inquiryCallbackViewModel = inquiryCallbackViewModel,
                        onShowSnackBar = { message ->
                            NavigationHelper.navigate(
                                requireContext(),
                                NavDestinationIds.contractDeterminedAmountFragment,
                                ContractDeterminedAmountFragmentDirections.actionToMessage(message)
                            )
                        },
                        onStartPaymentProcessClick = { price, walletAccountId, contractType ->
                            // Payment can only start once both the wallet account and the contract type are known
                            if (walletAccountId != null && contractType != null) {
                                // When either value is null, nothing happens. Otherwise the
                                // smart-cast values go into actionToPayment in the order price,
                                // contractType, walletAccountId, then a literal false.
                                NavigationHelper.navigate(
                                    requireContext(),
                                    NavDestinationIds.contractDeterminedAmountFragment,
                                    ContractDeterminedAmountFragmentDirections.actionToPayment(
                                        price,
                                        contractType,
                                        walletAccountId,
                                        false
                                    )
                                )
                            }
                        },
                        setEmptyWalletIconVisibleStatus = { isEmptyWalletButtonVisible ->
                            NavigationHelper.navigate(
                                requireContext(),
                                NavDestinationIds.contractDeterminedAmountFragment,
                                ContractDeterminedAmountFragmentDirections.actionToEmptyWallet(args.contractId, isEmptyWalletButtonVisible)
                            )
                        },
                        onClaimButtonClick = {
                            NavigationHelper.navigate(
                                requireContext(),
                                NavDestinationIds.contractDeterminedAmountFragment,
                                ContractDeterminedAmountFragmentDirections.actionToClaim(args.contractId)
                            )
                        }
                    )
                }
            }
        }
        return binding.root
    }
}
