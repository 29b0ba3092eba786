/*
 * Holds the messages currently chosen for reply and for forwarding as two observable values, which
 * screens sharing this view model can read and set.
 */
package com.evridor.wepod.view.fragments.chat.view.advanced;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fennolin.podchat.mainmodel.MessageVO;

public final class AdvanceThreadViewModel extends ViewModel {
    /**
     * Both values start unset, so observers get nothing until a setter posts the first message.
     */
    private final MutableLiveData replyMessage = new MutableLiveData<>();
    private final MutableLiveData forwardMessage = new MutableLiveData<>();

    public final MutableLiveData getForwardMessage() {
        return this.forwardMessage;
    }

    public final MutableLiveData getReplyMessage() {
        return this.replyMessage;
    }

    public final void setForwardMessage(MessageVO messageVO) {
        // postValue hands the update to the main thread, so callers on any thread may use it.
        // Observers see the value only later, and several posts made before it is applied deliver
        // only the last one.
        this.forwardMessage.postValue(messageVO);
    }

    public final void setReplyMessage(MessageVO messageVO) {
        this.replyMessage.postValue(messageVO);
    }
}
