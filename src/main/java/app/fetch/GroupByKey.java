package app.fetch;

import java.util.Iterator;

final class GroupByKey extends LogKey {
  // NOTE: this is package private
  GroupByKey(String name, Class klass, boolean hierarchical) { super("group_by", klass, true); }
  /**
   * No values writes nothing. One value is written as is, and several are joined, e.g. "[a,b,c]".
   */
  @Override public final void format(Iterator values, KeyValueSink out) {
    if (!values.hasNext()) { return; }
    Object elem = values.next();
    if (!values.hasNext()) { out.put(getName(), elem); return; }
    StringBuilder collect = new StringBuilder("["); collect.append(elem);
    while (values.hasNext()) { collect = collect.append(',').append(values.next()); }
    out.put(getName(), collect.append(']').toString());
  }
}
