package services

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType

/**
 * What a UserFrameworkServices call returns: data is the whole response body read as T (with the
 * status fields NetworkInterceptor merges into it). Gson finds the adapter through the annotation,
 * so the shared Retrofit needs no extra converter.
 */
@JsonAdapter(ServiceResult.Adapter::class)
class ServiceResult<T>(val data: T) {

    class Adapter : TypeAdapterFactory {
        override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R> {
            val dataType = (type.type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
            @Suppress("UNCHECKED_CAST")
            val delegate = gson.getAdapter(TypeToken.get(dataType)) as TypeAdapter<Any?>
            return object : TypeAdapter<R>() {
                override fun write(out: JsonWriter, value: R) {
                    delegate.write(out, (value as ServiceResult<*>?)?.data)
                }

                @Suppress("UNCHECKED_CAST")
                override fun read(reader: JsonReader): R = ServiceResult(delegate.read(reader)) as R
            }
        }
    }
}
