package app.fetch;

public interface RecordOrBuilder extends
    MessageBaseOrBuilder {
}
