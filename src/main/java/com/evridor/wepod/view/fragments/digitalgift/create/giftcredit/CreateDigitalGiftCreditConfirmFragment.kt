/*
 * Hosts the gift credit confirmation screen in Compose and connects it to two activity-scoped view
 * models and two navigation callbacks. onCreate parses the arguments and fetches the view models.
 * onCreateView then builds the screen, passing it the argument type and method references for
 * going forward or back. Both callbacks navigate through NavigationHelper with this fragment's
 * destination id and a CalculatorResultDirections action. Any state the screen sets up before
 * success therefore lives in the shared view models, not in this fragment.
 */
package com.evridor.wepod.view.fragments.digitalgift.create.giftcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.view.base.BaseFragment
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.SavingPlanProfitCalculatorFragmentArgs
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.GiftCardImagesModel
import com.evridor.wepod.data.model.GiftCardResponseModel
import com.evridor.wepod.data.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.presentation.screens.digitalgift.create.giftcredit.CreateDigitalGiftCreditConfrimScreen
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class CreateDigitalGiftCreditConfirmFragment : BaseFragment() {

    private lateinit var args: SavingPlanProfitCalculatorFragmentArgs
    private lateinit var createDigitalGiftViewModel: CreateDigitalGiftViewModel
    private lateinit var appViewModel: AppViewModel

    /**
     * The screen invokes this as onNavigateToSuccessScreen. The success action receives only
     * images?.imageUrl, not the whole images model, so a null images argument becomes a null URL.
     */
    private fun navigateToSuccessScreen(
        giftType: GetDigitalGiftItemsResponse.GiftType,
        model: GiftCardResponseModel?,
        cache: ContactCache?,
        images: GiftCardImagesModel?,
    ) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.createDigitalGIftCreditConfirmFragment,
            CalculatorResultDirections.toSuccess(
                giftType,
                model,
                cache,
                images?.imageUrl,
            )
        )
    }

    /**
     * The screen invokes this as onBackPressed. Back handling is a forward navigation action to
     * the create destination, so the resulting back stack depends on how toCreate is defined.
     */
    private fun popUpToCreateDigitalGiftScreen() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.createDigitalGIftCreditConfirmFragment,
            CalculatorResultDirections.toCreate()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = SavingPlanProfitCalculatorFragmentArgs.fromBundle(requireArguments())
        // Using requireActivity as the owner means every fragment in this activity gets the same
        // CreateDigitalGiftViewModel instance. That instance outlives this fragment until the
        // activity finishes.
        createDigitalGiftViewModel =
            ViewModelProvider(requireActivity()).get(CreateDigitalGiftViewModel::class.java)
        appViewModel =
            ViewModelProvider(requireActivity()).get(AppViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, LayoutIds.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // The composition is disposed when this fragment's view lifecycle is destroyed, so the
            // bound callbacks are released along with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    CreateDigitalGiftCreditConfrimScreen(
                        viewModel = createDigitalGiftViewModel,
                        type = args.type,
                        appViewModel = appViewModel,
                        onBackPressed = ::popUpToCreateDigitalGiftScreen,
                        onNavigateToSuccessScreen = ::navigateToSuccessScreen
                    )
                }
            }
        }

        return binding.root
    }

}
