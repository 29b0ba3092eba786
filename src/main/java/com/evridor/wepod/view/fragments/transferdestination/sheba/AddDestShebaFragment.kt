/*
 * Shows the add or edit screen for a sheba destination inside a Compose view that this fragment
 * hosts. onCreate reads the navigation arguments and the activity-wide AppViewModel. onCreateView
 * passes both into AddEditDestinationShebaScreen, wrapped in ChequeScaffold. The optional
 * ShebaBookResponse from the arguments prefills the screen, and back presses go to the activity's
 * dispatcher.
 */
package com.evridor.wepod.view.fragments.transferdestination.sheba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.presentation.screens.transferdestination.sheba.AddEditDestinationShebaScreen
import com.evridor.wepod.presentation.util.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import ui.ChequeScaffold

@AndroidEntryPoint
class AddDestShebaFragment : Fragment() {
    private lateinit var appViewModel: AppViewModel
    private var args: AddDestShebaArgs? = null
    private var response: ShebaBookResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the screen shares this AppViewModel with other fragments in
        // the same activity.
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        args = AddDestShebaArgs.fromBundle(requireArguments())
        // Null when the arguments carry no response, and then the screen opens with no prefilled
        // destination.
        response = args?.response
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false,
            )
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    // response is a plain field, not Compose state, so clearing it after this call
                    // does not cause a recomposition. Any later recomposition, or a new view built
                    // while this fragment instance lives, passes null.
                    AddEditDestinationShebaScreen(
                        viewModel = appViewModel,
                        preFilledDestination = response,
                        onBackClick = {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        },
                    )
                    // The prefilled destination is only handed to the screen once
                    response = null
                }
            }
        }

        return binding.root
    }
}
