package com.evridor.wepod.view.fragments.contracts.general.flows.payment.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.ContractReceiptScreen
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.view.base.BaseFragment
import binding.FragmentEmptyComposeBinding
import res.R

/**
 * ContractReceiptFragment displays the receipt of a contract payment. Its content is rendered with
 * [ContractReceiptScreen] inside a ComposeView, using the navigation arguments and the
 * activity-scoped [ContractInfoViewModel].
 */
class ContractReceiptFragment : BaseFragment() {

    private lateinit var args: ContractReceiptFragmentArgs
    private lateinit var contractInfoViewModel: ContractInfoViewModel

    /**
     * Called when the fragment is first created. Reads the navigation arguments and obtains the
     * [ContractInfoViewModel] scoped to the hosting activity.
     *
     * @param savedInstanceState The previously saved state of this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here, before any view exists, because the setContent lambda reads args.
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = ContractReceiptFragmentArgs.fromBundle(requireArguments())
        // Scoped to the activity, so the receipt screen sees the same contract state as other
        // fragments in that activity, and the state outlives this fragment.
        contractInfoViewModel =
            ViewModelProvider(requireActivity())
                .get(ContractInfoViewModel::class.java)
    }

    /**
     * Called to instantiate the view hierarchy of the fragment.
     * @param inflater The LayoutInflater used to inflate views.
     * @param container The ViewGroup that this fragment's UI should be attached to.
     * @param savedInstanceState The Bundle that contains the data this fragment be re-created from.
     * @return The root view of the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        ).apply {
            // The composition is disposed with the fragment's view lifecycle. When the fragment
            // goes to the back stack, its view is destroyed and the composition is released, while
            // the fragment itself stays alive.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeView.setContent {
                WepodTheme {
                    ContractReceiptScreen(
                        args.isDigital,
                        args.contractNo,
                        args.title,
                        args.subtitle,
                        contractInfoViewModel
                    )
                }
            }
        }
        // The view returned by super.onCreateView is discarded; the inflated binding root becomes
        // the fragment's view.
        return binding.root
    }
}
