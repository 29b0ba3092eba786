/*
 * Shows an empty Compose view and, each time its view is created, posts a failed
 * AuthorizationResultEvent. A subscribed SsoRedirectActivity then finishes without marking
 * authorization as succeeded.
 */
package com.evridor.wepod.view.fragments.authentication.sso.targets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.view.base.BaseFragment
import g7.FragmentEmptyComposeBinding
import w7.AuthorizationResultEvent
import org.greenrobot.eventbus.EventBus

class AuthorizationCancelFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout using Data Binding
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutResources.fragment_empty_compose, container, false)

        binding.composeView.apply {
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            this.setContent {

            }
        }

        // Posted from onCreateView, so a recreated view posts the failure again; the event goes
        // only to subscribers registered at that moment.
        EventBus.getDefault().post(AuthorizationResultEvent(false))

        return binding.root
    }

}
