/*
 * Shows the calculator result as a dialog with no title and a transparent window. Arguments are
 * read once from the fragment bundle in onCreate and then passed unchanged to a Compose screen.
 * That screen's close callback dismisses the dialog.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.singleoffer.creditcard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard.CreditCardSingleOfferCalculatorResultDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class CreditCardSingleOfferCalculatorResultDialog: DialogFragment() {

    /**
     * Set in onCreate and only read inside the composition, which runs after that.
     */
    private lateinit var args: CalculatorResultArgs
    private fun configureWindow() {
        // requestFeature must run before content is added to the window, which is why
        // configureWindow is called at the start of onCreateView; the !! throws if no dialog
        // exists at that point.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // The transparent drawable replaces the default window background, so only what the
        // composable draws is visible.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args = CalculatorResultArgs.fromBundle(requireArguments())
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false,
        )
        val composeView = binding.composeView
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView.setContent {
            WepodTheme{
                CreditCardSingleOfferCalculatorResultDialogScreen(
                    creditCardType = args.type,
                    term = args.term,
                    amount = args.amount,
                ) { dismiss() }
            }
        }

        return binding.root
    }
}
