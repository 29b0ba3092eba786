/*
 * Shows a bottom sheet that renders a Compose screen for picking the source account of a smart
 * transfer. onCreate applies the rounded-top dialog style and fetches the SmartTransferViewModel
 * scoped to the activity. onCreateView then inflates an empty Compose host layout and renders the
 * screen in it, passing that shared ViewModel and wiring back navigation to f2.
 */
package com.evridor.wepod.view.fragments.smarttransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.smarttransfer.SelectSourceAccountBottomSheetScreen
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectSourceAccountBottomSheet : BottomSheetDialogFragment() {

    private lateinit var smartTransferViewModel: SmartTransferViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)

        // Scoped to the hosting activity, so other fragments of that activity that ask for
        // SmartTransferViewModel receive this same instance and its state.
        smartTransferViewModel =
            ViewModelProvider(requireActivity()).get(SmartTransferViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutResources.fragment_empty_compose,
            container,
            false
        )

        binding.composeViewContainer.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, instead of
            // when the view detaches from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    SelectSourceAccountBottomSheetScreen(
                        viewModel = smartTransferViewModel,
                        onBack = { f2() }
                    )
                }
            }
        }
        return binding.root
    }
}
