/*
 * Shows the installment list by inflating the shared empty compose layout and setting
 * InstallmentListComposables.content as the compose view's content, with no ViewModel or arguments
 * of its own.
 */
package com.evridor.wepod.view.fragments.installmentlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.AppResources
import l7.FragmentEmptyComposeBinding
import za.InstallmentListComposables

internal class InstallmentListFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, AppResources.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The content is passed in ready-made; it is disposed when the view tree lifecycle is
            // destroyed and set again on each onCreateView.
            setContent(InstallmentListComposables.content)
        }

        return binding.root
    }
}
