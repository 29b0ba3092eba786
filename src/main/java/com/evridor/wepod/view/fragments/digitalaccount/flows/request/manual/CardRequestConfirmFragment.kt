/*
 * Hosts the manual card request confirmation screen in Compose inside a fragment. onCreate gets
 * the activity-scoped UserViewModel and parses the navigation arguments. onCreateView inflates an
 * empty compose layout and passes those arguments to CardRequestConfirmScreen together with a
 * callback that navigates by this fragment's destination id.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.request.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.manual.CardRequestConfirmScreen
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import databinding.FragmentEmptyComposeBinding
import navigation.Navigation

class CardRequestConfirmFragment : BaseFragment() {

    private lateinit var args: CardRequestConfirmArgs
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because the view model is activity-scoped, this fragment shares one UserViewModel
        // instance with the other fragments of the host activity.
        userViewModel = ViewModelProvider(
            requireActivity()
        ).get(UserViewModel::class.java)
        args = CardRequestConfirmArgs.fromBundle(requireArguments())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle ends, not the
            // fragment's own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The argument fields are renamed for the screen: amount becomes balance and
                    // type becomes requestCardType.
                    CardRequestConfirmScreen(
                        userViewModel = userViewModel,
                        balance = args.amount,
                        requestCardType = args.type,
                        title = args.title,
                        cardNumber = args.cardId,
                    ) {
                        // This trailing lambda is the screen's final callback parameter. It
                        // navigates with only the destination id and passes no arguments.
                        Navigation.navigate(
                            requireContext(),
                            NavDestinationIds.cardRequestConfirmFragment
                        )
                    }
                }
            }
        }
        return binding.root
    }

}
