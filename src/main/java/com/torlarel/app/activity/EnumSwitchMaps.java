/*
 * Declares an empty abstract class with no members; being abstract, it cannot be instantiated.
 */
package com.torlarel.app.activity;

public abstract class EnumSwitchMaps {
}
