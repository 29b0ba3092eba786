/*
 * Hosts a DeeplinkWebViewFragment inside a full-screen dialog and forwards the dialog's own
 * deepLink argument to that child. createInstance stores the link. onCreate applies the style and
 * fetches the activity-scoped AppViewModel. onCreateView makes the window transparent, adds the
 * child on first creation and watches the shared UI state, so the dialog closes itself when an
 * error event arrives.
 */
package com.evridor.wepod.view.fragments.authentication.support

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import binding.DialogWebviewBinding
import com.evridor.wepod.R
import com.evridor.wepod.common.navigation.DeeplinkWebViewFragment
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import kotlinx.coroutines.launch

class WebViewDialog : DialogFragment() {

    private lateinit var binding: DialogWebviewBinding
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance that other
     * screens of that activity see.
     */
    private lateinit var appViewModel: AppViewModel

    private fun addFragment(fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .add(R.id.container, fragment, fragment.tag)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it is placed in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogFragmentFullScreenPrimaryStatusDialog)
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setTransparentWindow(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_webview, container, false)

        val webFragment = DeeplinkWebViewFragment().apply {
            arguments = Bundle().apply {
                putString("deepLink", requireArguments().getString("deepLink"))
            }
        }

        // After recreation, the child fragment manager restores the earlier child, so adding it
        // again would stack a second web view.
        if (savedInstanceState == null) addFragment(webFragment)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when the view
            // drops below that state.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                appViewModel.uiState.collect { appViewState ->
                    val uiEventPair = appViewState.uiEvent
                    // Close the dialog once an error event is reported
                    if (uiEventPair.first != null) {
                        if (uiEventPair.second is UiEvent.ErrorEvent) {
                            dismiss()
                        }
                    }
                }
            }
        }

        return binding.root
    }


    /**
     * requestFeature must run before the dialog's content is set, so this is called from
     * onCreateView. The dialog must already exist at that point, or the !! throws.
     */
    fun setTransparentWindow(isCancel: Boolean) {
        isCancelable = isCancel
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        /**
         * The link is stored under the same deepLink key that onCreateView reads and copies into
         * the child's arguments.
         */
        fun createInstance(deepLink: String): WebViewDialog = WebViewDialog().apply {
            arguments = Bundle().apply {
                putString("deepLink", deepLink)
            }
        }
    }
}
