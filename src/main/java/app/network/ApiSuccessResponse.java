/*
 * An ApiResponse variant holding a body plus the links parsed from a Link header, keyed by rel.
 * The constructor fills the links map once; equals, hashCode and toString then work on body and
 * links together.
 */
package app.network;

import kotlin.LazyKt;
import app.core.AppUtils;

import com.torlarel.app.network.ApiResponse;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.flow.y_2;

import kotlin.collections.MapsKt;
import kotlin.LazyThreadSafetyMode;

public final class ApiSuccessResponse<T> extends ApiResponse<T> {
   /**
    * Matches one entry like <target>; rel="next", capturing the text inside the angle brackets and
    * an alphanumeric rel, with optional whitespace around the semicolon.
    */
   public static final Pattern LINK_PATTERN = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"");
   /**
    * Captures the digits of a page=N parameter that starts at a word boundary.
    */
   public static final Pattern PAGE_PATTERN = Pattern.compile("\\bpage=(\\d+)");
   public final T body;
   public final Map links;

   public ApiSuccessResponse(T body, String linkHeader) {
      super();
      Map map;
      if (linkHeader != null) {
         // Maps each "rel" of the Link header to its URL
         map = new LinkedHashMap<>();
         Matcher matcher = LINK_PATTERN.matcher(linkHeader);
         // Each match adds one entry: <p2>; rel="next", <p9>; rel="last" yields {next=p2,
         // last=p9}, and a repeated rel keeps the later target at the first key's position.
         while (matcher.find()) {
            if (matcher.groupCount() == 2) {
               String rel = matcher.group(2);
               AppUtils.requireNonNull(rel);
               String url = matcher.group(1);
               AppUtils.requireNonNull(url);
               map.put(rel, url);
            }
         }
      } else {
         // Without a header the links map is empty rather than null, so hashCode can call
         // links.hashCode() unguarded.
         map = MapsKt.emptyMap();
      }
      this.body = body;
      this.links = map;
      LazyKt.lazy(LazyThreadSafetyMode.NONE, new y_2(this, 9));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiSuccessResponse)) {
         return false;
      } else {
         ApiSuccessResponse response = (ApiSuccessResponse) other;
         if (!AppUtils.equalsNullable(this.body, response.body)) {
            return false;
         } else {
            return AppUtils.equalsNullable(this.links, response.links);
         }
      }
   }

   @Override
   public final int hashCode() {
      Object body = this.body;
      int result = (body == null ? 0 : body.hashCode()) * 31;
      return this.links.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "ApiSuccessResponse(body=" + this.body + ", links=" + this.links + ")";
   }
}
