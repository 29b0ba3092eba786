/*
 * Shows the auto-logout Compose screen inside a fragment, with no navigation of its own. onCreate
 * takes the AuthenticationViewModel from the activity's provider, then onCreateView inflates the
 * shared empty compose layout and sets AutoLogoutScreen as its content, wrapped in ChequeScaffold.
 */
package com.evridor.wepod.view.fragments.authentication.securityfactors.autologout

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
import com.evridor.wepod.presentation.screens.authentication.securityfactors.autologout.AutoLogoutScreen
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import scaffold.ChequeScaffold

@AndroidEntryPoint
class AutoLogoutFragment : Fragment() {

    /**
     * The same activity-scoped instance that SecurityFactorsFragment uses, so both screens share
     * its state.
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

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_empty_compose, container, false)

        binding.emptyComposeView.apply {

            // The composition is disposed when the fragment's view lifecycle is destroyed and
            // rebuilt on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ChequeScaffold {
                    // Only the view model is passed, so this screen gets no click callbacks from
                    // the fragment.
                    AutoLogoutScreen(
                        viewModel = authenticationViewModel
                    )
                }
            }

        }

        return binding.root
    }

}
