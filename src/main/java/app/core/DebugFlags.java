/*
 * Single global on/off switch, false until some code sets it.
 */
package app.core;

public abstract class DebugFlags {
	public static boolean enabled;
}
