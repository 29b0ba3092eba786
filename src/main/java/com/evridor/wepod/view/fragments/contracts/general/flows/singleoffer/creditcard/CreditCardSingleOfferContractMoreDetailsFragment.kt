/*
 * Hosts the credit-card single-offer contract more-details Compose screen in a plain fragment.
 * onCreate fetches the activity-scoped ContractViewModel and parses the navigation arguments.
 * onCreateView then inflates an empty Compose layout and hands both of them to the screen.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.singleoffer.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard.CreditCardSingleOfferContractMoreDetailsScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class CreditCardSingleOfferContractMoreDetailsFragment : Fragment() {

    /**
     * Taken from the activity's ViewModelProvider, so its state is shared with other fragments of
     * the same activity and lives as long as the activity.
     */
    private lateinit var contractViewModel: ContractViewModel
    private lateinit var args: CreditCardSingleOfferContractMoreDetailsArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contractViewModel = ViewModelProvider(requireActivity())[ContractViewModel::class.java]
        // Both fields are set here before onCreateView reads them; requireArguments throws if the
        // fragment was created without arguments.
        args = CreditCardSingleOfferContractMoreDetailsArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Disposes the composition when this fragment's view tree lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The argument nextRoute is passed under the name response; ids, step and the
                    // shared view model go through unchanged.
                    CreditCardSingleOfferContractMoreDetailsScreen(
                        contractId = args.contractId,
                        offerId = args.offerId,
                        response = args.nextRoute,
                        step = args.step,
                        contractViewModel = contractViewModel
                    )
                }
            }
        }
        return binding.root
    }
}
