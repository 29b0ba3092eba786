/*
 * Hosts the digital gift home as a Compose screen inside a fragment. The layout supplies a single
 * composeView. The screen gets three callbacks, and each one hands a Safe Args direction and this
 * fragment's destination id to NavigationHelper.navigator. Taps on the two history entries and on
 * a gift option therefore leave the Compose tree and go through the fragment, which owns the
 * Context that navigation needs.
 */
package com.evridor.wepod.view.fragments.digitalgift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.presentation.screens.digitalgift.DigitalGiftHomeScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class DigitalGiftHomeFragment : BaseDigitalGiftHomeFragment() {

    private fun navigateToGiftCardHistory() {
        NavigationHelper.navigator.navigate(
            requireContext(),
            R.id.digitalGiftHomeFragment,
            DigitalGiftHomeFragmentDirections.toGiftCardHistory()
        )
    }

    private fun navigateToGiftCreditHistory() {
        NavigationHelper.navigator.navigate(
            requireContext(),
            R.id.digitalGiftHomeFragment,
            DigitalGiftHomeFragmentDirections.toGiftCreditHistory()
        )
    }

    /**
     * Unlike the two history routes, this one carries data. The tapped GiftType is packed into the
     * direction as its argument, so the next destination receives the chosen gift.
     */
    fun navigateToCreateDigitalGiftScreen(
        gift: GetDigitalGiftItemsResponse.GiftType
    ) {
        NavigationHelper.navigator.navigate(
            requireContext(),
            R.id.digitalGiftHomeFragment,
            DigitalGiftHomeFragmentDirections.toCreateDigitalGift(
                gift
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of the base call is not used; the view returned here is the binding root
        // built below.
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // The composition is freed when the fragment's view is destroyed, even while the
            // fragment itself stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                WepodTheme {
                    DigitalGiftHomeScreen(
                        onGiftCreditHistoryClick = ::navigateToGiftCreditHistory,
                        onGiftCardHistoryClick = ::navigateToGiftCardHistory,
                        onCreateGiftClick = ::navigateToCreateDigitalGiftScreen
                    )
                }
            }
        }

        return binding.root
    }
}
