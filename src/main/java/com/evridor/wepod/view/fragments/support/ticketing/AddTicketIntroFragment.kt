/*
 * Wraps the ticket intro screen in a fragment by inflating the shared empty Compose layout and
 * setting addTicketIntroScreen as the content of its ComposeView.
 */
package com.evridor.wepod.view.fragments.support.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.view.base.BaseFragment
import s4.FragmentEmptyComposeBinding

class AddTicketIntroFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded; only this binding's root becomes the fragment's
        // view.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Unlike the other screens in these files, this content is not wrapped in
                // WepodTheme.
                addTicketIntroScreen()
            }
        }

        return binding.root
    }
}
