/*
 * Hosts the security factors Compose screen in a fragment and turns its three click callbacks into
 * navigation. onCreate fetches the activity-scoped AuthenticationViewModel. onCreateView inflates
 * an empty compose layout and sets SecurityFactorsScreen as its content. Each callback calls one
 * private navigate method: auto-logout and security option pass a directions action to
 * AppNavigator.navigate, while reset password builds an argument bundle for navigateWithPopUp.
 */
package com.evridor.wepod.view.fragments.authentication.securityfactors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.UserLocalData
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType
import com.evridor.wepod.presentation.screens.authentication.enums.ResetPasswordType
import com.evridor.wepod.presentation.screens.authentication.securityfactors.SecurityFactorsScreen
import com.evridor.wepod.presentation.util.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import scaffold.ChequeScaffold

@AndroidEntryPoint
class SecurityFactorsFragment : Fragment() {

    /**
     * Scoped to the activity, so this is the same instance any other fragment of that activity
     * gets from the same provider call; it must be set in onCreate before onCreateView reads it.
     */
    private lateinit var authenticationViewModel: AuthenticationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationViewModel = ViewModelProvider(requireActivity())[AuthenticationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_empty_compose, container, false)

        binding.emptyComposeView.apply {

            // Ties the composition to the fragment's view lifecycle, so a view destroyed on the
            // back stack drops its composition and onCreateView builds a new one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ChequeScaffold {
                    // The lambdas capture this fragment, so requireContext() in the navigate
                    // methods runs at click time, while the fragment is attached.
                    SecurityFactorsScreen(
                        viewModel = authenticationViewModel,
                        onResetPasswordClicked = {
                            navigateToResetPassword()
                        },
                        onSecurityOptionClicked = {
                            navigateToSecurityOption()
                        },
                        onAutoLogoutClicked = {
                            navigateToAutoLogout()
                        }
                    )
                }
            }

        }

        return binding.root
    }

    /**
     * Each navigate call names securityFactorsFragment as the current destination alongside the
     * action to take.
     */
    private fun navigateToAutoLogout() {
        AppNavigator.navigate(
            requireContext(),
            R.id.securityFactorsFragment,
            SecurityFactorsFragmentDirections.actionToAutoLogout()
        )
    }

    private fun navigateToResetPassword() {
        // These keys and value types must match what the destination reads; the mobile number is
        // looked up from the UserLocalData singleton on every click.
        val args = Bundle().apply {
            putString("mobile", UserLocalData.getInstance().getMobileNumber())
            putInt("expiresIn", 1)
            putBoolean("authorizeOnCreate", true)
            // The enums go in as ints through get(), since the bundle carries plain ints and not
            // enum values.
            putInt("flowType", FlowType.RESET_PASSWORD.get())
            putInt("resetPasswordType", ResetPasswordType.CHANGE_PASSWORD.get())
        }

        // Leaves the security factors screen for the login graph, passing the home graph along
        AppNavigator.navigateWithPopUp(
            requireContext(),
            R.id.securityFactorsFragment,
            R.id.graph_authentication_login,
            true,
            R.id.graph_home,
            args
        )
    }

    private fun navigateToSecurityOption() {
        AppNavigator.navigate(
            requireContext(),
            R.id.securityFactorsFragment,
            SecurityFactorsFragmentDirections.actionToSecurityOption()
        )
    }

}
