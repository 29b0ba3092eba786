/*
 * Hosts AutoLoginRedirectScreen in a fragment and gives it only the redirect URL taken from
 * AutoLoginRedirectArgs. The args are parsed in onCreate so they are ready when onCreateView
 * builds the Compose content.
 */
package com.evridor.wepod.view.fragments.autologin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.autologin.AutoLoginRedirectScreen
import dagger.hilt.android.AndroidEntryPoint
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class AutoLoginRedirectFragment : Fragment() {

    /**
     * Holds the parsed navigation arguments; the lambda passed to setContent reads it during
     * composition, so it must be assigned first.
     */
    private lateinit var args: AutoLoginRedirectArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = AutoLoginRedirectArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; passing container still lets the layout parameters resolve against it.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_empty_compose, container, false)
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    AutoLoginRedirectScreen(
                        redirectUrl = args.redirectUrl
                    )
                }
            }
        }
        return binding.root
    }
}
