/*
 * Shows a Compose screen inside a bottom sheet dialog that uses a top-rounded style. onCreate
 * applies the style, and onCreateView then inflates a data-binding layout that holds a
 * ComposeView. That view renders the screen under the app theme, and the sheet closes when the
 * screen's navigation callback fires.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.digitalcommission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.presentation.screens.contracts.flows.digitalcommission.ContractDigitalCommissionInformationBottomSheetScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import databinding.FragmentEmptyComposeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ContractDigitalCommissionInformationBottomSheet : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or the sheet is built with
        // the default theme.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, LayoutIds.fragment_empty_compose, container, false
        )
        val composeView = binding.composeView
        // The composition is tied to the fragment's view lifecycle, so it is disposed when the
        // view is destroyed, even while the fragment instance lives on.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            WepodTheme {
                // The navigation click dismisses this dialog instead of using a nav controller.
                ContractDigitalCommissionInformationBottomSheetScreen(
                    onNavClick = {
                        dismiss()
                    }
                )
            }
        }
        return binding.root
    }
}
