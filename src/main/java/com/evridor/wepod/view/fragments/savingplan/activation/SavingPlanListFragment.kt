/*
 * Starting point of the saving plan activation flow: hosts the home screen, built with Compose,
 * inside a fragment view. It reads no arguments and holds no state. Its only job is to give the
 * screen one callback, which navigates to the calculator with the chosen SavingPlanModel through
 * NavigationHelper.
 */
package com.evridor.wepod.view.fragments.savingplan.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.data.model.SavingPlanModel
import com.evridor.wepod.presentation.screens.savingplan.activation.PlanActivationHomeScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class SavingPlanListFragment : CalculatorResultArgs() {

    /**
     * Passes only the model. Unlike the calculator's own re-navigation, it sets no planId here.
     */
    private fun navigateToSavingPlanCalculatorFragment(model: SavingPlanModel) {
        NavigationHelper.navigator.navigate(
            requireContext(),
            NavDestinationIds.savingPlanListFragment,
            SavingPlanListDirections
                .toCalculator(
                    model = model
                )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )

        // The layout is inflated without attaching to the container, because the fragment manager
        // adds the returned root.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    PlanActivationHomeScreen(
                        navigateToCalculator = ::navigateToSavingPlanCalculatorFragment,
                    )
                }
            }
        }

        return binding.root
    }
}
