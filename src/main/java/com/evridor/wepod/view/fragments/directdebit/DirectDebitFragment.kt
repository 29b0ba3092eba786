/*
 * Shows the direct debit screen by inflating the shared empty Compose layout and filling its
 * ComposeView with the composable from DirectDebitScreens.DirectDebitScreen.content().
 */
package com.evridor.wepod.view.fragments.directdebit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.AppResources
import l7.FragmentEmptyComposeBinding
import xa.DirectDebitScreens

class DirectDebitFragment : DirectDebitBaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, AppResources.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed with the
            // view and recreated on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // content() runs once per view creation, and its result becomes the ComposeView's
            // content.
            setContent(DirectDebitScreens.DirectDebitScreen.content())
        }
        return binding.root
    }
}
