package com.zensavio.dope_f.model.client

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class NullOnEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<Annotation>?,
        retrofit: Retrofit
    ): Converter<ResponseBody, Any?> {
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)

        // 空のレスポンスボディはnullとして扱う
        return Converter<ResponseBody, Any?> {
            // Null is returned only when it.contentLength() is exactly 0; every other value, negative
            // included, reaches the delegate.
            return@Converter if (((it.contentLength() == 0L))) null else {
                delegate.convert(it)
            }
        }
    }
}
