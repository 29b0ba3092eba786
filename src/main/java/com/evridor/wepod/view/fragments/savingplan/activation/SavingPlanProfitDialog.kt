/*
 * Shows a bottom sheet reporting a saving plan's profit by hosting a Compose screen inside an
 * empty data-binding layout. The navigation arguments are read once in onCreate and kept in args.
 * onCreateView runs after onCreate, so it can pass the profit amount, day count and plan name to
 * the screen. The screen's callback dismisses the sheet.
 */
package com.evridor.wepod.view.fragments.savingplan.activation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.savingplan.activation.SavingPlanProfitDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme

class SavingPlanProfitDialog : BaseBottomSheetFragment() {
    /**
     * Set in onCreate; reading it before onCreate has run throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: SavingPlanProfitDialogArgs

    private fun configureWindow() {
        // Called before the layout is inflated because window features must be requested before
        // content is added. The transparent background lets the Compose screen draw its own shape.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was opened without an
        // arguments bundle.
        args = SavingPlanProfitDialogArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_empty_compose, container, false)

        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // view being detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    SavingPlanProfitDialogScreen(
                        amount = args.profitAmount,
                        numberOfInvestedDays = args.days,
                        colorName = args.planName,
                    ) { dismiss() }
                }
            }
        }

        return binding.root
    }

}
