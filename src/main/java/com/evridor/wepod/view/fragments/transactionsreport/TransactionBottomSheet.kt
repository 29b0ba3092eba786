/*
 * Shows a dialog styled as a top-rounded bottom sheet whose Compose content lets the user pick one
 * of two transaction report types. onCreate applies the dialog style, and onCreateView inflates an
 * empty layout holding a ComposeView and puts the picker screen in it. The screen's dismiss
 * callback closes the sheet. Each report choice goes through a private method that navigates from
 * the sheet's destination with ready-made arguments for that report.
 */
package com.evridor.wepod.view.fragments.transactionsreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.screens.transactionsreport.transactionsReportTypeBottomSheetScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class TransactionBottomSheet : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, because a DialogFragment
        // reads it only when it builds the dialog.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleIds.BottomSheetDialogThemeTopRounded
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view from the base class is discarded; the binding root returned below becomes the
        // sheet's content.
        super.onCreateView(inflater, container, savedInstanceState)
        val dataBinding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        with(dataBinding.composeView) {
            // Ties disposal to the view's lifecycle, not the fragment's, so each new view gets a
            // fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // Only the callback dismisses the sheet; the two report handlers navigate
                    // without calling dismiss themselves.
                    transactionsReportTypeBottomSheetScreen(
                        callback = { dismiss() },
                        onCardToCardReportClick = ::navigateToCardToCardReport,
                        onDigitalAccountReportClick = ::navigateToDigitalAccountReport
                    )
                }
            }
        }
        return dataBinding.root
    }

    /**
     * Opens the card-to-card report, using arguments prebuilt by ContractNavigatorArgs and
     * starting from the bottom sheet destination.
     */
    private fun navigateToCardToCardReport() {
        NavigationHelper.navigateTo(
            requireContext(),
            NavDestinationIds.transactionBottomSheet,
            ContractNavigatorArgs.createCardReportNavigationArgs()
        )
    }

    /**
     * Same route as the card-to-card report, but with the digital account report's arguments.
     */
    private fun navigateToDigitalAccountReport() {
        NavigationHelper.navigateTo(
            requireContext(),
            NavDestinationIds.transactionBottomSheet,
            ContractNavigatorArgs.createDigitalReportNavigationArgs()
        )
    }
}
