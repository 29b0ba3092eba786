/*
 * Hosts the digital transaction filter screen, a Compose UI, inside a data-binding layout and
 * connects its callbacks to navigation actions. In onCreate it fetches three view models from the
 * activity's ViewModelProvider, so their state is shared with any other code in the same activity
 * that asks for them, and it reads its navigation arguments. onCreateView then passes all of these
 * into the composable. The screen's selection callbacks open the contact, destination or filter
 * list screens, and onDestroy clears the contact and source-card state once the fragment itself
 * goes away.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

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
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.enums.DestinationAccountBookType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.DigitalTransactionFilterScreen
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionSelectedContactViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectDestinationViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class FilterHolderFragment : Fragment() {

    /**
     * These are set in onCreate, so onCreateView relies on onCreate having run first, since
     * reading a lateinit property before it is assigned throws.
     */
    private lateinit var filterViewModel: DigitalTransactionFilterViewModel
    private lateinit var shebaViewModel: SelectDestinationViewModel
    private lateinit var contactViewModel: DigitalTransactionSelectedContactViewModel
    private lateinit var args: ContractStatusFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterViewModel =
            ViewModelProvider(requireActivity())[DigitalTransactionFilterViewModel::class.java]
        shebaViewModel = ViewModelProvider(requireActivity())[SelectDestinationViewModel::class.java]
        contactViewModel =
            ViewModelProvider(requireActivity())[DigitalTransactionSelectedContactViewModel::class.java]

        // requireArguments throws if the fragment was created without an arguments bundle, and the
        // type value read here is later passed to the screen as accountId.
        args = ContractStatusFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * This runs when the fragment instance is destroyed, not when only its view is torn down, so
     * selections made on the list screens survive while the view is rebuilt.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped selections outlive this screen, so clear them here
        contactViewModel.reset()
        shebaViewModel.clearSourceCard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // Disposal of the composition follows the fragment's view lifecycle rather than window
            // detachment, so the UI is built again for each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {

                    // Back goes through the activity's OnBackPressedDispatcher so that any
                    // registered callbacks handle it before the default behaviour.
                    DigitalTransactionFilterScreen(
                        accountId = args.type,
                        filterViewModel = filterViewModel,
                        shebaFilterViewModel = shebaViewModel,
                        contactFilterViewModel = contactViewModel,
                        onSelectContact = {
                            navigateToContactListScreen()
                        }, onSelectSheba = {
                            navigateToShebaListScreen()
                        },
                        onNavigateToFilterList = {
                            navigateToListScreen(it)
                        }, onBack = {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    )
                }
            }
        }

        return binding.root
    }

    private fun navigateToContactListScreen() {
        val context = requireContext()
        NavigationHelper.navigate(
            context,
            NavDestinationIds.filterHolderFragment,
            FilterHolderFragmentDirections.actionToContactList()
        )
    }


    private fun navigateToShebaListScreen() {
        val context = requireContext()

        // The list is opened with a title from a string resource and the SHEBAS book type.
        NavigationHelper.navigate(
            context,
            NavDestinationIds.filterHolderFragment,
            FilterHolderFragmentDirections.actionToDestinationList(
                context.getString(StringRes.selectAccount),
                DestinationAccountBookType.SHEBAS.get()
            )
        )
    }

    /**
     * type is passed on unchanged from the screen's onNavigateToFilterList callback.
     */
    private fun navigateToListScreen(type: Int) {
        val context = requireContext()

        NavigationHelper.navigate(
            context,
            NavDestinationIds.filterHolderFragment,
            FilterHolderFragmentDirections.actionToFilterList(type)
        )
    }


}
