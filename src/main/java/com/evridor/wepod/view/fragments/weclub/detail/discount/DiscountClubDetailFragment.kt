/*
 * Shows the discount club detail Compose screen for the category id in the navigation arguments,
 * using the activity-scoped WeClubViewModel. It also turns the screen's purchase callback into
 * navigation. onCreate sets args and the view model, and onCreateView then builds the Compose
 * content that reads them. navigateToMyPurchase is only called from the screen, through the
 * function reference given to it.
 */
package com.evridor.wepod.view.fragments.weclub.detail.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppResources
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.presentation.screens.weclub.detail.discount.DiscountClubDetailScreen
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.util.AppNavigator
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding

class DiscountClubDetailFragment : BaseWeClubFragment() {

    private lateinit var args: DiscountClubDetailArgs
    private lateinit var weClubViewModel: WeClubViewModel

    /**
     * The screen calls this back; it moves from the discountClubDetailFragment destination through
     * actionDiscountMyPurchase and passes id, title and subtitle unchanged. requireContext throws
     * if the fragment is detached when the callback fires.
     */
    private fun navigateToMyPurchase(id: Long, title: String, subtitle: String) {
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.discountClubDetailFragment,
            DiscountClubDetailFragmentDirections.actionDiscountMyPurchase(id, title, subtitle)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if no arguments bundle was attached to the fragment.
        args = DiscountClubDetailArgs.fromBundle(requireArguments())
        // Scoped to the activity, so this is the same WeClubViewModel instance the other WeClub
        // fragments get from that activity.
        weClubViewModel = ViewModelProvider(requireActivity())[WeClubViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            AppResources.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // The composition is disposed with the fragment's view lifecycle, so each new view
            // builds new content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    // The function reference is bound to this fragment instance, so the screen
                    // navigates through this fragment.
                    DiscountClubDetailScreen(
                        categoryId = args.id,
                        viewModel = weClubViewModel,
                        navigateToMyPurchase = ::navigateToMyPurchase
                    )
                }
            }
        }
        return binding.root
    }
}
