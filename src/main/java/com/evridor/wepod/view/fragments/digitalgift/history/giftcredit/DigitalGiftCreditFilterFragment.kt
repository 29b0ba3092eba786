/*
 * Hosts the gift credit filter Compose screen inside a fragment whose view is a single
 * ComposeView. onCreate reads the navigation arguments and fetches two activity-scoped view
 * models, one for filter state and one for the selected contact. onCreateView passes them to the
 * screen together with a filter built from the arguments. The screen's contact-selection callback
 * navigates onward, and the selected-contact state is cleared whenever this fragment is destroyed.
 */
package com.evridor.wepod.view.fragments.digitalgift.history.giftcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.presentation.screens.digitalgift.history.giftcredit.DigitalGiftCreditFilterScreen
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.ContactFilterViewModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCreditsListFilterViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.databinding.FragmentEmptyComposeBinding
import com.evridor.wepod.view.base.BaseFragment

class DigitalGiftCreditFilterFragment : BaseFragment() {

    private lateinit var contactViewModel: ContactFilterViewModel
    private lateinit var filterViewModel: GiftCreditsListFilterViewModel
    /**
     * Set from the fragment's arguments in onCreate and read only when the screen content is
     * built.
     */
    private lateinit var args: DigitalGiftCreditFilterFragmentArgs

    /**
     * Both flags are passed as false and are not taken from this fragment's arguments or state.
     */
    private fun navigateToSelectContactFragment() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.digitalGiftCreditFilterFragment,
            DigitalGiftCreditFilterFragmentDirections.action(
                false,
                false
            )
        )
    }

    override fun onDestroy() {
        // Runs on every destroy, including configuration changes, so the activity-scoped contact
        // selection is reset even though the activity survives.
        contactViewModel.clear()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle, so this
        // destination must always be reached with its arguments.
        args = DigitalGiftCreditFilterFragmentArgs.fromBundle(requireArguments())
        // Both view models are activity-scoped and must be set here, before onCreateView reads
        // them in setContent.
        filterViewModel =
            ViewModelProvider(requireActivity())[GiftCreditsListFilterViewModel::class.java]
        contactViewModel =
            ViewModelProvider(requireActivity())[ContactFilterViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )

        with(binding.composeView) {
            // Disposes the composition when the fragment's view lifecycle ends, not when the
            // fragment instance is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    DigitalGiftCreditFilterScreen(
                        viewModel = filterViewModel,
                        contactSelectedViewModel = contactViewModel,
                        filter = args.toFilter(),
                        onSelectContact = {
                            navigateToSelectContactFragment()
                        }
                    )
                }
            }
        }
        return binding.root
    }

}
