/*
 * Hosts the gift-credit history Compose screen inside a fragment view and turns the screen's
 * callbacks into navigation to a filter or a details destination. The composable reads all three
 * lateinit view models, so onCreate must have run before onCreateView sets the content. The filter
 * and app models are scoped to the activity and shared with its other fragments, while the screen
 * model lives only as long as this fragment. Filters are cleared when the fragment is really
 * destroyed but kept across configuration changes.
 */
package com.evridor.wepod.view.fragments.digitalgift.history.giftcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.data.model.GiftCardResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.history.giftcredit.DigitalGiftCreditHistoryScreen
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.DigitalGiftCreditHistoryScreenViewModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCreditsListFilterViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import k7.FragmentEmptyComposeBinding

class DigitalGiftCreditHistoryFragment : BaseFragment() {

    private lateinit var viewModel: DigitalGiftCreditHistoryScreenViewModel
    private lateinit var filterViewModel: GiftCreditsListFilterViewModel
    private lateinit var appViewModel: AppViewModel

    @Composable
    private fun FragmentContent() {
        WepodTheme {
            // The screen gets two callbacks: a details callback given an item and an id, and a
            // trailing lambda whose id is forwarded to the filter destination.
            DigitalGiftCreditHistoryScreen(
                filterViewModel,
                viewModel,
                appViewModel,
                ::navigateToHistoryDetailsScreen
            ){id->
                navigateToFilterFragment(id)
            }
        }
    }

    private fun navigateToFilterFragment(id: Int) {
        NavigationHelper.navigate(
            requireContext(),
            R.id.digitalGiftCreditHistoryFragment,
            HistoryDirections.toFilter(id)
        )
    }

    /**
     * A null voucher on the item becomes an empty string, so the details destination always
     * receives a non-null argument.
     */
    fun navigateToHistoryDetailsScreen(item: GiftCardResponseModel, id: Int) {
        NavigationHelper.navigate(
            requireContext(),
            R.id.digitalGiftCreditHistoryFragment,
            HistoryDirections.toDetails(id, item.voucher ?: "")
        )
    }

    override fun onDestroy() {
        // During a rotation the recreated fragment gets the same activity-scoped filter model, so
        // its filters survive; only a real teardown clears them.
        if (!requireActivity().isChangingConfigurations) {
            filterViewModel.clearFilters()
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterViewModel =
            ViewModelProvider(requireActivity())[GiftCreditsListFilterViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        // Unlike the two above, this model is owned by the fragment and goes away with it.
        viewModel = ViewModelProvider(this)[DigitalGiftCreditHistoryScreenViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false
            )

        val composeView = binding.composeView
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not
        // merely when the view detaches.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { FragmentContent() }


        return binding.root
    }

}
