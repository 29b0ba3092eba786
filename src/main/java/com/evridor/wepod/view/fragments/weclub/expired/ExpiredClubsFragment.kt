/*
 * Shows the expired-clubs Compose screen inside a fragment view. onCreate gets the WeClubViewModel
 * from the activity's ViewModelProvider, so onCreate must run before onCreateView reads that
 * field. onCreateView inflates a layout holding a ComposeView and renders ExpiredClubsScreen
 * inside ChequeScaffold, giving it the ViewModel and navigateToDrawClubDetail as the callback for
 * opening a club.
 */
package com.evridor.wepod.view.fragments.weclub.expired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppResources
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.presentation.screens.weclub.expired.ExpiredClubsScreen
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.util.AppNavigator
import scaffold.ChequeScaffold
import databinding.FragmentEmptyComposeBinding

class ExpiredClubsFragment : BaseExpiredClubsFragment() {

    /**
     * The instance is scoped to the activity, so it is shared with other fragments of that
     * activity.
     */
    private lateinit var weClubViewModel: WeClubViewModel

    /**
     * Wraps the club id in a bundle and navigates from this fragment's navigation id.
     */
    private fun navigateToDrawClubDetail(id: Long) {
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.expiredClubsFragment,
            DrawClubDetailsArgs.toBundle(id = id)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weClubViewModel = ViewModelProvider(requireActivity()).get(WeClubViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, AppResources.fragment_empty_compose, container, false
        )
        binding.composeView.apply {
            // Disposes the composition when the fragment's view is destroyed, not the fragment, so
            // each new view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    ExpiredClubsScreen(
                        weClubViewModel = weClubViewModel,
                        onNavigateToDrawClubDetails = ::navigateToDrawClubDetail
                    )
                }
            }
        }
        return binding.root
    }
}
