/*
 * Wraps the Compose confirmation screen for paying a contract extension in a fragment so the
 * navigation graph can reach it. onCreate parses the arguments once. onCreateView inflates a
 * data-binding layout and gives its ComposeView a screen that receives uuid, amount, title and
 * description. The screen's confirm callback supplies a contract uuid, a verify code and an
 * external id. All three go into the action for the confirm destination after a fixed true.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.payment.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.flows.payment.confirm.ContractExtendPaymentConfirmScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ContractExtendPaymentConfirmFragment : Fragment() {

    /**
     * Assigned in onCreate before any view exists, so the composable content can read it without a
     * null check.
     */
    private lateinit var args: ContractExtendPaymentConfirmFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the argument bundle is missing or lacks a required argument.
        args = ContractExtendPaymentConfirmFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base implementation's return value is discarded, and the binding root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated unattached, and the fragment manager inserts the root into the
        // container.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose, container,
            false
        )
        binding.composeView.apply {
            // Keeps the composition alive across detach and reattach, and disposes of it only when
            // the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The external id from the callback is passed through as the fourth action
                    // argument.
                    ContractExtendPaymentConfirmScreen(
                        uuid = args.uuid,
                        amount = args.amount,
                        title = args.title,
                        description = args.description,
                        onConfirmCallback = { contractUuid, verifyCode, externalId ->
                            NavigationHelper.navigate(
                                requireContext(),
                                R.id.contractExtendPaymentConfirmFragment,
                                ContractExtendPaymentConfirmFragmentDirections.toConfirmDirections(
                                    true, contractUuid, verifyCode, externalId
                                )
                            )
                        }
                    )
                }
            }
        }

        return binding.root
    }
}
