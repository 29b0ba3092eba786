package app.fetch;

public interface EntryOrBuilder extends
    MessageBaseOrBuilder {
}
