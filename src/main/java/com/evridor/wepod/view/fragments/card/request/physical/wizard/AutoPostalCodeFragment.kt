/*
 * Hosts the postal code step of the wizard as Compose content. It reads no arguments and holds no
 * state, so onCreateView alone inflates the empty compose layout and sets the screen. The screen
 * is called without parameters, so any data it needs does not come from this fragment.
 */
package com.evridor.wepod.view.fragments.card.request.physical.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.AutoPostalCodeScreen
import com.evridor.wepod.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import res.LayoutRes

@AndroidEntryPoint
class AutoPostalCodeFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_empty_compose,
            container,
            false
        )
        // composeView is the view inside fragment_empty_compose that receives the Compose content,
        // while the layout's root is what gets returned.
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    AutoPostalCodeScreen()
                }
            }
        }
        return binding.root
    }
}
