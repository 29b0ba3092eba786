/*
 * Wraps the redirect-in-progress Compose screen in a fragment. It inflates the shared empty
 * Compose layout, puts the themed screen into its ComposeView and returns the binding root as the
 * fragment's view. It keeps no state and passes nothing to the screen.
 */
package com.evridor.wepod.view.fragments.authentication.sso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.databinding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.authentication.sso.RedirectInProgressScreen
import com.evridor.wepod.presentation.theme.Theme
import com.evridor.wepod.view.base.BaseFragment

class RedirectInProgressFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // The composition is disposed when the fragment's view is destroyed, not when the
            // fragment itself is.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                Theme {
                    RedirectInProgressScreen()
                }
            }
        }

        return binding.root
    }
}
