/*
 * An ApiResponse variant carrying only a message, compared, hashed and printed by that message
 * alone, so two instances with equal or both-null messages are equal.
 */
package app.network;

import app.core.AppUtils;

import com.torlarel.app.network.ApiResponse;

import app.dispatch.ErrorLogger;

public final class ApiFailResponse<T> extends ApiResponse<T> {
   public final String message;

   public ApiFailResponse(String message) {
      super();
      this.message = message;
   }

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
      // A null message hashes to 0, consistent with equals treating two null messages as equal.
      return message == null ? 0 : message.hashCode();
   }

   @Override
   public final String toString() {
      return ErrorLogger.buildMessage(new StringBuilder("ApiFailResponse(message="), this.message, ")");
   }
}
