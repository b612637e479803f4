/*
 * Declares an empty class with no fields, so its instances carry no data.
 */
package com.torlarel.app.model;

public class ScannerPostResponse {
}
