/*
 * An ApiResponse variant holding a status code and message, with value equality over body, code
 * and message plus a matching hash and text form.
 */
package app.network;

import app.core.AppUtils;

import com.torlarel.app.network.ApiResponse;

import app.dispatch.ErrorLogger;

public final class ApiErrorResponse<T> extends ApiResponse<T> {
   public final T body = null;
   public final int code;
   public final String message;

   public ApiErrorResponse(String message, int code) {
      super();
      this.code = code;
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiErrorResponse)) {
         return false;
      } else {
         ApiErrorResponse response = (ApiErrorResponse) other;
         // The body field is always null, so in practice equality turns on code and message.
         if (!AppUtils.equalsNullable(this.body, response.body)) {
            return false;
         } else if (this.code != response.code) {
            return false;
         } else {
            return AppUtils.equalsNullable(this.message, response.message);
         }
      }
   }

   @Override
   public final int hashCode() {
      Object body = this.body;
      // Combines as (bodyHash * 31 + code) * 31 + messageHash, with null counting as 0; e.g. code
      // 404 and no message gives 404 * 31 = 12524.
      int result = ((body == null ? 0 : body.hashCode()) * 31 + this.code) * 31;
      String message = this.message;
      return result + (message != null ? message.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return ErrorLogger.buildMessage(new StringBuilder("ApiErrorResponse(body=").append(this.body).append(", code=").append(this.code)
            .append(", message="), this.message, ")");
   }
}
