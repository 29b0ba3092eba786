package com.fennolin.podchat.chat.thread.request;

import com.fennolin.podchat.mainmodel.Invitee;

/**
 * Chat SDK model as the server sends it; the fields are the ones MutualGroupRequestTypeAdapter reads and writes.
 */
public class GetMutualGroupRequest {
    public Invitee toBeUserVO;
}
