/*
 * Shows a chat message's pictures in a Compose gallery inside a dialog. A caller builds it with
 * create() and passes the message to setMessage, which stores it in messageLiveData. The Compose
 * content observes that LiveData, so the gallery appears once a non-null message is present and
 * recomposes when it changes. onCreate applies the picture-view style, and onCreateView prepares
 * the window before inflating the empty Compose layout. The gallery's close callback dismisses the
 * dialog.
 */
package com.evridor.wepod.view.fragments.chat.system

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.chat.picturegallery.PictureGallery
import com.evridor.wepod.presentation.theme.WepodTheme
import com.fennolin.podchat.mainmodel.MessageVO

class PictureGalleryViewDialog : BaseDialogFragment() {

    /**
     * Holds the message outside the composition, so it can be set before or after the view is
     * built; while it is null, no gallery is drawn.
     */
    val messageLiveData = MutableLiveData<MessageVO>()

    companion object {
        fun create() = PictureGalleryViewDialog()
    }

    fun setMessage(vo: MessageVO?) {
        messageLiveData.value = vo
    }

    /**
     * Uses !! on the window, so the dialog must already exist, as it does by onCreateView.
     * requestFeature has to run before the dialog's content is set.
     */
    fun setupWindow(cancelable: Boolean) {
        isCancelable = cancelable
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleResources.DialogFragmentPictureView
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow(cancelable = true)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutResources.fragment_empty_compose,
            container,
            false
        )

        val composeView = binding.composeView
        // Ties disposal of the composition to this fragment's view lifecycle rather than to
        // detaching from the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            WepodTheme(false) {
                messageLiveData.observeAsState().unwrapMessage()?.let {
                    PictureGallery(it, close = {
                        dismiss()
                    })
                }
            }
        }

        return binding.root
    }

    /**
     * State is covariant, so the observed State<MessageVO?> fits this receiver, and the cast
     * returns the stored message or null.
     */
    private fun State<Any?>.unwrapMessage(): MessageVO? = this.value as MessageVO?

}
