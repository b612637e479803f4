/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.torlarel.app.model;

public class EnhancedLoyaltyView {
}
