/*
 * An immutable record of about thirty fields that can be passed through an Android Parcel using
 * the SafeParcel format. It has two package-private constructors. The first stores every argument
 * unchanged. The second checks packageName and stores an empty accountName as null. writeToParcel
 * writes each field under a fixed numeric id, and the CREATOR rebuilds instances from a parcel.
 * Reader and writer therefore have to agree on every id.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableRecord extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances. It must read back the same field
     * ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ConditionalPropertyCreator();

    public final String packageName;

    public final String accountName;

    public final String title;

    public final long expiresAt;

    public final String description;

    public final int priority;

    public final long startTime;

    public final boolean hidden;

    public final long endTime;

    public final boolean verified;

    public final String label;

    /**
     * This field is boxed so it can be absent. At id 21 it is written with writeNull false, so a
     * null score is left out of the parcel instead of being sent as false.
     */
    public final Boolean score;

    public final boolean enabled;

    public final long lastUpdated;

    public final boolean active;

    /**
     * A raw list with no element type. writeList at id 23 must be able to write every element it
     * holds.
     */
    public final List items;

    public final long createdAt;

    public final String category;

    public final String token;

    public final String owner;

    public final String imageUrl;

    public final boolean favorite;

    public final long visits;

    public final int level;

    public final String region;

    public final int rank;

    public final long modifiedAt;

    public final String locale;

    public final String notes;

    public final long deadline;

    public final int code;

    public final long sequence;

    /**
     * Stores every argument as given, with no checks. It differs from the other constructor only
     * in where createdAt sits, tenth here and fourth there, so callers must pass arguments in the
     * order of the overload they mean.
     */
    ParcelableRecord(
            String packageName,
            String accountName,
            String title,
            String description,
            long startTime,
            long endTime,
            String label,
            boolean enabled,
            boolean active,
            long createdAt,
            String token,
            long expiresAt,
            int priority,
            boolean hidden,
            boolean verified,
            Boolean score,
            long lastUpdated,
            List items,
            String category,
            String owner,
            String imageUrl,
            boolean favorite,
            long visits,
            int level,
            String region,
            int rank,
            long modifiedAt,
            String locale,
            String notes,
            long deadline,
            int code,
            long sequence) {
        this.packageName = packageName;
        this.accountName = accountName;
        this.title = title;
        this.createdAt = createdAt;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.enabled = enabled;
        this.active = active;
        this.token = token;
        this.expiresAt = expiresAt;
        this.priority = priority;
        this.hidden = hidden;
        this.verified = verified;
        this.score = score;
        this.lastUpdated = lastUpdated;
        this.items = items;
        this.category = category;
        this.owner = owner;
        this.imageUrl = imageUrl;
        this.favorite = favorite;
        this.visits = visits;
        this.level = level;
        this.region = region;
        this.rank = rank;
        this.modifiedAt = modifiedAt;
        this.locale = locale;
        this.notes = notes;
        this.deadline = deadline;
        this.code = code;
        this.sequence = sequence;
    }

    /**
     * The checking constructor, with createdAt as the fourth parameter.
     */
    ParcelableRecord(
            String packageName,
            String accountName,
            String title,
            long createdAt,
            String description,
            long startTime,
            long endTime,
            String label,
            boolean enabled,
            boolean active,
            String token,
            long expiresAt,
            int priority,
            boolean hidden,
            boolean verified,
            Boolean score,
            long lastUpdated,
            List items,
            String category,
            String owner,
            String imageUrl,
            boolean favorite,
            long visits,
            int level,
            String region,
            int rank,
            long modifiedAt,
            String locale,
            String notes,
            long deadline,
            int code,
            long sequence) {
        // packageName is handed to checkNotEmpty before any field is set.
        TrackerProvider.checkNotEmpty(packageName);
        this.packageName = packageName;
        // TextUtils.isEmpty is true for both null and "", so "" and null are both stored as null
        // and "acct" stays "acct". A null accountName is then omitted when written.
        this.accountName = true == TextUtils.isEmpty(accountName) ? null : accountName;
        this.title = title;
        this.createdAt = createdAt;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.enabled = enabled;
        this.active = active;
        this.token = token;
        this.expiresAt = expiresAt;
        this.priority = priority;
        this.hidden = hidden;
        this.verified = verified;
        this.score = score;
        this.lastUpdated = lastUpdated;
        this.items = items;
        this.category = category;
        this.owner = owner;
        this.imageUrl = imageUrl;
        this.favorite = favorite;
        this.visits = visits;
        this.level = level;
        this.region = region;
        this.rank = rank;
        this.modifiedAt = modifiedAt;
        this.locale = locale;
        this.notes = notes;
        this.deadline = deadline;
        this.code = code;
        this.sequence = sequence;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        String str = this.packageName;
        // The returned position marks the header. finishObjectHeader on the last line fills in the
        // total length there, so every field write has to sit between these two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        // Strings are written with writeNull false throughout, so a null string adds nothing to
        // the parcel and the reader keeps its default for that id.
        SafeParcelWriter.writeString(out, 2, str, false);
        SafeParcelWriter.writeString(out, 3, this.accountName, false);
        SafeParcelWriter.writeString(out, 4, this.title, false);
        SafeParcelWriter.writeString(out, 5, this.description, false);
        SafeParcelWriter.writeLong(out, 6, this.startTime);
        SafeParcelWriter.writeLong(out, 7, this.endTime);
        SafeParcelWriter.writeString(out, 8, this.label, false);
        SafeParcelWriter.writeBoolean(out, 9, this.enabled);
        SafeParcelWriter.writeBoolean(out, 10, this.active);
        SafeParcelWriter.writeLong(out, 11, this.createdAt);
        SafeParcelWriter.writeString(out, 12, this.token, false);
        // The ids are not contiguous: 13, 17, 19, 20, 24 and 33 are never written. The reader
        // matches fields by id, not by position.
        SafeParcelWriter.writeLong(out, 14, this.expiresAt);
        SafeParcelWriter.writeInt(out, 15, this.priority);
        SafeParcelWriter.writeBoolean(out, 16, this.hidden);
        SafeParcelWriter.writeBoolean(out, 18, this.verified);
        // score is the only boxed field. Its id, 21, falls between verified at 18 and lastUpdated
        // at 22.
        SafeParcelWriter.writeBooleanObject(out, 21, this.score, false);
        SafeParcelWriter.writeLong(out, 22, this.lastUpdated);
        SafeParcelWriter.writeList(out, 23, this.items, false);
        SafeParcelWriter.writeString(out, 25, this.category, false);
        SafeParcelWriter.writeString(out, 26, this.owner, false);
        SafeParcelWriter.writeString(out, 27, this.imageUrl, false);
        SafeParcelWriter.writeBoolean(out, 28, this.favorite);
        SafeParcelWriter.writeLong(out, 29, this.visits);
        SafeParcelWriter.writeInt(out, 30, this.level);
        SafeParcelWriter.writeString(out, 31, this.region, false);
        SafeParcelWriter.writeInt(out, 32, this.rank);
        SafeParcelWriter.writeLong(out, 34, this.modifiedAt);
        SafeParcelWriter.writeString(out, 35, this.locale, false);
        SafeParcelWriter.writeString(out, 36, this.notes, false);
        SafeParcelWriter.writeLong(out, 37, this.deadline);
        SafeParcelWriter.writeInt(out, 38, this.code);
        SafeParcelWriter.writeLong(out, 39, this.sequence);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
