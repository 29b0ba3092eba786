/*
 * Shows a bottom sheet with rounded top corners whose body is a Compose screen hosted in an
 * inflated data-binding layout. The screen gets three callbacks. Cancel dismisses the sheet. The
 * other two each navigate from this dialog's destination id, through NavigationHelper, to either
 * the drafted or the requested cheque list.
 */
package com.evridor.wepod.view.fragments.cheque.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.screens.cheque.list.ChequeListTypeBottomSheetScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class ChequeListTypeBottomSheetDialog : Hilt_ChequeListTypeBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it runs
        // here in onCreate rather than in onCreateView.
        setStyle(STYLE_NORMAL, StyleIds.BottomSheetDialogThemeTopRounded)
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
        binding.composeView.run {
            // Ties the composition to the fragment's view lifecycle, so it is released when the
            // view is destroyed rather than when the dialog window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The callbacks are passed as references, so the screen never touches the
                    // fragment or navigation directly.
                    ChequeListTypeBottomSheetScreen(
                        onCancelClick = { dismiss() },
                        navigateToDraftedList = ::navigateToDraftedList,
                        navigateToRequestedList = ::navigateToRequestedList
                    )
                }
            }
        }
        return binding.root
    }

    private fun navigateToDraftedList() {
        NavigationHelper.navigate(
            requireContext(),
            currentDestinationId = NavDestinationIds.chequeListTypeBottomSheetDialog,
            directions = ChequeListTypeBottomSheetDialogDirections.openDraftedList(),
        )
    }

    private fun navigateToRequestedList() {
        // Unlike the drafted list, the requested list takes an argument, and this dialog always
        // passes the fixed value 0.
        NavigationHelper.navigate(
            requireContext(),
            currentDestinationId = NavDestinationIds.chequeListTypeBottomSheetDialog,
            directions = ChequeListTypeBottomSheetDialogDirections.openRequestedList(0),
        )
    }
}
