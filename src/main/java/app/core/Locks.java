/*
 * One shared Object in a static final field, usable as a common monitor.
 */
package app.core;


public abstract class Locks {

    public static final Object LOCK = new Object();
}
