/*
 * Inflates a layout holding a single Compose view and fills it with the logout content, so the
 * fragment's whole UI is that composable.
 */
package com.evridor.wepod.view.fragments.authentication.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import databinding.FragmentEmptyComposeBinding
import composables.LogoutComposables

/**
 * Hosts the logout screen.
 */
class LogoutFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // Ties the composition to the fragment's view lifecycle rather than to the fragment
            // itself, so it is disposed when the view is destroyed, including while the fragment
            // sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(LogoutComposables.content)
        }
        return binding.root
    }
}
