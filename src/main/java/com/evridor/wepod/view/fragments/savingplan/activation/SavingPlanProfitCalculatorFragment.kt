/*
 * Hosts the savings-plan profit calculator, a Compose screen, inside a fragment. onCreate parses
 * the navigation arguments from the bundle. onCreateView inflates an empty Compose layout and
 * hands the plan id and saving plan to the screen. The content lambda reads args, so onCreate has
 * to run before the view is built.
 */
package com.evridor.wepod.view.fragments.savingplan.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.savingplan.activation.SavingPlanCalculatorScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import dagger.hilt.android.AndroidEntryPoint
import k7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class SavingPlanProfitCalculatorFragment : BaseFragment() {

    /**
     * lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: SavingPlanProfitCalculatorFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args =
            SavingPlanProfitCalculatorFragmentArgs.fromBundle(
                requireArguments()
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )
        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the screen is
            // torn down in onDestroyView rather than when the view is merely detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    SavingPlanCalculatorScreen(
                        args.planId,
                        args.savingPlan
                    )
                }
            }
        }
        return binding.root
    }
}
