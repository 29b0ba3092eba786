package app.fetch;

public interface KeyValueOrBuilder extends
    MessageBaseOrBuilder {
}
