/*
 * Shows the session-expired screen in Compose inside a fragment. onCreate reads the navigation
 * arguments and fetches the AppViewModel, then onCreateView inflates a layout holding a
 * ComposeView and passes those values to SessionExpiredScreen, wrapped in ChequeScaffold. Both
 * lateinit fields must be set in onCreate, which the fragment lifecycle runs before onCreateView,
 * so that the content lambda can read them.
 */
package com.evridor.wepod.view.fragments.authentication.sso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.authentication.sso.SessionExpiredScreen
import com.evridor.wepod.presentation.util.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class SsoRedirectFragment : Fragment() {

    /**
     * Set once in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var args: SsoRedirectArgs

    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = SsoRedirectArgs.fromBundle(requireArguments())
        // Scoping the provider to the activity returns the same AppViewModel that the activity and
        // its other fragments get, not a copy local to this fragment.
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_empty_compose, container, false)
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    SessionExpiredScreen(
                        isDarkTheme = isSystemInDarkTheme(),
                        message = args.message,
                        sessionExpired = args.sessionExpired,
                        appViewModel = appViewModel
                    )
                }
            }
        }
        return binding.root
    }
}
