/*
 * Hosts the Compose confirmation screen for paying a contract installment, bridging it into
 * fragment navigation. Arguments are parsed in onCreate and read in onCreateView, where
 * contractsUuid, amount and reportContractCode are handed to the screen. Unlike the two extension
 * fragments, the flag passed first to the confirm action comes from the screen's callback instead
 * of a fixed true. The callback's own report contract code and verify code are forwarded with it.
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
import com.evridor.wepod.presentation.screens.contracts.flows.payment.confirm.ContractPayInstallmentConfirmScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ContractPayInstallmentConfirmFragment : Fragment() {

    /**
     * Lateinit because the arguments are only available once the fragment has been created. It is
     * filled in onCreate and read when the content is composed.
     */
    private lateinit var args: ContractPayInstallmentConfirmFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no bundle was supplied.
        args = ContractPayInstallmentConfirmFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Its result is ignored, and the view returned is the inflated binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false, since the fragment manager attaches the returned view to the
        // container.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose, container,
            false
        )
        binding.composeView.apply {
            // Disposes of the composition when the fragment's view is destroyed, for example when
            // it goes onto the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // Inside the callback, reportContractCode is the lambda parameter, which
                    // shadows args.reportContractCode. The action therefore gets the screen's
                    // value. requireContext throws if the fragment has detached.
                    ContractPayInstallmentConfirmScreen(
                        contractsUuid = args.contractsUuid,
                        amount = args.amount,
                        reportContractCode = args.reportContractCode,
                        onConfirmCallback = { isCredit, reportContractCode, verifyCode ->
                            NavigationHelper.navigate(
                                requireContext(),
                                R.id.contractPayInstallmentConfirmFragment,
                                ContractPayInstallmentConfirmFragmentDirections.toConfirmDirections(
                                    isCredit, reportContractCode, verifyCode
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
