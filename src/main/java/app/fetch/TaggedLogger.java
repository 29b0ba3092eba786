package app.fetch;

import java.util.logging.Level;
import com.google.common.flogger.backend.Metadata;
import com.google.common.flogger.LogSiteKey;
import com.google.common.flogger.StackSize;
import com.google.common.flogger.context.Tags;
import com.google.common.flogger.LogContext;

public abstract class TaggedLogger extends LogContext {
  protected TaggedLogger(Level level, boolean hasCode) { super(level, false); }
  /**
   * This logger never contributes tags.
   */
  @Override protected final Tags tags() { return Tags.empty(); }
  @Override
  protected final boolean postProcess(LogSiteKey scope) {
    // A statement carrying the "eye3tag" key gets a small stack trace unless it already has a cause or a stack size.
    Metadata fields = getMetadata();
    int size = fields.size();
    for (int i = 0; i < size; i++) {
      if (!"eye3tag".equals(fields.getKey(i).getLabel())) { continue; }
      if (fields.findValue(LogKeys.CAUSE) == null) {
        if (fields.findValue(LogKeys.STACK_SIZE) == null) { addMetadata(LogKeys.STACK_SIZE, StackSize.SMALL); }}
      break;
    }
    // The base decision sees the stack size field added above.
    return super.postProcess(scope);
  }
}
