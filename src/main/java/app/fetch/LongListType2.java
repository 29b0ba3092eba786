/*
 * Captures the generic type List<Long>; ChatMessageContentAdapter uses it for threadIds.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LongListType2 extends TypeToken<List<Long>> {
}
