/*
 * Hosts the developer tools screen. The fragment inflates an empty data-bound layout and fills its
 * ComposeView with DeveloperToolsScreen inside AppTheme, passing it the injected DialogHelper.
 */
package com.evridor.wepod.view.fragments.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.ui.screens.developertools.DeveloperToolsScreen
import com.evridor.wepod.ui.theme.AppTheme
import javax.inject.Inject
import res.LayoutRes

class DeveloperToolsFragment : BaseFragment() {

    /**
     * Must be injected before onCreateView runs because the composition reads it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var util: DialogHelper

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
                DataBindingUtil.inflate(inflater, LayoutRes.fragment_empty_compose, container, false)
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached, so the UI follows the view across back-stack changes.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    DeveloperToolsScreen(util = util)
                }
            }
        }
        return binding.root
    }
}
