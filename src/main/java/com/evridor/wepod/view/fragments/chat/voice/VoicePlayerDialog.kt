/*
 * Shows a wide, untitled dialog with a transparent window that hosts a player fragment for one
 * voice file, given as a URL string, a Uri or both through the arguments that newInstance sets.
 * onCreate picks the style and gets the activity-scoped AppViewModel. onCreateView prepares the
 * window, inflates the layout and calls bindView, which puts the player in the container and
 * starts watching the shared state. A Dismiss event in that state closes the dialog.
 */
package com.evridor.wepod.view.fragments.chat.voice

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import binding.DialogVoicePlayerBinding
import com.evridor.wepod.IdRes
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * voice player dialog lets the user to play an audio file.
 */
@AndroidEntryPoint
class VoicePlayerDialog : BaseVoiceDialog() {

    private lateinit var binding: DialogVoicePlayerBinding

    /**
     * Comes from the activity's ViewModelProvider, so it is the same instance that other fragments
     * of that activity get.
     */
    private lateinit var appViewModel: AppViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources.DialogFragmentWide)
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureDialogWindow()
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.dialog_voice_player,
            container,
            false
        )
        bindView()
        return binding.root
    }

    private fun bindView() {
        replaceFragment(
            VoicePlayerFragment.newInstance(
                playerEnabled = true,
                url = requireArguments().getString("URL"),
                voiceFileUri = requireArguments().getParcelable("URI")
            ),
            IdRes.container
        )
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops whenever the view drops below STARTED and restarts when it
                // returns; the second part of event is checked for Dismiss only when the first
                // part is non-null.
                appViewModel.state.collect { state ->
                    state.event.first?.let {
                        val event = state.event.second
                        if (event is UiEvent.Dismiss) dismiss()
                    }
                }
            }
        }

    }

    private fun replaceFragment(fragment: Fragment, containerViewId: Int) {
        val currentFragment = childFragmentManager.findFragmentById(containerViewId)
        // Compares class names, so a fragment of the same class already in the container is kept
        // and no transaction runs; after the view is rebuilt, the existing player stays in place.
        if (currentFragment?.javaClass.toString() != fragment.javaClass.toString()) {
            childFragmentManager.beginTransaction().apply {
                replace(containerViewId, fragment, fragment.tag)
                commit()
            }
        }
    }

    private fun configureDialogWindow() {
        isCancelable = true
        // Runs before the inflated layout becomes the dialog's content, which requestFeature
        // requires; the !! assumes the dialog already exists.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {

        fun newInstance(url: String? = null, uri: Uri? = null): VoicePlayerDialog {
            return VoicePlayerDialog().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones bindView reads; either value may be null.
                    putParcelable("URI", uri)
                    putString("URL", url)
                }
            }
        }
    }
}
