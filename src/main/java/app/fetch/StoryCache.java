/*
 * Holds one cached story as a Parcelable record whose text fields are all nullable strings, with
 * style and buttons kept as raw JSON. parseStyle and parseButtons decode that JSON on demand with
 * a fresh Gson and return null when it is absent or fails to decode. copy builds a copy in which a
 * bit mask picks, field by field, whether to keep the old value or take a new one, and equals,
 * hashCode and toString cover all eleven fields. The public no-argument constructor lets
 * StoryCacheAdapter fill fields one at a time while it reads JSON.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.evridor.core.data.model.StoryButtonModel;
import com.evridor.core.data.model.StoryStyleModel;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class StoryCache implements Parcelable {
    /**
     * All fields are public and mutable, and equals and hashCode read every one, so changing a
     * field alters the instance's hash.
     */
    public long id;
    public String title;
    public String description;
    public String bannerHashIcon;
    public String hashIcon;
    public String startTime;
    public String expiryTime;
    /**
     * style and buttons hold JSON text, which parseStyle and parseButtons decode, rather than
     * parsed models.
     */
    public String style;
    public String buttons;
    public boolean seen;
    /**
     * created is a millisecond wall-clock stamp when the shorter constructor fills it, and 0 after
     * the no-argument constructor.
     */
    public long created;

    public StoryCache(long id, String title, String description, String bannerHashIcon, String hashIcon, String startTime, String expiryTime, String style, String buttons, boolean seen, long created) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.bannerHashIcon = bannerHashIcon;
        this.hashIcon = hashIcon;
        this.startTime = startTime;
        this.expiryTime = expiryTime;
        this.style = style;
        this.buttons = buttons;
        this.seen = seen;
        this.created = created;
    }

    public StoryCache(long id, String title, String description, String bannerHashIcon, String hashIcon,
                      String startTime, String expiryTime, String style, String buttons, boolean seen) {
        // Fills created from System.currentTimeMillis(), so stories built at different moments
        // differ in created and compare unequal.
        this(id, title, description, bannerHashIcon, hashIcon, startTime, expiryTime, style, buttons, seen,
                System.currentTimeMillis());
    }

    /**
     * Decodes buttons as an ArrayList of StoryButtonModel, using the generic type from
     * StoryButtonListToken. A null field gives null, and any exception while decoding is swallowed
     * and also gives null, so callers cannot tell a missing list from malformed JSON.
     */
    public final ArrayList<StoryButtonModel> parseButtons() {
        try {
            TypeToken typeToken = new StoryButtonListToken();
            Type type = typeToken.getType();
            Intrinsics.checkNotNullExpressionValue(type, "");
            Gson gson = new Gson();
            String buttons = this.buttons;
            Object parsed = buttons == null ? null : gson.fromJson(new StringReader(buttons), type);
            return (ArrayList) parsed;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Decodes style into a StoryStyleModel. A null field or any exception gives null, and JSON
     * that decodes to null also comes back as null.
     */
    public final StoryStyleModel parseStyle() {
        try {
            Gson gson = new Gson();
            String style = this.style;
            if (style == null) {
                return null;
            }
            Object parsed = gson.fromJson(new StringReader(style), StoryStyleModel.class);
            return Primitives.wrap(StoryStyleModel.class).cast(parsed);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each set bit in flags keeps the matching field of story, and each clear bit takes the
     * matching argument, with bits 1 to 1024 running in field order from id to created. For
     * example, flags 1535, which is all eleven bits (2047) minus 512, keeps every field except
     * seen, so the result is the same story with seen set to newSeen.
     */
    public static StoryCache copy(StoryCache story, long newId, String newTitle, String newDescription,
                                  String newBannerHashIcon, String newHashIcon, String newStartTime,
                                    String newExpiryTime, String newStyle, String newButtons,
                                  boolean newSeen, long newCreated, int flags) {
        long id = (flags & 1) != 0 ? story.id : newId;
        String title = (flags & 2) != 0 ? story.title : newTitle;
        String description = (flags & 4) != 0 ? story.description : newDescription;
        String bannerHashIcon = (flags & 8) != 0 ? story.bannerHashIcon : newBannerHashIcon;
        String hashIcon = (flags & 16) != 0 ? story.hashIcon : newHashIcon;
        String startTime = (flags & 32) != 0 ? story.startTime : newStartTime;
        String expiryTime = (flags & 64) != 0 ? story.expiryTime : newExpiryTime;
        String style = (flags & 128) != 0 ? story.style : newStyle;
        String buttons = (flags & 256) != 0 ? story.buttons : newButtons;
        boolean seen = (flags & 512) != 0 ? story.seen : newSeen;
        long created = (flags & 1024) != 0 ? story.created : newCreated;
        return new StoryCache(id, title, description, bannerHashIcon, hashIcon, startTime,
                expiryTime, style, buttons, seen, created);
    }
    /**
     * Compares all eleven fields, created included, and compares the strings null-safely with
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StoryCache)) {
            return false;
        } else {
            StoryCache story = (StoryCache)other;
            if (this.id != story.id) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.title, (Object)story.title)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.description, (Object)story.description)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.bannerHashIcon, (Object)story.bannerHashIcon)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.hashIcon, (Object)story.hashIcon)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.startTime, (Object)story.startTime)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.expiryTime, (Object)story.expiryTime)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.style, (Object)story.style)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.buttons, (Object)story.buttons)) {
                return false;
            } else if (this.seen != story.seen) {
                return false;
            } else {
                if (this.created != story.created) {
                    return false;
                }

                return true;
            }
        }
    }
    /**
     * Uses a 31-multiplier chain in the same field order as equals, with null strings contributing
     * 0, so equal stories hash alike. Int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        int shifted = result * 31;
        String value = this.title;
        int fieldHash = value == null ? 0 : value.hashCode();
        result = (shifted + fieldHash) * 31;
        value = this.description;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.bannerHashIcon;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.hashIcon;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.startTime;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.expiryTime;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.style;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.buttons;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = Boolean.hashCode(this.seen);
        result = (result + fieldHash) * 31;
        fieldHash = Long.hashCode(this.created);
        return result + fieldHash;
    }
    @Override
    public final String toString() {
        return "StoryCache(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", bannerHashIcon=" + this.bannerHashIcon + ", hashIcon=" + this.hashIcon + ", startTime=" + this.startTime + ", expiryTime=" + this.expiryTime + ", style=" + this.style + ", buttons=" + this.buttons + ", seen=" + this.seen + ", created=" + this.created + ")";
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The order here must match StoryCacheCreator. writeString accepts null, and seen travels as
     * the int 1 or 0.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        out.writeLong(this.id);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.bannerHashIcon);
        out.writeString(this.hashIcon);
        out.writeString(this.startTime);
        out.writeString(this.expiryTime);
        out.writeString(this.style);
        out.writeString(this.buttons);
        out.writeInt(this.seen ? 1 : 0);
        out.writeLong(this.created);
    }

    /**
     * Leaves id and created at 0, seen false and every string null. StoryCacheAdapter.read starts
     * from this, so any field absent from the JSON keeps these defaults.
     */
    public StoryCache() {}

    public static final class StoryCacheCreator implements Parcelable.Creator {
        /**
         * Reads the fields in writeToParcel's order, and any nonzero int for seen reads back as
         * true.
         */
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "");
            long id = in.readLong();
            String title = in.readString();
            String description = in.readString();
            String bannerHashIcon = in.readString();
            String hashIcon = in.readString();
            String startTime = in.readString();
            String expiryTime = in.readString();
            String style = in.readString();
            String buttons = in.readString();
            boolean seen = in.readInt() != 0;
            long created = in.readLong();
            return new StoryCache(id, title, description, bannerHashIcon, hashIcon, startTime,
                    expiryTime, style, buttons, seen, created);
        }
        @Override
        public final Object[] newArray(int size) {
            return new StoryCache[size];
        }
    }

    public static final int VERSION = 8;
    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<StoryCache> CREATOR = (Parcelable.Creator)(new StoryCache.StoryCacheCreator());

}
