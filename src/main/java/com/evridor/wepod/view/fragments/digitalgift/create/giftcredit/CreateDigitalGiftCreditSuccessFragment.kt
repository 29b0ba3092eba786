/*
 * Shows the success screen after a digital gift credit is created. onCreate reads the navigation
 * arguments once, and onCreateView inflates a data-binding layout and hosts a Compose screen that
 * receives those arguments. The fragment lifecycle runs onCreate before onCreateView, so the
 * lateinit args are already set when the content is built.
 */
package com.evridor.wepod.view.fragments.digitalgift.create.giftcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.digitalgift.create.giftcredit.CreateDigitalGiftCreditSuccessScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import k7.FragmentEmptyComposeBinding
import com.evridor.wepod.view.base.BaseFragment

class CreateDigitalGiftCreditSuccessFragment : BaseFragment() {
    /**
     * Assigned in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var args: CreateDigitalGiftCreditSuccessFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = CreateDigitalGiftCreditSuccessFragmentArgs.fromBundle(requireArguments())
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
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed, even while the fragment itself stays on the back stack.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            WepodTheme {
                CreateDigitalGiftCreditSuccessScreen(
                    giftType = args.giftType,
                    giftCard = args.giftCard,
                    contact = args.contact,
                    source = args.source
                )
            }
        }
        return binding.root
    }
}
