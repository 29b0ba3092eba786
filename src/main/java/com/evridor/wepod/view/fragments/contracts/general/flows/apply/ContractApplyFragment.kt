/*
 * Hosts the contract application Compose screen inside a fragment and sends the user on once an
 * application completes. onCreate reads the navigation arguments and fetches activity-scoped view
 * models, and onCreateView relies on them being set. The screen gets the contract's id, version,
 * name and digital flag plus two of those view models. When it reports a contract id and type, the
 * fragment packs them into a bundle and navigates within the general contract graph.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.ContractApplyArgs
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.flows.apply.ContractApplyScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractsListViewModel
import com.evridor.wepod.presentation.screens.validation.util.InquiryCallbackViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import k7.FragmentEmptyComposeBinding

/**
 * A fragment class for contract application.
 *
 * @property contractsListViewModel The [ContractsListViewModel] for managing contract data.
 * @property contractViewModel The [ContractViewModel] for managing contract details.
 * @property inquiryCallbackViewModel The [InquiryCallbackViewModel] for handling inquiry callback data.
 */
@AndroidEntryPoint
class ContractApplyFragment : BaseContractFragment() {

    private lateinit var contractsListViewModel: ContractsListViewModel
    private lateinit var contractViewModel: ContractViewModel
    private lateinit var inquiryCallbackViewModel: InquiryCallbackViewModel

    /**
     * Lateinit and filled in onCreate, which runs before onCreateView, so the composition below
     * can read it.
     */
    private lateinit var args: ContractApplyArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ContractApplyArgs.fromBundle(requireArguments())
        // Scoping to the activity returns the same instance to any fragment of this activity that
        // asks for this class, so state survives this fragment being replaced.
        contractViewModel =
            ViewModelProvider(requireActivity())[ContractViewModel::class.java]
        contractsListViewModel =
            ViewModelProvider(requireActivity())[ContractsListViewModel::class.java]
        inquiryCallbackViewModel =
            ViewModelProvider(requireActivity())[InquiryCallbackViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by the superclass is discarded; this method returns its own inflated
        // layout.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false,
            )

        binding.composeView.apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's, so
            // it is disposed when the view is torn down even while the fragment stays on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The trailing lambda is the completion callback, receiving the applied
                    // contract's id and type.
                    ContractApplyScreen(
                        args.contractId,
                        args.contractVersion,
                        args.contractName,
                        args.isDigital,
                        inquiryCallbackViewModel,
                        contractsListViewModel,
                    ) { contractId, contractType ->
                        val bundle = Bundle().apply {
                            // The receiving destination reads these values by these exact key
                            // strings, so renaming them here alone breaks the hand-off.
                            putLong("contractId", contractId)
                            putInt("contractType", contractType)
                        }
                        // Navigation is requested from this fragment's destination id within the
                        // general contract graph, carrying the bundle built above.
                        NavigationHelper.Navigator.navigate(
                            context,
                            R.id.contractApplyFragment,
                            R.id.graph_contract_general,
                            true,
                            R.id.graph_contract_general,
                            bundle,
                        )
                    }
                }
            }
        }

        return binding.root
    }
}
