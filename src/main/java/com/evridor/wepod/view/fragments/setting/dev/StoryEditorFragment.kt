/*
 * Shows StoryMainScreen inside a fragment by inflating an empty compose layout and setting its
 * content, with no view models or arguments passed in; the composition is disposed when the view
 * tree's lifecycle owner is destroyed.
 */
package com.evridor.wepod.view.fragments.setting.dev

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import l7.FragmentEmptyComposeBinding

public class StoryEditorFragment : StoryEditorBaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view the superclass returns is ignored; only this binding's root is used.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                StoryMainScreen()
            }
        }
        return binding.root
    }
}
