package app.network;

import app.core.AppUtils;

import com.torlarel.app.network.ApiResponse;

import app.dispatch.t0_2;

/**
 * Failure result carrying only a message.
 */
public final class ApiFailResponse extends ApiResponse {
   public final String message;

   public ApiFailResponse(String message) {
      super(0);
      this.message = message;
   }

   /**
    * Equality and hashCode depend on message alone, and a null message hashes to 0.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiFailResponse)) {
         return false;
      } else {
         return AppUtils.equalsNullable(this.message, ((ApiFailResponse) other).message);
      }
   }

   @Override
   public final int hashCode() {
      String message = this.message;
      return message == null ? 0 : message.hashCode();
   }

   @Override
   public final String toString() {
      return t0_2.i(new StringBuilder("ApiFailResponse(message="), this.message, ")");
   }
}
