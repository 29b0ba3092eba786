/*
 * Shows the gift creation step as Compose inside a fragment, driven by the gift type from its
 * navigation arguments and by a view model held at activity scope. onCreate must run before
 * onCreateView, because the screen reads both args and viewModel and both are lateinit. The
 * screen's two callbacks route through NavigationHelper.navigator to contact selection and to card
 * design selection. The shared state is cleared only when this fragment is removed for good.
 */
package com.evridor.wepod.view.fragments.digitalgift.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.CreateDigitalGiftFragmentArgs
import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.presentation.screens.digitalgift.create.CreateDigitalGiftScreen
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class CreateDigitalGiftFragment : BaseCreateDigitalGiftFragment() {
    private lateinit var viewModel: CreateDigitalGiftViewModel
    private lateinit var args: CreateDigitalGiftFragmentArgs

    private fun navigateToSelectContactScreen(type: GetDigitalGiftItemsResponse.GiftType) {
        NavigationHelper.navigator.navigate(
            requireContext(),
            R.id.createDigitalGiftFragment,
            CreateDigitalGiftFragmentDirections.toSelectContact(type)
        )
    }

    /**
     * The card design route takes a plain Int rather than a GiftType, so the screen decides which
     * number to pass.
     */
    private fun navigateToSelectCardDesignScreen(type: Int) {
        NavigationHelper.navigator.navigate(
            requireContext(),
            R.id.createDigitalGiftFragment,
            CreateDigitalGiftFragmentDirections.toSelectCardDesign(type)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an argument bundle. The args
        // are read once here and reused by every later onCreateView.
        args = CreateDigitalGiftFragmentArgs.fromBundle(requireArguments())
        // Keying the provider on the activity keeps one instance for the whole activity. Its state
        // outlives this fragment's view, and any fragment asking the activity's provider gets the
        // same object.
        viewModel = ViewModelProvider(requireActivity())[CreateDigitalGiftViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // Disposing with the view tree lifecycle rebuilds the composition on each new view
            // while the view model keeps the entered data.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                WepodTheme {
                    // The navigation argument type is passed straight into the screen alongside
                    // the shared view model.
                    CreateDigitalGiftScreen(
                        giftType = args.type,
                        viewModel = viewModel,
                        onSelectCardDesginClick = ::navigateToSelectCardDesignScreen,
                        onSelectContactClick = ::navigateToSelectContactScreen
                    )
                }
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        // The view model is scoped to the activity, so its state is reset here
        if (isRemoving) {
            // Only when this fragment is being removed for good, not kept on the back stack.
            viewModel.clearState()
        }
        super.onDestroy()
    }
}
