/*
 * Hosts the Compose package-campaign detail screen inside a fragment. onCreate gets the
 * activity-scoped WeClubViewModel and parses the navigation arguments. onCreateView then inflates
 * an empty compose layout and renders the screen for the given campaign id. Both lateinit fields
 * are read inside setContent, so onCreate must have run before onCreateView.
 */
package com.evridor.wepod.view.fragments.weclub.detail.pack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppResources
import com.evridor.wepod.presentation.screens.weclub.detail.pack.PackageCampaignDetailScreen
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding

class PackageCampaignDetailsFragment : BasePackageCampaignDetailsFragment() {

    private lateinit var weClubViewModel: WeClubViewModel
    private lateinit var args: PackageCampaignDetailsArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so fragments of the same activity get the same WeClubViewModel
        // instance.
        weClubViewModel = ViewModelProvider(requireActivity()).get(WeClubViewModel::class.java)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args = PackageCampaignDetailsArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by super is discarded, and only the binding root below is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            AppResources.fragment_empty_compose,
            container,
            false,
        )
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is merely detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    PackageCampaignDetailScreen(
                        campaignId = args.campaignId,
                        weClubViewModel = weClubViewModel,
                    )
                }
            }
        }
        return binding.root
    }
}
