/*
 * Shows a bottom-sheet dialog whose content is a Compose card-info screen fed by navigation
 * arguments. onCreate sets the style, reads the arguments and obtains the view models, which must
 * happen before onCreateView builds the screen from them. onViewCreated then forces the sheet
 * fully open and stops an outside tap from dismissing it.
 */
package com.evridor.wepod.view.fragments.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.deposit.ChargeWalletEnterCardInfoScreen
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import material.IdResources

@AndroidEntryPoint
class ChargeWalletCardInfoDialog : ChargeWalletBaseDialog() {

    private lateinit var args: ChargeWalletCardInfoArgs

    /**
     * Scoped to this dialog, unlike appViewModel, which is shared with every fragment of the host
     * activity.
     */
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the top-rounded
        // bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
        args = ChargeWalletCardInfoArgs.fromBundle(requireArguments())
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        smsHandlerViewModel = ViewModelProvider(this)[SmsHandlerViewModel::class.java]
        smsHandlerViewModel.register(this)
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
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view merely detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Null text arguments become empty strings; description and extraInfo are
                    // passed as they are.
                    ChargeWalletEnterCardInfoScreen(
                        viewModel = smsHandlerViewModel,
                        amount = args.amount,
                        cardNumber = args.cardNumber ?: "",
                        bankName = args.bankName ?: "",
                        title = args.title ?: "",
                        subtitle = args.subtitle ?: "",
                        isEnabled = args.isSmsAutoFill,
                        isVisible = args.isVisible,
                        description = args.description,
                        extraInfo = args.extraInfo,
                        onDismiss = { q2(it) },
                        appViewModel = appViewModel,
                        deposit = args.deposit
                    )
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the dialog and its design_bottom_sheet frame to exist, because a null from
        // either makes the cast throw.
        val parentLayout =
            dialog?.findViewById<FrameLayout>(IdResources.design_bottom_sheet) as FrameLayout
        val behaviour = BottomSheetBehavior.from(parentLayout)

        // Opens the sheet at full height at once instead of at a peek height, and the next line
        // keeps outside taps from dismissing it.
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(false)
    }
}
