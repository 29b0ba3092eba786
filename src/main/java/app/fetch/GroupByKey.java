/*
 * Metadata key for group-by values. When one statement carries several values, they are joined
 * into a single bracketed, comma-separated string, so a backend sees one entry for them.
 */
package app.fetch;

import java.util.Iterator;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.MetadataKey.KeyValueHandler;

final class GroupByKey extends MetadataKey {
  // NOTE: this is package private
  GroupByKey(String name, Class klass, boolean hierarchical) { super("group_by", klass, true); }
  @Override public final void emitRepeated(Iterator values, KeyValueHandler out) {
    if (!values.hasNext()) { return; }
    Object elem = values.next();
    // A single value is passed through with its own type and is not wrapped in brackets.
    if (!values.hasNext()) { out.handle(getLabel(), elem); return; }
    StringBuilder collect = new StringBuilder("["); collect.append(elem);
    // For example, the values a, b and c produce "[a,b,c]", with no spaces.
    while (values.hasNext()) { collect = collect.append(',').append(values.next()); }
    out.handle(getLabel(), collect.append(']').toString());
  }
}
