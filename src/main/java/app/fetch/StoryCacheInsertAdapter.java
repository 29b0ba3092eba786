/*
 * Turns a StoryCache into one story_cache row for Room's EntityInsertAdapter, which prepares the
 * text from createQuery and calls bind once per entity. The placeholder positions in bind follow
 * the column list in that query, so adding or moving a column means changing both together.
 */
package app.fetch;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class StoryCacheInsertAdapter extends EntityInsertAdapter {
    StoryCacheInsertAdapter() {
    }

    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        // The cast throws ClassCastException if anything other than a StoryCache is passed.
        StoryCache storyCache = (StoryCache) value;
        Intrinsics.checkNotNullParameter(statement, "");
        Intrinsics.checkNotNullParameter(storyCache, "");
        // Placeholders are 1-based: position 1 is id and position 11 is created.
        statement.bindLong(1, storyCache.id);
        String str = storyCache.title;
        // Each nullable text field binds SQL NULL when absent, so a null title reads back as null
        // in queryAll.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, str);
        }
        String str2 = storyCache.description;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, str2);
        }
        String str3 = storyCache.bannerHashIcon;
        if (str3 == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, str3);
        }
        String str4 = storyCache.hashIcon;
        if (str4 == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, str4);
        }
        String str5 = storyCache.startTime;
        if (str5 == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, str5);
        }
        String str6 = storyCache.expiryTime;
        if (str6 == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, str6);
        }
        String str7 = storyCache.style;
        if (str7 == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, str7);
        }
        String str8 = storyCache.buttons;
        if (str8 == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, str8);
        }
        // seen is stored as 1 or 0, matching the nonzero test used when it is read back.
        statement.bindLong(10, (long) (storyCache.seen ? 1 : 0));
        statement.bindLong(11, storyCache.created);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `story_cache` (`id`,`title`,`description`,`bannerHashIcon`,`hashIcon`,`startTime`,`expiryTime`,`style`,`buttons`,`seen`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
