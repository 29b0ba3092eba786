/*
 * Shows the coefficient campaign detail Compose screen inside a fragment. onCreate takes the
 * activity-scoped WeClubViewModel and reads the campaign arguments. onCreateView then puts the
 * screen into an empty compose layout and gives it campaignId and that view model, so onCreate
 * must run first.
 */
package com.evridor.wepod.view.fragments.weclub.detail.coefficient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppResources
import com.evridor.wepod.presentation.screens.weclub.detail.coefficient.CoefficientCampaignDetailScreen
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding

class CoefficientCampaignDetailsFragment : BaseWeClubFragment() {

    private lateinit var args: CoefficientCampaignDetailsArgs
    private lateinit var weClubViewModel: WeClubViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the view model is scoped to the activity, other fragments that ask for
        // WeClubViewModel the same way get this same instance and its state.
        weClubViewModel = ViewModelProvider(requireActivity())[WeClubViewModel::class.java]
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = CoefficientCampaignDetailsArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view from super is ignored; the binding root is what this method returns.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            AppResources.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // The composition is disposed when the view's lifecycle ends, not the fragment's, so
            // each recreated view gets a new composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    CoefficientCampaignDetailScreen(
                        campaignId = args.campaignId,
                        viewModel = weClubViewModel
                    )
                }
            }
        }
        return binding.root
    }
}
