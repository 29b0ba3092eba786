/*
 * Hosts the Compose login home screen inside a fragment through an inflated data-binding layout
 * that holds a single compose view. onCreate must run first: it reads the navigation arguments and
 * gets the activity-scoped AuthenticationViewModel, and onCreateView hands both to
 * LoginHomeScreen. The screen calls back into navigateToOtp, which navigates away from
 * loginHomeFragment with DrawClubMyChipsArgs built from the values the screen supplies.
 */
package com.evridor.wepod.view.fragments.authentication.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppResources
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.login.LoginHomeScreen
import com.evridor.wepod.presentation.util.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import ui.ChequeScaffold

@AndroidEntryPoint
class LoginHomeFragment : Fragment() {

    /**
     * Taken from the activity's ViewModelProvider, so any fragment of the same activity that asks
     * for this class gets the same instance.
     */
    private lateinit var authenticationViewModel: AuthenticationViewModel

    lateinit var args: LoginHomeFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments bundle was set, so this fragment must be opened
        // with its navigation arguments.
        args = LoginHomeFragmentArgs.fromBundle(requireArguments())

        authenticationViewModel = ViewModelProvider(requireActivity()).get(AuthenticationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, AppResources.fragment_empty_compose, container, false)
        binding.apply {
            composeView.apply {
                // Ties disposal to the view's lifecycle owner, so the composition is torn down
                // with the fragment's view, even while the fragment stays on the back stack.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ChequeScaffold {
                        LoginHomeScreen(args.titleRes, args.messageRes, authenticationViewModel, ::navigateToOtp)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * The callback's parameter order differs from the create call, which takes true and 1 first,
     * then countryId, token, phone and type.
     */
    private fun navigateToOtp(token: String, type: Int, countryId: Int, phone: String?) {
        AppNavigator.navigate(
            requireActivity(),
            NavigationIds.loginHomeFragment,
            DrawClubMyChipsArgs.create(true, 1, countryId, token, phone, type)
        )
    }
}
