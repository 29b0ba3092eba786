/*
 * Holds one cached chat thread as a Parcelable record. Counters and ids are plain fields, while
 * the thread and its last message are kept as JSON text and decoded on demand by parseThread and
 * parseLastMessage with a Gson the caller supplies. Equality, hashing and toString cover all ten
 * fields, including the creation stamp. writeToParcel and ChatThreadCacheCreator must write and
 * read the fields in exactly the same order, because the parcel carries no field names.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennolin.podchat.mainmodel.MessageVO;

import java.io.StringReader;

public final class ChatThreadCache implements Parcelable {
    /**
     * id and created are final, but the other fields are public and mutable, and equals and
     * hashCode read them all, so a change alters the instance's hash.
     */
    public final long id;
    public long time;
    public boolean pin;
    /**
     * pinOrder and lastMessageId are nullable boxes, and a null is kept distinct from zero through
     * equals, hashCode and the parcel.
     */
    public Integer pinOrder;
    public long unreadCount;
    public long lastSeenMessageId;
    public Long lastMessageId;
    public String lastMessageJson;
    public String threadJson;
    /**
     * created is a millisecond wall-clock stamp when the shorter constructor fills it in.
     */
    public final long created;

    public ChatThreadCache(long id, long time, boolean pin, Integer pinOrder, long unreadCount,
                           long lastSeenMessageId, Long lastMessageId, String lastMessageJson,
                           String threadJson, long created) {
        // Both JSON strings must be non-null, and a null makes the Kotlin check throw before any
        // field is set.
        Intrinsics.checkNotNullParameter(lastMessageJson, "");
        Intrinsics.checkNotNullParameter(threadJson, "");
        this.id = id;
        this.time = time;
        this.pin = pin;
        this.pinOrder = pinOrder;
        this.unreadCount = unreadCount;
        this.lastSeenMessageId = lastSeenMessageId;
        this.lastMessageId = lastMessageId;
        this.lastMessageJson = lastMessageJson;
        this.threadJson = threadJson;
        this.created = created;
    }

    public ChatThreadCache(long id, long time, boolean pin, Integer pinOrder, long unreadCount, long lastSeenMessageId,
                            Long lastMessageId, String lastMessageJson, String threadJson) {
        // Stamps created with System.currentTimeMillis(), so caches built from the same data at
        // different moments differ in created and compare unequal.
        this(id, time, pin, pinOrder, unreadCount, lastSeenMessageId, lastMessageId, lastMessageJson,
                threadJson, System.currentTimeMillis());
    }

    /**
     * Decodes threadJson with the given Gson. A null field, or JSON that Gson decodes to null,
     * leaves obj null, and the not-null check then throws, so this returns a Thread or fails.
     */
    public final com.fennolin.podchat.mainmodel.Thread parseThread(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "");
        String threadJson = this.threadJson;
        Object obj = null;
        if (threadJson != null) {
            obj = gson.fromJson(new StringReader(threadJson), com.fennolin.podchat.mainmodel.Thread.class);
        }
        Object thread = Primitives.wrap(com.fennolin.podchat.mainmodel.Thread.class).cast(obj);
        Intrinsics.checkNotNullExpressionValue(thread, "");
        return (com.fennolin.podchat.mainmodel.Thread) thread;
    }
    public final MessageVO parseLastMessage(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "");
        String lastMessageJson = this.lastMessageJson;
        Object obj = null;
        if (lastMessageJson != null) {
            obj = gson.fromJson(new StringReader(lastMessageJson), MessageVO.class);
        }
        // Unlike parseThread, a null field or a null decode result is returned as null rather than
        // rejected.
        return Primitives.wrap(MessageVO.class).cast(obj);
    }

    /**
     * Compares every field, created included, and compares the boxed and string fields null-safely
     * through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatThreadCache)) {
            return false;
        } else {
            ChatThreadCache cache = (ChatThreadCache)other;
            if (this.id != cache.id) {
                return false;
            } else if (this.time != cache.time) {
                return false;
            } else if (this.pin != cache.pin) {
                return false;
            } else if (!Intrinsics.areEqual(this.pinOrder, cache.pinOrder)) {
                return false;
            } else if (this.unreadCount != cache.unreadCount) {
                return false;
            } else if (this.lastSeenMessageId != cache.lastSeenMessageId) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastMessageId, cache.lastMessageId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.lastMessageJson, (Object)cache.lastMessageJson)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.threadJson, (Object)cache.threadJson)) {
                return false;
            } else {
                if (this.created != cache.created) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Uses the usual 31-multiplier chain over the same fields in the same order as equals, so
     * equal caches hash alike. A null pinOrder or lastMessageId contributes 0, while both JSON
     * strings are hashed directly and so must be non-null, as the constructor requires. Int
     * overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        int shifted = result * 31;
        int fieldHash = Long.hashCode(this.time);
        result = (shifted + fieldHash) * 31;
        fieldHash = Boolean.hashCode(this.pin);
        result = (result + fieldHash) * 31;
        Number pinOrder = this.pinOrder;
        fieldHash = pinOrder == null ? 0 : pinOrder.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = Long.hashCode(this.unreadCount);
        result = (result + fieldHash) * 31;
        fieldHash = Long.hashCode(this.lastSeenMessageId);
        result = (result + fieldHash) * 31;
        Long lastMessageId = this.lastMessageId;
        fieldHash = lastMessageId == null ? 0 : lastMessageId.hashCode();
        result = (result + fieldHash) * 31;
        String json = this.lastMessageJson;
        fieldHash = json.hashCode();
        result = (result + fieldHash) * 31;
        json = this.threadJson;
        fieldHash = json.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = Long.hashCode(this.created);
        return result + fieldHash;
    }

    @Override
    public final String toString() {
        long id = this.id;
        long time = this.time;
        boolean pin = this.pin;
        Integer pinOrder = this.pinOrder;
        long unreadCount = this.unreadCount;
        long lastSeenMessageId = this.lastSeenMessageId;
        Long lastMessageId = this.lastMessageId;
        String lastMessageJson = this.lastMessageJson;
        String threadJson = this.threadJson;
        long created = this.created;
        return "ChatThreadCache(id=" + id + ", time=" + time + ", pin=" + pin +
                ", pinOrder=" + pinOrder + ", unreadCount=" + unreadCount + ", " +
                "lastSeenMessageId=" + lastSeenMessageId + ", lastMessageId=" +
                lastMessageId + ", lastMessageJson=" + lastMessageJson + ", " +
                "threadJson=" + threadJson + ", created=" + created + ")";
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        out.writeLong(this.id);
        out.writeLong(this.time);
        out.writeInt(this.pin ? 1 : 0);
        // Nullable fields are written with a presence int first: a null pinOrder writes only 0,
        // while a pinOrder of 3 writes 1 and then 3. lastMessageId follows the same scheme with a
        // long.
        Number number = this.pinOrder;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        out.writeLong(this.unreadCount);
        out.writeLong(this.lastSeenMessageId);
        number = this.lastMessageId;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(number.longValue());
        }

        out.writeString(this.lastMessageJson);
        out.writeString(this.threadJson);
        out.writeLong(this.created);
    }

    /**
     * Reads the fields back in writeToParcel's order, and a zero presence int yields null without
     * reading a value.
     */
    public static final class ChatThreadCacheCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "");
            long id = in.readLong();
            long time = in.readLong();
            boolean pin = in.readInt() != 0;
            Integer pinOrder = in.readInt() == 0 ? null : in.readInt();
            long unreadCount = in.readLong();
            long seenMessageId = in.readLong();
            Long lastMessageId = in.readInt() == 0 ? null : in.readLong();
            // Java evaluates arguments left to right, so the two readString calls take
            // lastMessageJson and then threadJson, and the final readLong takes created, matching
            // the write order.
            return new ChatThreadCache(id, time, pin, pinOrder, unreadCount, seenMessageId, lastMessageId, in.readString(),
                    in.readString(), in.readLong());
        }
        @Override
        public final Object[] newArray(int size) {
            return new ChatThreadCache[size];
        }
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<ChatThreadCache> CREATOR = (Parcelable.Creator)
            (new ChatThreadCache.ChatThreadCacheCreator());

}
