/*
 * Hosts the Compose details screen for a single digital gift card. onCreate reads the navigation
 * arguments and obtains an AppViewModel scoped to the host activity. onCreateView then inflates
 * the shared empty Compose layout and hands the gift id, the cyber gift and that view model to the
 * screen. Both fields are lateinit, so onCreateView relies on onCreate having run first.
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
import com.evridor.wepod.presentation.screens.digitalgift.detail.DigitalGiftCardDetailsScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import k7.FragmentEmptyComposeBinding

class DigitalGiftCardDetailsFragment : DetailBaseFragment() {
    private lateinit var args: DigitalGiftCardDetailsFragmentArgs
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = DigitalGiftCardDetailsFragmentArgs.fromBundle(requireArguments())
        // Scoped to the activity, so other fragments that ask the same activity's provider for
        // AppViewModel get this same instance, and its state outlives this fragment.
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            WepodTheme {
                DigitalGiftCardDetailsScreen(
                    giftId = args.giftId,
                    cyberGift = args.cyberGift,
                    appViewModel = appViewModel
                )
            }
        }
        return binding.root
    }
}
