/*
 * Hosts a Compose screen inside a fragment. onCreate gets a SmsHandlerViewModel scoped to this
 * fragment and hands the fragment to it. onCreateView then inflates an empty layout holding a
 * ComposeView and renders ChangeCardSecondPinScreen under WepodTheme with that same view model.
 * onCreate must run before onCreateView, because the composition reads the lateinit field.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.pins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.digitalaccount.flows.pin.ChangeCardSecondPinScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import databinding.FragmentEmptyComposeBinding

class ChangeCardSecondPinFragment : ChangeCardSecondPinBaseFragment() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the instance to this fragment, so the same instance is
        // returned across configuration changes.
        smsHandlerViewModel =
            ViewModelProvider(this)[SmsHandlerViewModel::class.java]
        smsHandlerViewModel.attachFragment(fragment = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_empty_compose, container, false)
        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so it follows
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    ChangeCardSecondPinScreen(smsHandlerViewModel = smsHandlerViewModel)
                }
            }
        }
        return binding.root
    }
}
