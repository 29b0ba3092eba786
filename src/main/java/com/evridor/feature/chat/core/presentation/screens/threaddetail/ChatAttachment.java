/*
 * Immutable value object that bundles optional text, an optional Uri, an int message type,
 * optional JSON metadata and a required group hash string. Equality, hashing and toString cover
 * all five fields, while getters exist only for the Uri, message type and group hash.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail;

import android.net.Uri;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAttachment {

    private final String text;
    private final Uri uri;
    private final int messageType;
    private final JSONObject systemMetaData;
    /**
     * This is the only field checked for null in the constructor.
     */
    private final String userGroupHashCode;

    public ChatAttachment(
            String text,
            Uri uri,
            int messageType,
            JSONObject systemMetaData,
            String userGroupHashCode
    ) {
        // A null group hash throws here, so its getter never returns null.
        Intrinsics.checkNotNullParameter(userGroupHashCode, "");
        this.text = text;
        this.uri = uri;
        this.messageType = messageType;
        this.systemMetaData = systemMetaData;
        this.userGroupHashCode = userGroupHashCode;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final int getMessageType() {
        return this.messageType;
    }

    public final String getUserGroupHashCode() {
        return this.userGroupHashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatAttachment)) {
            return false;
        }
        ChatAttachment chatAttachment = (ChatAttachment) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) chatAttachment.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, chatAttachment.uri)) {
            return false;
        }
        if (this.messageType != chatAttachment.messageType) {
            return false;
        }
        // JSONObject does not override equals, so the metadata matches only when both sides hold
        // the same instance or both are null.
        if (!Intrinsics.areEqual(this.systemMetaData, chatAttachment.systemMetaData)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.userGroupHashCode, (Object) chatAttachment.userGroupHashCode);
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        Uri uri = this.uri;
        // Standard 31-multiplier chain in which null fields count as 0. For example, null text,
        // Uri and metadata, type 2 and group "a" (hash 97) give 2*31 = 62, then 62*31 + 97 = 2019.
        int partialHash = (Integer.hashCode(this.messageType) + ((hashCode + (uri == null ? 0 : uri.hashCode())) * 31)) * 31;
        JSONObject systemMetaData = this.systemMetaData;
        return this.userGroupHashCode.hashCode() + ((partialHash + (systemMetaData != null ? systemMetaData.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String text = this.text;
        Uri uri = this.uri;
        int messageType = this.messageType;
        JSONObject systemMetaData = this.systemMetaData;
        String userGroupHashCode = this.userGroupHashCode;
        // Every field is printed, nulls show as "null" and the metadata is rendered as its JSON
        // text.
        StringBuilder sb = new StringBuilder("ChatAttachment(text=");
        sb.append(text);
        sb.append(", uri=");
        sb.append(uri);
        sb.append(", messageType=");
        sb.append(messageType);
        sb.append(", systemMetaData=");
        sb.append(systemMetaData);
        sb.append(", userGroupHashCode=");
        sb.append(userGroupHashCode);
        sb.append(")");
        return sb.toString();
    }
}
