/*
 * Hosts the Compose SmsSettingsScreen inside a fragment by inflating a layout that holds one
 * ComposeView and giving it Theme-wrapped content.
 */
package com.evridor.wepod.view.fragments.setting.sms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.setting.sms.SmsSettingsScreen
import com.evridor.wepod.presentation.theme.Theme

class SmsSettingsFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is ignored; the binding root below is what the fragment
        // shows.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // fragment view is destroyed rather than when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Theme {
                    SmsSettingsScreen()
                }
            }
        }
        return binding.root
    }
}
