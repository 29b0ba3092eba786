/*
 * Builder over a mutable ProfileData. Its mutators call copyOnWrite first so a message already
 * built from it keeps its contents, then act on the instance. Getters read the instance directly
 * and return lists as unmodifiable views. Clearing items and tags goes through
 * ProfileData.dispatch with fixed constants and RandomSource values instead of a direct call.
 */
package app.fetch;

import java.util.Collections;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ItemListBuilder extends Builder {
    ItemListBuilder(byte[] marker) {
        this();
    }

    private ItemListBuilder() {
        super(ProfileData.getDefaultInstance());
    }

    public final ItemListBuilder clearItems() {
        copyOnWrite();
        Object[] args = {(ProfileData) this.instance};
        // Four RandomSource values are drawn: two here, then two more as the first and third call
        // arguments are evaluated left to right. The slots therefore receive the third, second,
        // fourth and first draws in that order, so reordering these lines changes which value
        // lands where.
        int secureRandomInt1 = RandomSource.getSecureRandomInt();
        int secureRandomInt2 = RandomSource.getSecureRandomInt();
        ProfileData.dispatch(RandomSource.getSecureRandomInt(), secureRandomInt2, RandomSource.getSecureRandomInt(), secureRandomInt1, 915895011, args, -915895009);
        return this;
    }

    public final ProfileField getItem(int i) {
        return ((ProfileData) this.instance).getItem(i);
    }

    /**
     * The given ProfileFieldBuilder is built at call time, and the resulting ProfileField is
     * inserted at index i of the items.
     */
    public final ItemListBuilder addItem(int i, ProfileFieldBuilder profileFieldBuilderBuilder) {
        copyOnWrite();
        ((ProfileData) this.instance).addItem(i, (ProfileField) profileFieldBuilderBuilder.build());
        return this;
    }

    /**
     * Read-only wrapper over the instance's items list; changes must go through the builder's own
     * mutators.
     */
    public final List getItemsView() {
        return Collections.unmodifiableList(((ProfileData) this.instance).items());
    }

    public final String getName() {
        return ((ProfileData) this.instance).name();
    }

    public final List getTagsView() {
        return Collections.unmodifiableList(((ProfileData) this.instance).tags());
    }

    public final ItemListBuilder clearTags() {
        copyOnWrite();
        // Same four-draw order as clearItems; only the constant pair handed to dispatch differs.
        Object[] args = {(ProfileData) this.instance};
        int secureRandomInt1 = RandomSource.getSecureRandomInt();
        int secureRandomInt2 = RandomSource.getSecureRandomInt();
        ProfileData.dispatch(RandomSource.getSecureRandomInt(), secureRandomInt2, RandomSource.getSecureRandomInt(), secureRandomInt1, 1333081985, args, -1333081984);
        return this;
    }

    public final int getItemCount() {
        return ((ProfileData) this.instance).itemCount();
    }

    public final List getValuesView() {
        return Collections.unmodifiableList(((ProfileData) this.instance).values());
    }
}
