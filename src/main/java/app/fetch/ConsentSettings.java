/*
 * Keeps one ConsentStatus per ConsentType and converts it to and from a string form: the character
 * '1' followed by one status character per type, in ConsentType declaration order. Types with no
 * entry read as UNSET.
 */
package app.fetch;

import java.util.EnumMap;

final class ConsentSettings {
    private final EnumMap settings = new EnumMap(ConsentType.class);

    // Encoded as '1' followed by one status character per consent type.
    public static ConsentSettings parse(String value) {
        EnumMap typeMap = new EnumMap(ConsentType.class);
        // The string needs the leading '1' plus one character per type. With three types, for
        // example, it must be at least four characters long. Otherwise the result is empty and
        // every type reads as UNSET. Extra trailing characters are ignored.
        if (value.length() > ConsentType.values().length && value.charAt(0) == '1') {
            int i = 1;
            for (ConsentType type : ConsentType.values()) {
                typeMap.put(type, ConsentStatus.fromChar(value.charAt(i)));
                i++;
            }
            return new ConsentSettings(typeMap);
        }
        return new ConsentSettings();
    }

    public final ConsentStatus getStatus(ConsentType type) {
        ConsentStatus status = (ConsentStatus) settings.get(type);
        return status == null ? ConsentStatus.UNSET : status;
    }

    public final void setStatus(ConsentType type, ConsentStatus status) {
        settings.put(type, status);
    }

    /**
     * Maps a numeric code to a status: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30
     * gives INITIALIZATION, and any other code gives UNSET.
     */
    public final void setFromCode(ConsentType type, int code) {
        ConsentStatus status;
        switch (code) {
            case -30:
                status = ConsentStatus.TCF;
                break;
            default:
                status = ConsentStatus.UNSET;
                break;
            case -20:
                status = ConsentStatus.API;
                break;
            case -10:
                status = ConsentStatus.MANIFEST;
                break;
            case 0:
                status = ConsentStatus.API;
                break;
            case 30:
                status = ConsentStatus.INITIALIZATION;
                break;
        }
        settings.put(type, status);
    }

    @Override
    public final String toString() {
        // Types without an entry are written as UNSET's character, so the output always has
        // exactly one character per type after the '1'.
        StringBuilder sb = new StringBuilder("1");
        for (ConsentType type : ConsentType.values()) {
            ConsentStatus status = (ConsentStatus) settings.get(type);
            if (status == null) {
                status = ConsentStatus.UNSET;
            }
            sb.append(status.toChar());
        }
        return sb.toString();
    }

    ConsentSettings() {
    }

    private ConsentSettings(EnumMap statuses) {
        settings.putAll(statuses);
    }
}
