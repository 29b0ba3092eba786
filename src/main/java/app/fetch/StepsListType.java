/*
 * TypeToken subclass that records List<Steps> so Gson can build a list adapter.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.Steps;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StepsListType extends TypeToken<List<Steps>> {
}
