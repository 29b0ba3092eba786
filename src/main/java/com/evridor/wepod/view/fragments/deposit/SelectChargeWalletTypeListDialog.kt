/*
 * Shows a bottom-sheet dialog that hosts a Compose list of deposit transfer types for the type
 * passed in its arguments. onCreate sets the dialog style, parses the arguments and fetches a view
 * model shared with the host activity. onCreateView needs all of these before it builds the
 * screen.
 */
package com.evridor.wepod.view.fragments.deposit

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
import com.evridor.wepod.presentation.screens.deposit.DepositTransferTypeListBottomSheetScreen
import com.evridor.wepod.presentation.screens.deposit.viewmodel.DepositWalletViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectChargeWalletTypeListDialog : SelectChargeWalletBaseDialog() {

    private lateinit var args: SelectChargeWalletTypeListArgs

    /**
     * Taken from the activity's ViewModelProvider, so this sheet and the other fragments of that
     * activity share one instance and its state.
     */
    private lateinit var chargeWalletTypeViewModel: DepositWalletViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is created, so the top-rounded bottom-sheet theme applies.
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
        args = SelectChargeWalletTypeListArgs.fromBundle(requireArguments())
        chargeWalletTypeViewModel = ViewModelProvider(requireActivity())[DepositWalletViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_empty_compose,
            container,
            false,
        )
        binding.composeView.apply {
            // Ties the disposal of the composition to the fragment's view lifecycle, so the
            // composition ends when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    DepositTransferTypeListBottomSheetScreen(
                        viewModel = chargeWalletTypeViewModel,
                        type = args.type
                    )
                }
            }
        }
        return binding.root
    }
}
