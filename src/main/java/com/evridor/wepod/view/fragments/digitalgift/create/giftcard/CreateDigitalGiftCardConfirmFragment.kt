/*
 * Shows the confirmation step for creating a digital gift as Compose content and turns the
 * screen's callbacks into navigation. onCreate reads the gift type argument and fetches two
 * activity-scoped view models, which the composition built in onCreateView passes to
 * CreateDigitalGiftCardConfirmScreen. The screen gets three callbacks: back, a success callback
 * carrying the gift type, response, contact and image model, and a trailing callback for returning
 * home. Every route goes through NavigationHelper.navigate with this fragment's destination id and
 * directions from CalculatorResultDirections.
 */
package com.evridor.wepod.view.fragments.digitalgift.create.giftcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evridor.wepod.view.base.BaseFragment
import com.evridor.wepod.CreateDigitalGiftCardConfirmFragmentArgs
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.data.model.GiftCardImagesModel
import com.evridor.wepod.data.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.presentation.screens.digitalgift.create.giftcard.CreateDigitalGiftCardConfirmScreen
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreateDigitalGiftCardConfirmFragment : BaseFragment() {

    private lateinit var args: CreateDigitalGiftCardConfirmFragmentArgs
    private lateinit var createDigitalGiftViewModel: CreateDigitalGiftViewModel
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = CreateDigitalGiftCardConfirmFragmentArgs.fromBundle(requireArguments())
        createDigitalGiftViewModel =
            ViewModelProvider(requireActivity())[CreateDigitalGiftViewModel::class.java]
        // Also activity-scoped, so the screen shares this AppViewModel instance with other
        // fragments of the same activity.
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val dataBinding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )
        dataBinding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        dataBinding.composeView.setContent {
            WepodTheme {
                // The trailing lambda fills the screen's last function parameter and leads to
                // popUpToDigitalGiftHomeScreen, while back and successNavigation map to the other
                // two private methods.
                CreateDigitalGiftCardConfirmScreen(
                    createDigitalGiftViewModel = createDigitalGiftViewModel,
                    type = args.giftType,
                    appViewModel = appViewModel,
                    back = { popUpToCreateDigitalGiftScreen() },
                    successNavigation = { type, successResponse, contact, imageUrl ->
                        navigateToSuccessScreen(
                            type,
                            successResponse,
                            contact,
                            imageUrl
                        )
                    }
                ) { popUpToDigitalGiftHomeScreen() }
            }
        }

        return dataBinding.root
    }

    private fun navigateToSuccessScreen(
        type: GetDigitalGiftItemsResponse.GiftType,
        successResponse: CyberGiftSuccessResponseModel?,
        contact: ContactCache?,
        imageUrl: GiftCardImagesModel?
    ) {
        // Only the URL string of the image model goes into the directions, so a null model yields
        // a null URL; successResponse and contact are passed on as given, including null.
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.createDigitalGiftCardConfirmFragment,
            CalculatorResultDirections.toSuccess(
                type,
                successResponse,
                contact,
                imageUrl?.imageUrl
            )
        )
    }


    /**
     * Wired as the screen's back action; it navigates to the create digital gift destination.
     */
    private fun popUpToCreateDigitalGiftScreen() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.createDigitalGiftCardConfirmFragment,
            CalculatorResultDirections.toCreateDigitalGift()
        )
    }

    private fun popUpToDigitalGiftHomeScreen() {
        // The launch is bound to the fragment's lifecycle, so if the fragment is destroyed during
        // the delay, the coroutine is cancelled and no navigation happens.
        lifecycleScope.launch {
            // Short pause before navigating back to the digital gift home screen
            delay(100)
            NavigationHelper.navigate(
                requireContext(),
                NavDestinationIds.createDigitalGiftCardConfirmFragment,
                CalculatorResultDirections.toDigitalGiftHome()
            )
        }
    }
}
