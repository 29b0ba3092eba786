/*
 * Hosts a Compose screen that edits the gift-card list filter and wires activity-scoped view
 * models into it. onCreate reads the args and fetches GiftCardsListFilterViewModel,
 * ContactFilterViewModel and AppViewModel. onCreateView then hands these to
 * DigitalGiftCardFilterScreen, along with whether to show the contact filter. The screen's
 * callback navigates onward with a close-button flag set. When the fragment is destroyed, the
 * shared contact selection is cleared.
 */
package com.evridor.wepod.view.fragments.digitalgift.history.giftcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.digitalgift.history.giftcard.DigitalGiftCardFilterScreen
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.ContactFilterViewModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCardsListFilterViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class DigitalGiftCardFilterFragment : DigitalGiftCardBaseFragment() {
    private lateinit var args: DigitalGiftCardFilterArgs

    private lateinit var filterViewModel: GiftCardsListFilterViewModel

    private lateinit var contactViewModel: ContactFilterViewModel

    private lateinit var appViewModel: AppViewModel

    /**
     * Passes shouldShowCloseButton = true in the args, so the destination it opens is asked to
     * show its close button.
     */
    private fun navigateToSelectContactFragment() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.digitalGiftCardFilterFragment,
            DigitalGiftCardFilterDirections.createArgs(shouldShowCloseButton = true)
        )
    }

    /**
     * Clears the contact choice before calling super. The activity-scoped ContactFilterViewModel
     * outlives this fragment, so without this the next screen that reads it in the same activity
     * would still see this contact.
     */
    override fun onDestroy() {
        contactViewModel.clearContactSelection()
        super.onDestroy()
    }

    /**
     * Must complete before onCreateView, which reads these lateinit fields. Each model comes from
     * the activity, so its state survives this fragment's view being recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = DigitalGiftCardFilterArgs.fromBundle(requireArguments())

        filterViewModel =
            ViewModelProvider(requireActivity())[GiftCardsListFilterViewModel::class.java]
        contactViewModel = ViewModelProvider(requireActivity())[ContactFilterViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {

            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {

                WepodTheme {
                    DigitalGiftCardFilterScreen(
                        filterViewModel,
                        contactViewModel,
                        args.showContactFilter(),
                        appViewModel
                    ) {
                        // Trailing lambda that the screen invokes to open the contact selection.
                        navigateToSelectContactFragment()
                    }
                }

            }
        }

        return binding.root
    }
}
