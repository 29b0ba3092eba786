/*
 * Shows the fingerprint-ready-to-activate screen. It inflates an empty data-bound layout and hosts
 * FingerprintReadyToActivateScreen inside AppTheme in that layout's ComposeView. The base
 * onCreateView still runs first, but the view it returns is discarded in favour of this fragment's
 * own binding root.
 */
package com.evridor.wepod.view.fragments.authentication.securityfactors.fingerprint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.authentication.securityfactors.fingerprint.FingerprintReadyToActivateScreen
import com.evridor.wepod.presentation.theme.AppTheme

class FingerprintReadyToActivateFragment : BaseFingerprintReadyFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Called for its side effects only; its return value is ignored, and binding.root below
        // becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false,
            )

        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The screen takes no arguments, so this fragment passes it no callbacks or
                    // state.
                    FingerprintReadyToActivateScreen()
                }
            }
        }
        return binding.root
    }
}
