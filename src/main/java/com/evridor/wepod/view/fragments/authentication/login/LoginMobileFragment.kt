/*
 * Hosts the Compose mobile login screen in a fragment using the same empty compose layout as the
 * login home fragment, with no arguments or view model of its own. LoginMobileScreen receives
 * navigateToOtp as its callback, and that method builds OtpArgs and navigates away from
 * loginMobileFragment.
 */
package com.evridor.wepod.view.fragments.authentication.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evridor.wepod.AppResources
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType
import com.evridor.wepod.presentation.screens.authentication.login.LoginMobileScreen
import com.evridor.wepod.presentation.util.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import ui.ChequeScaffold

@AndroidEntryPoint
class LoginMobileFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, AppResources.fragment_empty_compose, container, false)
        binding.apply {
            composeView.apply {
                // Disposal follows the fragment's view lifecycle, so leaving the screen for the
                // OTP step releases the composition once the view is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ChequeScaffold {
                        LoginMobileScreen(onNavigateToOtp = ::navigateToOtp)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * A null countryId is sent as 0, and setProfile, notifyLevel and flowType are fixed for this
     * login route.
     */
    private fun navigateToOtp(token: String, phone: String, countryId: Int?) {
        AppNavigator.navigate(
            requireActivity(),
            NavigationIds.loginMobileFragment,
            OtpArgs.create(
                setProfile = false,
                countryId = countryId ?: 0,
                notifyLevel = 0,
                token = token,
                mobile = phone,
                flowType = FlowType.NORMAL.get()
            )
        )
    }
}
