package app.network;

import app.core.d9_2;
import app.core.rb_2;

import com.torlarel.app.network.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.adapters.s0_2;

/**
 * Returns ResponseCallAdapter only for return types shaped js.c_2<ApiResponse<T>>, and passes T to
 * it.
 */
public final class ApiCallAdapterFactory extends js.d_2 {
   @Override
   public final js.e_2 a(Type returnType, Annotation[] annotations, s0_2 retrofit) {
      if (rb_2.b(d9_2.e(returnType), js.c_2.class)) {
         Type responseType = d9_2.d(0, (ParameterizedType) returnType);
         if (rb_2.b(d9_2.e(responseType), ApiResponse.class)) {
            Type resultType = d9_2.d(0, (ParameterizedType) responseType);
            return new ResponseCallAdapter(resultType);
         }
      }
      // Returns null for any other return type, so this factory declines it.
      return null;
   }
}
