package app.fetch;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends BaseBuilder {
    ItemListBuilder(byte[] marker) {
        this();
    }

    private ItemListBuilder() {
        super(ProfileData.getDefaultInstance());
    }

    public final ItemListBuilder clearItems() {
        ensureMutable();
        Object[] args = {(ProfileData) this.message};
        int secureRandomInt1 = RandomSource.getSecureRandomInt();
        int secureRandomInt2 = RandomSource.getSecureRandomInt();
        ProfileData.dispatch(RandomSource.getSecureRandomInt(), secureRandomInt2, RandomSource.getSecureRandomInt(), secureRandomInt1, 915895011, args, -915895009);
        return this;
    }

    public final ProfileField getItem(int i) {
        return ((ProfileData) this.message).getItem(i);
    }

    public final ItemListBuilder addItem(int i, ProfileFieldBuilder profileFieldBuilderBuilder) {
        ensureMutable();
        ((ProfileData) this.message).addItem(i, (ProfileField) profileFieldBuilderBuilder.build());
        return this;
    }

    public final List getItemsView() {
        return Collections.unmodifiableList(((ProfileData) this.message).items());
    }

    public final String getName() {
        return ((ProfileData) this.message).name();
    }

    public final List getTagsView() {
        return Collections.unmodifiableList(((ProfileData) this.message).tags());
    }

    public final ItemListBuilder clearTags() {
        ensureMutable();
        Object[] args = {(ProfileData) this.message};
        int secureRandomInt1 = RandomSource.getSecureRandomInt();
        int secureRandomInt2 = RandomSource.getSecureRandomInt();
        ProfileData.dispatch(RandomSource.getSecureRandomInt(), secureRandomInt2, RandomSource.getSecureRandomInt(), secureRandomInt1, 1333081985, args, -1333081984);
        return this;
    }

    public final int getItemCount() {
        return ((ProfileData) this.message).itemCount();
    }

    public final List getValuesView() {
        return Collections.unmodifiableList(((ProfileData) this.message).values());
    }
}
