/*
 * Hosts the Compose confirmation screen for extending a contract's due date inside a
 * fragment-based navigation graph. onCreate parses the navigation arguments into args, and
 * onCreateView, which runs after it, passes uuid, amount and ibanId to the screen. When the screen
 * confirms with a contract uuid and a verify code, the fragment navigates from its own destination
 * to the confirm destination.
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
import com.evridor.wepod.presentation.screens.contracts.flows.payment.confirm.ContractExtendDueDateConfirmScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ContractExtendDueDateConfirmFragment : Fragment() {

    /**
     * Set in onCreate and read only when the view is built. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: ContractExtendDueDateConfirmFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // argument bundle.
        args = ContractExtendDueDateConfirmFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose, container,
            false
        )
        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed rather than whenever the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The first action argument is fixed to true. requireContext throws if the
                    // fragment is no longer attached when the callback runs.
                    ContractExtendDueDateConfirmScreen(
                        uuid = args.uuid,
                        amount = args.amount,
                        ibanId = args.ibanId,
                        onConfirmCallback = { contractUuid, verifyCode ->
                            NavigationHelper.navigate(
                                requireContext(),
                                R.id.contractExtendDueDateConfirmFragment,
                                ContractExtendDueDateConfirmFragmentDirections.toConfirmDirections(
                                    true, contractUuid, verifyCode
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
