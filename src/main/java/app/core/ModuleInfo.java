/*
 * Exposes a version constant that the class initializer sets to zero.
 */
package app.core;

public abstract class ModuleInfo {
	public static final int version;

	static {
		version = 0;
		ModuleInfo.class.getClassLoader();
	}
}
