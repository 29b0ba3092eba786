/*
 * Carries a call id and a raise-or-lower flag, both set in the builder's constructor and copied
 * into the final fields of the request by build.
 */
package com.fennolin.podchat.call.request_model;

import com.fennolin.podchat.requestobject.GeneralRequestObject;

public class SendRaiseOrLowerHandRequest extends GeneralRequestObject {
    private final boolean raise;
    private final long callId;

    public SendRaiseOrLowerHandRequest(Builder builder) {
        this.callId = builder.callId;
        this.raise = builder.raise;
    }

    public long getCallId() {
        return callId;
    }

    public boolean isRaise() {
        return raise;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {

        boolean raise;
        long callId;

        /**
         * Both arguments are unboxed into primitives, so passing null for either throws
         * NullPointerException.
         */
        public Builder(Long callId, Boolean raise) {
            this.callId = callId;
            this.raise = raise;
        }

        @Override
        public SendRaiseOrLowerHandRequest build() {
            return new SendRaiseOrLowerHandRequest(this);
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
