/*
 * Singleton Codec whose getMode always returns 1; INSTANCE is the only instance.
 */
package app.fetch;

public final class OneValueProvider implements Codec {

	public static final OneValueProvider INSTANCE = new OneValueProvider();

	private OneValueProvider() {
		super();
	}

	@Override
	public final int getMode() {
		return 1;
	}
}
