/*
 * Lets Retrofit service methods return Call<ApiResponse<T>>: get checks the raw return type, then
 * its first type argument, and hands the inner type to ResponseCallAdapter; any other shape
 * returns null so Retrofit tries its other adapter factories.
 */
package app.network;

import app.core.AppUtils;

import com.torlarel.app.network.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Returns ResponseCallAdapter only for return types shaped Call<ApiResponse<T>>, and passes T to
 * it.
 */
public final class ApiCallAdapterFactory extends CallAdapter.Factory {
   @Override
   public final CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
      if (AppUtils.equalsNullable(getRawType(returnType), Call.class)) {
         Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
         if (AppUtils.equalsNullable(getRawType(responseType), ApiResponse.class)) {
            // For Call<ApiResponse<List<String>>> this is List<String>; a wildcard such as ?
            // extends X resolves to X.
            Type resultType = getParameterUpperBound(0, (ParameterizedType) responseType);
            return new ResponseCallAdapter(resultType);
         }
      }
      return null;
   }
}
