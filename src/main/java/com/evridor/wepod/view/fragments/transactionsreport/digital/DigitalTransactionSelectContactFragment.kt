/*
 * Lets the user choose a contact on a Compose screen backed by
 * DigitalTransactionSelectedContactViewModel. The view model is taken from the activity scope in
 * onCreate, so state held in it lasts beyond this fragment and is visible to any other fragment of
 * the activity that asks for the same class there. The screen's back callback goes through the
 * activity's back dispatcher. onCreate must run before onCreateView uses the lateinit view model.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.transactionsreport.digital.DigitalTransactionSelectContactScreen
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionSelectedContactViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import databinding.FragmentEmptyComposeBinding

class DigitalTransactionSelectContactFragment : DigitalBaseFragment() {
    private lateinit var contactViewModel: DigitalTransactionSelectedContactViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope gives every fragment in this activity the same instance, which outlives
        // this fragment's view and instance.
        contactViewModel =
            ViewModelProvider(requireActivity()).get(DigitalTransactionSelectedContactViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        with(binding.composeView) {
            // Disposes the composition with the view's lifecycle, so returning to this fragment
            // from the back stack composes it again with the same activity-scoped view model.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    DigitalTransactionSelectContactScreen(
                        contactViewModel = contactViewModel,
                        backButtonClicked = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                    )
                }
            }
        }
        return binding.root
    }
}
