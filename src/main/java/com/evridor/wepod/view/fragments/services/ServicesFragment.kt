/*
 * Shows the services content in a fragment by inflating an empty compose layout and setting
 * ServicesComposables.servicesContent as its only content; the result of super.onCreateView is
 * discarded and the binding's root is returned instead.
 */
package com.evridor.wepod.view.fragments.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import composables.ServicesComposables
import databinding.FragmentEmptyComposeBinding

class ServicesFragment : DrawClubDetailsArgs() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val composedView = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, R.layout.fragment_empty_compose, container, false
        )

        composedView.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The composable comes from a shared property rather than an inline lambda, so this
            // fragment adds no wrapper such as ChequeScaffold around it.
            setContent(ServicesComposables.servicesContent)
        }
        return composedView.root
    }

}
