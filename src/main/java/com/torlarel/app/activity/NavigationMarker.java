/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.torlarel.app.activity;

public interface NavigationMarker {}
