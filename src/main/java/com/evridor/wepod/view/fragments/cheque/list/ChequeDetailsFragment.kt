/*
 * Shows one cheque's details by reading navigation arguments in onCreate and handing them to a
 * Compose screen hosted inside a data-binding layout's compose view. The args field must be filled
 * before onCreateView runs, and the fragment lifecycle ensures this because onCreate is called
 * first.
 */
package com.evridor.wepod.view.fragments.cheque.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.cheque.list.ChequeDetailsScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import k7.FragmentEmptyComposeBinding
import com.evridor.wepod.view.base.BaseFragment

/**
 * A screen that shows the details of a single cheque.
 */
class ChequeDetailsFragment : BaseFragment() {

    /**
     * Assigned in onCreate. Because it is lateinit, reading it before then throws.
     */
    private lateinit var args: ChequeDetailsFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without a bundle, so any navigation
        // to this screen must supply arguments.
        args = ChequeDetailsFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_empty_compose, container, false)
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                WepodTheme {
                    ChequeDetailsScreen(
                        response = args.response,
                        id = args.chequeId,
                    )
                }
            }
        }
        return binding.root
    }
}
