/*
 * Hosts the saving plan activation agreement screen, built with Compose, inside a fragment view.
 * onCreate reads the navigation arguments and gets the activity-scoped AppViewModel. onCreateView
 * then inflates a layout holding only a ComposeView and gives the screen those values plus two
 * callbacks: one forwards graph navigation to NavigationHelper, the other triggers the activity's
 * back dispatch. onCreate must run before the composition first reads the two lateinit fields, or
 * reading them throws.
 */
package com.evridor.wepod.view.fragments.savingplan.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.savingplan.activation.PlanActivationAgreementScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class SavingPlanAgreementFragment : CalculatorResultDirections() {

    /**
     * Parsed in onCreate, and read only when the composition runs, which gives model and planId to
     * the screen.
     */
    private lateinit var args: SavingPlanAgreementFragmentArgs
    private lateinit var appViewModel: AppViewModel

    /**
     * Hands its parameters unchanged, in the same order, to navigateGraph. Its signature has to
     * match the navigate parameter of PlanActivationAgreementScreen, because it is passed as a
     * function reference.
     */
    private fun navigateToGraphSavingPlan(
        graphId: Int,
        appDestinationId: Int,
        inclusive: Boolean,
        destinationId: Int,
        bundle: Bundle?
    ) {
        NavigationHelper.navigator.navigateGraph(
            requireContext(),
            graphId,
            appDestinationId,
            inclusive,
            destinationId,
            bundle
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args = SavingPlanAgreementFragmentArgs.fromBundle(requireArguments())
        // Scoping to the activity means every fragment in the same activity that asks this way
        // gets the same AppViewModel instance.
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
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

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so it survives back-stack transitions until the view is
            // destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    PlanActivationAgreementScreen(
                        appViewModel = appViewModel,
                        model = args.model,
                        planId = args.planId,
                        navigate = ::navigateToGraphSavingPlan,
                        backPress = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                    )
                }
            }
        }

        return binding.root
    }
}
