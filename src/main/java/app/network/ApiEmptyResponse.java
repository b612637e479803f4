/*
 * An ApiResponse variant that carries no body and no fields.
 */
package app.network;

import com.torlarel.app.network.ApiResponse;

public final class ApiEmptyResponse<T> extends ApiResponse<T> {
   public ApiEmptyResponse() {
      super();
   }
}
