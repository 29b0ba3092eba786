/*
 * Hosts the chips Compose screen in a plain fragment. onCreate reads the navigation args into a
 * lateinit field, so it must run before onCreateView uses them. onCreateView inflates an empty
 * compose layout and renders the screen with the club id, club name and account id.
 */
package com.evridor.wepod.view.fragments.customerclub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.ui.screens.customerclub.MyChipsScreen
import com.evridor.wepod.ui.theme.AppTheme
import binding.FragmentEmptyComposeBinding
import res.LayoutRes

class ClubChipsFragment : BaseChipsFragment() {

    private lateinit var args: ClubChipsFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ClubChipsFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view returned by super is ignored; only the inflated binding root is shown.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutRes.fragment_empty_compose, container, false)
        // The composition is tied to the fragment's view lifecycle, so it is released when that
        // view is destroyed.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            AppTheme {
                MyChipsScreen(
                    args.clubId,
                    args.clubName,
                    args.accountId
                )
            }
        }

        return binding.root
    }
}
