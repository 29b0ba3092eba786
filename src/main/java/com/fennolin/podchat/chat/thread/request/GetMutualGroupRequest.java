package com.fennolin.podchat.chat.thread.request;

import com.fennolin.podchat.mainmodel.Invitee;
import com.fennolin.podchat.requestobject.GeneralRequestObject;

/**
 * Asks for a page of the groups the user shares with another user (toBeUserVO); the fields are the
 * ones MutualGroupRequestTypeAdapter reads and writes, with the page and cache choice of the request.
 */
public class GetMutualGroupRequest extends GeneralRequestObject {
    public Invitee toBeUserVO;
    public long count;
    public long offset;
    public transient boolean useCache = true;

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final GetMutualGroupRequest request = new GetMutualGroupRequest();

        public Builder(Invitee toBeUserVO) {
            request.toBeUserVO = toBeUserVO;
        }

        public Builder count(long count) {
            request.count = count;
            return this;
        }

        public Builder offset(long offset) {
            request.offset = offset;
            return this;
        }

        public Builder withNoCache() {
            request.useCache = false;
            return this;
        }

        @Override
        public GetMutualGroupRequest build() {
            return request;
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
