/*
 * Renders the card reprint confirmation screen in Compose, hosted inside a fragment's view.
 * onCreate reads the navigation arguments and gets view models scoped to the host activity.
 * onCreateView later feeds these into RePrintConfirmScreen, so onCreate must run first or the
 * lateinit fields throw when the composition reads them. The screen gets two navigation callbacks:
 * one to the receipt destination carrying the card id and number, and one that navigates by this
 * fragment's destination id alone.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.reprint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.digitalaccount.flows.reprint.RePrintConfirmScreen
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding
import navigation.Navigation

class ReprintConfirmFragment : BaseFragment() {

    private lateinit var args: ReprintConfirmArgs
    private lateinit var appViewModel: AppViewModel
    private lateinit var userViewModel: UserViewModel

    /**
     * A null cardId is sent as 0, while cardNumber is passed through unchanged and may be null.
     */
    private fun navigateToRequestRePrintCardReceiptFragment(cardNumber: String?, cardId: Long?) {
        NavigationHelper.navigator.navigate(
            requireContext(),
            NavDestinationIds.reprintConfirmFragment,
            RePrintCardReceiptDirections.actionRePrintCardReceipt(
                cardId ?: 0,
                cardNumber
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = ReprintConfirmArgs.fromBundle(requireArguments())

        // Scoping to requireActivity() makes every fragment of the same activity receive the same
        // AppViewModel and UserViewModel instances, so state is shared across screens.
        appViewModel = ViewModelProvider(
            requireActivity(),
        ).get(AppViewModel::class.java)
        userViewModel = ViewModelProvider(
            requireActivity(),
        ).get(UserViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Tying disposal to the view tree lifecycle releases the composition when the
            // fragment's view is destroyed, even though the fragment itself may remain.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // A missing cardNumber argument reaches the screen as an empty string rather
                    // than null.
                    RePrintConfirmScreen(
                        userViewModel = userViewModel,
                        count = args.count,
                        cardId = args.cardId,
                        cardNumber = args.cardNumber ?: "",
                        appViewModel = appViewModel,
                        onNavigateToRequestRePrintCardReceiptFragment = ::navigateToRequestRePrintCardReceiptFragment
                    ) {
                        // This trailing lambda is RePrintConfirmScreen's last parameter. It
                        // navigates with the destination id only and passes no arguments.
                        Navigation.navigate(
                            requireContext(),
                            NavDestinationIds.reprintConfirmFragment
                        )
                    }
                }
            }
        }
        return binding.root
    }

}
