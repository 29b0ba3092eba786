/*
 * Hosts the Compose details screen for a digital gift credit. It follows the same steps as the
 * gift card details fragment: onCreate fetches the arguments and an activity-scoped AppViewModel,
 * then onCreateView builds a Compose view from the empty layout. The gift id, the gift type and
 * the view model are passed into the screen.
 */
package com.evridor.wepod.view.fragments.digitalgift.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.digitalgift.detail.DigitalGiftCreditDetailsScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import k7.FragmentEmptyComposeBinding
import com.evridor.wepod.view.base.BaseFragment

class DigitalGiftCreditDetailsFragment : BaseFragment() {
    private lateinit var args: DigitalGiftCreditDetailsFragmentArgs
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args = DigitalGiftCreditDetailsFragmentArgs.fromBundle(requireArguments())
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        // Disposes the composition together with the fragment's view, not the fragment. Returning
        // from the back stack therefore rebuilds the composition in the next onCreateView.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            WepodTheme {
                DigitalGiftCreditDetailsScreen(
                    giftId = args.giftId,
                    giftType = args.giftType,
                    appViewModel = appViewModel
                )
            }
        }
        return binding.root
    }
}
