/*
 * Shows the success step of the wizard as Compose content, showing the tracking code from its
 * navigation arguments. It extends BaseFragment instead of Fragment, so its lifecycle calls run
 * through that base class first. onCreate fills args before onCreateView reads it to build the
 * screen.
 */
package com.evridor.wepod.view.fragments.card.request.physical.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.AutoPhysicalCardRequestSuccessScreen
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.view.base.BaseFragment
import res.LayoutRes

class AutoPhysicalCardRequestSuccessFragment : BaseFragment() {
    private lateinit var args: AutoPhysicalCardRequestSuccessFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = AutoPhysicalCardRequestSuccessFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is ignored; the fragment always returns the freshly inflated binding
        // root.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_empty_compose,
            container,
            false
        )
        // A new composition is set each time the view is created, and each one reads the same
        // parsed args.
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    AutoPhysicalCardRequestSuccessScreen(
                        trackingCode = args.trackingCode,
                    )
                }
            }
        }
        return binding.root
    }
}
