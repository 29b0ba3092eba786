package app.fetch;

import java.util.logging.Level;

public abstract class TaggedLogger extends BaseLogger {
  protected TaggedLogger(Level level, boolean hasCode) { super(level, false); }
  /**
   * This logger never contributes tags.
   */
  @Override protected final TagSet tags() { return TagSets.empty(); }
  @Override
  protected final boolean shouldLog(LoggingScope scope) {
    // A statement carrying the "eye3tag" key gets a small stack trace unless it already has a cause or a stack size.
    RecordFields fields = currentFields();
    int size = fields.size();
    for (int i = 0; i < size; i++) {
      if (fields.getKey(i).getName() != "eye3tag") { continue; }
      if (fields.get(LogKeys.CAUSE) == null) {
        if (fields.get(LogKeys.STACK_SIZE) == null) { addField(LogKeys.STACK_SIZE, StackSize.SMALL); }}
      break;
    }
    // The base decision sees the stack size field added above.
    return super.shouldLog(scope);
  }
}
