/*
 * Shows a Material bottom sheet dialog whose content is a Compose screen for entering a withdrawal
 * amount. onCreate reads the navigation arguments into args before any view exists. onCreateView
 * hosts the screen in a ComposeView and passes it the min, max and description from args.
 * onViewCreated then forces the sheet fully open and stops outside taps from closing it, so the
 * screen closes the dialog through its onClose callback.
 */
package com.evridor.wepod.view.fragments.autowithdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.autowithdraw.WithdrawAddAmountBottomSheet
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class WithdrawAddAmountBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreate, which runs before onCreateView reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: WithdrawAddAmountArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, or the rounded theme is not
        // applied.
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
        // requireArguments throws IllegalStateException when the fragment was started without an
        // arguments bundle.
        requireArguments().also {
            args = WithdrawAddAmountArgs.fromBundle(it)
        }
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
        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so
            // the content lives exactly as long as this fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    WithdrawAddAmountBottomSheet(
                        minAmount = args.minAmount,
                        maxAmount = args.maxAmount,
                        description = args.description,
                        onClose = { dismiss() }
                    )
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container is found by Material's design_bottom_sheet id inside the dialog; the
        // !! below throws if the dialog or that view is absent.
        val bottomSheet = dialog?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Opens fully at once instead of stopping at the default collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Only outside taps are blocked; back press and the screen's onClose can still dismiss the
        // sheet.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
