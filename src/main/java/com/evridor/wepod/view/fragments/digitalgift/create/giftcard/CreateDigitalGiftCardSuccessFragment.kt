/*
 * Shows the digital gift card success screen in Compose, hosted inside a data-bound empty layout.
 * The arguments are parsed once in onCreate and passed unchanged to the screen. The args field is
 * lateinit, so the composition relies on onCreate running before onCreateView, which the fragment
 * lifecycle guarantees.
 */
package com.evridor.wepod.view.fragments.digitalgift.create.giftcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.digitalgift.create.giftcard.CreateDigitalGiftCardSuccessScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import databinding.FragmentEmptyComposeBinding

class CreateDigitalGiftCardSuccessFragment : ContractStatusFragmentArgs() {

    private lateinit var args: ContractNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without a bundle, so this
        // destination must always be reached with its arguments.
        args = ContractNavigator.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The last argument is false because the fragment manager attaches the returned root view
        // itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, LayoutIds.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    CreateDigitalGiftCardSuccessScreen(
                        type = args.type,
                        model = args.model,
                        cache = args.cache,
                        images = args.images,
                    )
                }
            }
        }
        return binding.root
    }

}
