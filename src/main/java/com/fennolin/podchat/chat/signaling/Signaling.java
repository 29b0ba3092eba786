/*
 * Declares the signaling operations a chat client offers: starting a signal for a request with a
 * type and unique id, stopping one described by a cancel request, and cancelling every active
 * signal.
 */
package com.fennolin.podchat.chat.signaling;

import com.fennolin.podchat.chat.signaling.request.CancelSignalRequest;
import com.fennolin.podchat.requestobject.RequestSignalMsg;

public interface Signaling {

    public void startSignaling(RequestSignalMsg requestSignalReq, String
            type, String uniqueId);

    public void stopSignaling(CancelSignalRequest requestVO);

    public void cancelAllActiveSignals();
}
