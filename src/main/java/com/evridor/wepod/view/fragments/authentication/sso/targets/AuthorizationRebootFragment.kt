/*
 * Displays an empty full-screen Compose box. Once postDelayedFor fires after a time of 200, it
 * asks the injected AuthManager to reboot from the hosting activity, with false as the second
 * argument. Unlike the logout target, nothing is reset to sign-in before the reboot, and each view
 * creation schedules the reboot again.
 */
package com.evridor.wepod.view.fragments.authentication.sso.targets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.common.util.postDelayedFor
import com.evridor.wepod.view.fragments.authentication.AuthManager
import javax.inject.Inject

class AuthorizationRebootFragment : BaseRebootFragment() {

    @Inject lateinit var authManager: AuthManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // The blank composition is released with the fragment's view lifecycle, not when the
            // view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
                }
            }
        }


        postDelayedFor(
            fragment = this,
            time = 200
        ) {
            // requireActivity is evaluated inside the delayed block, so the fragment must still be
            // attached when the block runs, or the call throws.
            authManager.reboot(requireActivity(), false)
        }


        return binding.root
    }
}
