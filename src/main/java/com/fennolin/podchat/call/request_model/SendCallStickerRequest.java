/*
 * Holds one call id and a list of sticker strings, filled through a nested builder that extends
 * the shared request builder. The builder gathers stickers from its constructors and from repeated
 * add calls. build then passes the builder to the request constructor, which takes its two fields.
 */
package com.fennolin.podchat.call.request_model;

import com.fennolin.podchat.requestobject.GeneralRequestObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SendCallStickerRequest extends GeneralRequestObject {

    private final long callId;
    private final List<String> stickers;

    /**
     * Takes the builder's list by reference, not as a copy, so stickers added to the builder after
     * build also appear in the built request.
     */
    public SendCallStickerRequest(Builder builder) {
        stickers = builder.stickers;
        callId = builder.callId;
    }

    public List<String> getStickers() {
        return stickers;
    }

    public long getCallId() {
        return callId;
    }

    public static class Builder extends GeneralRequestObject.Builder<SendCallStickerRequest.Builder> {
        long callId;
        List<String> stickers;

        /**
         * callId is unboxed on assignment, so a null Long throws NullPointerException here. The
         * list starts empty and mutable.
         */
        public Builder(Long callId) {
            stickers = new ArrayList<>();
            this.callId = callId;
        }

        /**
         * Wraps the varargs in a new ArrayList because the list from Arrays.asList is fixed-size
         * and add would fail on it.
         */
        public Builder(Long callId, String... stickers) {
            this.stickers = new ArrayList<>(Arrays.asList(stickers));
            this.callId = callId;
        }

        /**
         * Appends in argument order and keeps duplicates; returns this so calls can chain.
         */
        public SendCallStickerRequest.Builder add(String... stickers) {
            this.stickers.addAll(Arrays.asList(stickers));
            return this;
        }

        @Override
        public SendCallStickerRequest build() {
            return new SendCallStickerRequest(this);
        }

        @Override
        protected SendCallStickerRequest.Builder self() {
            return this;
        }
    }
}
