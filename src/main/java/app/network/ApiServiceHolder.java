/*
 * Wraps one BackendApi instance in a final field for sharing.
 */
package app.network;

public final class ApiServiceHolder {
   public final BackendApi service;

   public ApiServiceHolder(BackendApi service) {
      this.service = service;
   }
}
