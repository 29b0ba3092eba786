/*
 * Chooses, when its view is first created, whether the user goes straight to home or to login, and
 * navigates there at once through the nav host's controller. A stored session leads to home only
 * if both manager flags hold, the mobile number has exactly 11 characters and PreferenceStore has
 * a non-empty keyId. Otherwise a logged-in session is refreshed before going to login. When the
 * same instance creates its view a second time, it finishes the hosting activity instead.
 */
package com.evridor.wepod.view.fragments.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import binding.FragmentAuthenticationHomeBinding
import com.evridor.wepod.network.system.AuthenticationManager
import com.evridor.wepod.system.util.PreferenceStore
import res.IdRes
import res.LayoutRes

class AuthenticationHomeFragment : BaseFragment() {
    /**
     * This is set on the first onCreateView. Once it is true, any later view creation closes the
     * activity rather than routing again.
     */
    private var viewInitialized = false
    private lateinit var binding: FragmentAuthenticationHomeBinding
    /**
     * This must be assigned before onCreateView runs, because it is read there with no check.
     */
    lateinit var authenticationManager: AuthenticationManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater,
            LayoutRes.fragment_authentication_home, container, false)
        if (!viewInitialized) {
            viewInitialized = true
            if (authenticationManager.isLoggedIn
                && authenticationManager.isIotcrEnabled
                && authenticationManager.mobileNumber.length == 11
                && PreferenceStore.getString("keyId").isNotEmpty()) {
                navigateToHome()
            } else {
                if (authenticationManager.isLoggedIn) {
                    // Navigation to login waits for this callback, so the fragment's own layout
                    // stays on screen until the refresh completes.
                    authenticationManager
                        .refreshSession(
                            requireActivity(),
                            true,
                            object : AuthenticationManager.Companion.Callback {
                                override fun onComplete() {
                                    navigateToLogin()
                                }
                            }
                        )
                } else {
                    navigateToLogin()
                }
            }
        } else {
            requireActivity().finish()
        }
        return binding.root
    }

    private fun navigateToHome() {
        // keyId is read from PreferenceStore again here, so it must still be non-empty, as it was
        // when onCreateView checked it.
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(
                AuthenticationHomeFragmentDirections.actionToHome(
                    true,
                    1,
                    authenticationManager.mobileNumber,
                    PreferenceStore.getString("keyId")
                )
            )
    }

    private fun navigateToLogin() {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(
                AuthenticationHomeFragmentDirections
                    .actionToLogin())
    }
}
