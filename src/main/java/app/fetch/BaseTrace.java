/*
 * Trace base class that holds a sealed context config. It reports its attributes as that context
 * merged with the subclass's own tags. Both constructors reject an unsealed config with an
 * argument check.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

abstract class BaseTrace extends IdFormatter {
  private final Config2 context;

  @Override
  public final Config2 getAttributes() {
    // The merge runs on every call, so this reflects whatever getTags() returns at the time of the
    // call.
    return Config2.merge(context, getTags());
  }

  BaseTrace(
      final String name,
      final UUID id,
      final String idStr,
      final Config2 meta,
      final TraceSettings state) {
    super(name, id, idStr, state);
    Intrinsics.checkArgument(meta.isSealed());
    context = meta;
  }

  BaseTrace(
      final String name,
      final TraceSpan parent,
      final Config2 context,
      final TraceSettings state) {
    super(name, parent, state);
    Intrinsics.checkArgument(context.isSealed());
    this.context = context;
  }
}
