/*
 * Shows a media category screen built with Compose inside a data-bound empty layout, passing it
 * the category id and title from the fragment's navigation arguments. The arguments are parsed in
 * t0 and kept in a lateinit field, which the composable content reads once onCreateView has set it
 * up.
 */
package com.evridor.wepod.view.fragments.support.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.AppResources
import com.evridor.wepod.presentation.screens.support.media.MediaCategoryScreen
import scaffold.ChequeScaffold

class ServicesStoreMediaCategoryFragment : BaseServicesStoreMediaCategoryFragment() {
    /**
     * Reading this before t0 has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var args: CategoryFragmentArgs

    override fun t0(savedInstanceState: Bundle?) {
        super.t0(savedInstanceState)

        // requireArguments() throws IllegalStateException when the fragment was given no arguments
        // bundle.
        args = CategoryFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                AppResources.fragment_empty_compose,
                container,
                false,
            )

        binding.composeView.apply {
            // Tying disposal to the view tree's lifecycle keeps the composition alive while the
            // view is detached and reattached, and ends it with the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                ChequeScaffold {
                    MediaCategoryScreen(
                        categoryId = args.categoryId,
                        categoryTitle = args.categoryTitle,
                    )
                }
            }
        }

        return binding.root
    }
}
