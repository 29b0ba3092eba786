/*
 * Shows the digital gift preview as a Compose screen inside this fragment's view and turns the
 * screen's two confirm callbacks into navigation. onCreate reads the gift type from the fragment
 * arguments and gets the CreateDigitalGiftViewModel from the activity, so the same instance is
 * shared with the other fragments of the flow. onCreateView then hands both to
 * CreateDigitalGiftPreviewScreen, so onCreate must run first. onDestroy clears the shared view
 * model unless the activity is only being recreated.
 */
package com.evridor.wepod.view.fragments.digitalgift.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.view.base.BaseFragment
import bindings.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.presentation.screens.digitalgift.create.CreateDigitalGiftPreviewScreen
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper

class CreateDigitalGiftPreviewFragment : BaseFragment() {

    private lateinit var createDigitalGiftViewModel: CreateDigitalGiftViewModel
    private lateinit var args: CalculatorResultArgs

    /**
     * Passed to the screen as onCardConfirm. It navigates from this destination with card
     * arguments built from the gift type the screen reports.
     */
    private fun navigateToCreateDigitalGiftCardConfirmScreen(type: GetDigitalGiftItemsResponse.GiftType) {
        NavigationHelper.navigate(
            requireContext(),
            R.id.createDigitalGiftPreviewFragment,
            ContractStatusFragmentArgs.cardArgs(type)
        )
    }

    /**
     * Passed to the screen as onCreditConfirm. It works like the card variant but builds credit
     * arguments.
     */
    private fun navigateToCreateDigitalGiftCreditConfirmScreen(type: GetDigitalGiftItemsResponse.GiftType) {
        NavigationHelper.navigate(
            requireContext(),
            R.id.createDigitalGiftPreviewFragment,
            ContractStatusFragmentArgs.creditArgs(type)
        )
    }

    override fun onDestroy() {
        // The view model outlives this fragment, so it is reset here. The reset is skipped during
        // a configuration change, so the gift in progress survives a rotation. A null activity
        // also leads to a reset, because null != true.
        if (activity?.isChangingConfigurations != true) {
            createDigitalGiftViewModel.reset()
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be assigned before onCreateView, which reads args.type. Reading the lateinit
        // field earlier would throw.
        args = CalculatorResultArgs.fromBundle(requireArguments())
        // Because the scope is the activity, this returns the same instance that the other
        // gift-creation fragments of this activity get.
        createDigitalGiftViewModel =
            ViewModelProvider(requireActivity()).get(CreateDigitalGiftViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false
            )
        binding.let {
            it.composeView.apply {
                // The composition is disposed with the fragment's view lifecycle rather than on
                // detach, so it follows the view being destroyed and recreated.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    WepodTheme() {
                        // The screen gets function references, so its confirm actions run this
                        // fragment's navigation with whatever gift type it passes.
                        CreateDigitalGiftPreviewScreen(
                            type = args.type,
                            createDigitalGiftViewModel = createDigitalGiftViewModel,
                            onCardConfirm = this@CreateDigitalGiftPreviewFragment::navigateToCreateDigitalGiftCardConfirmScreen,
                            onCreditConfirm = this@CreateDigitalGiftPreviewFragment::navigateToCreateDigitalGiftCreditConfirmScreen
                        )
                    }
                }
            }
        }
        return binding.root
    }
}
