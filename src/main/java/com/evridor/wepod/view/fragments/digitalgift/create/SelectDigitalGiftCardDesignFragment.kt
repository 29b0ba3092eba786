/*
 * Hosts the gift card design picker as Compose content inside a data-bound fragment layout.
 * onCreate resolves the arguments and the shared view model before onCreateView runs, so both
 * lateinit fields are set when the composition reads them. The screen gets the design id from the
 * arguments, together with the view model.
 */
package com.evridor.wepod.view.fragments.digitalgift.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.digitalgift.create.SelectDigitalGiftCardDesignScreen
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import databinding.FragmentEmptyComposeBinding

class SelectDigitalGiftCardDesignFragment : BaseDigitalGiftFragment() {

    private lateinit var args: SelectDigitalGiftCardDesignFragmentArgs
    private lateinit var createDigitalGiftViewModel: CreateDigitalGiftViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = SelectDigitalGiftCardDesignFragmentArgs.fromBundle(requireArguments())
        // Keyed to the activity, so every fragment of that activity asking for
        // CreateDigitalGiftViewModel gets the same instance, and choices made here carry into
        // later steps.
        createDigitalGiftViewModel =
            ViewModelProvider(requireActivity())[CreateDigitalGiftViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val dataBinding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )
        // Ties disposal of the composition to the view tree lifecycle, so it is torn down with the
        // fragment's view and built again on the next onCreateView.
        dataBinding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        dataBinding.composeView.setContent {
            WepodTheme {
                SelectDigitalGiftCardDesignScreen(args.designId, createDigitalGiftViewModel)
            }
        }

        return dataBinding.root
    }
}
