/*
 * Merges two locale groups into one group without repeats. This happens only when the first group
 * is non-null and non-empty; otherwise the result is an empty group, even if the second group has
 * locales.
 */
package app.fetch;

import java.util.LinkedHashSet;
import java.util.Locale;

final class LocaleUtils {
    static LocaleGroup mergeLocales(LocaleGroup localeList, LocaleGroup localeList2) {
        if (localeList != null) {
            if (!localeList.isEmpty()) {
                return concatLocales(localeList, localeList2);
            }
        }
        return LocaleGroup.empty();
    }

    // Joins both lists in order, dropping duplicates and null entries
    private static LocaleGroup concatLocales(LocaleGroup localeList, LocaleGroup localeList2) {
        // The LinkedHashSet keeps first-seen order. Example: [en, fr] and [fr, de] give [en, fr,
        // de].
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // localeList2 must be non-null at this point, because its size is read before the loop.
        int size = localeList.size() + localeList2.size();
        for (int i = 0; i < size; i++) {
            Locale locale;
            if (i < localeList.size()) {
                locale = localeList.get(i);
            } else {
                locale = localeList2.get(i - localeList.size());
            }
            if (locale != null) {
                linkedHashSet.add(locale);
            }
        }
        return LocaleGroup.of((Locale[]) linkedHashSet.toArray(new Locale[linkedHashSet.size()]));
    }
}
