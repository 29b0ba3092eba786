package app.fetch;

public interface HeaderOrBuilder extends
    MessageBaseOrBuilder {
}
