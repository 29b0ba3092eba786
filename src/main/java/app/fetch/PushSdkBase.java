/*
 * A final, empty subclass of AbstractBaseRecord that adds no members.
 */
package app.fetch;

public final class PushSdkBase extends AbstractBaseRecord {}
