package ir.dorravo;

import app.fetch.EnumEntries;
import app.fetch.EnumEntriesKt;

public enum DeviceStoreSourceType {
    GOOGLE_PLAY,
    HUAWEI,
    CAFEBAZAAR,
    MYKET;

    /**
     * Created once at class load from values(). getEntries never rebuilds it.
     */
    private static final EnumEntries<DeviceStoreSourceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeviceStoreSourceType> getEntries() {
        return $ENTRIES;
    }
}
