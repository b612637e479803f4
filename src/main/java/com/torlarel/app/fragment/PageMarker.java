/*
 * Empty marker interface that declares no methods.
 */
package com.torlarel.app.fragment;

public interface PageMarker {}
