/*
 * Shows the deposit selection Compose screen in a fragment and shares an activity-scoped
 * SelectedDepositViewModel with it, so a choice made here can still be read by other screens of
 * the same activity after this fragment is gone.
 */
package com.evridor.wepod.view.fragments.cheque.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.cheque.collection.DepositListScreen
import com.evridor.wepod.presentation.screens.cheque.viewmodel.SelectedDepositViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import k7.FragmentEmptyComposeBinding

class DepositListFragment : BaseScreenFragment() {
    private lateinit var selectDepositViewModel: SelectedDepositViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so the field is set before onCreateView builds the composition that
        // reads it.
        selectDepositViewModel = ViewModelProvider(
            requireActivity(),
        )[SelectedDepositViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val inflate: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )

        inflate.composeView.apply {
            // Dispose the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The trailing lambda is the screen's exit callback. It goes through the
                    // activity's back dispatcher, so registered back callbacks and normal
                    // back-stack popping apply just as they would for a hardware back press.
                    DepositListScreen(selectedDepositViewModel = selectDepositViewModel) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }

        return inflate.root
    }
}
