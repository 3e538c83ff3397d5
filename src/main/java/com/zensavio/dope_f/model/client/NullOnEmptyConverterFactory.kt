package com.zensavio.dope_f.model.client

import V3.E_2
import l4.Q_2
import l4.k
import l4.l_2
import java.lang.annotation.Annotation
import java.lang.reflect.Type

class NullOnEmptyConverterFactory : k() {

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<Annotation>?,
        retrofit: Q_2
    ): l_2<E_2, Any?> {
        val delegate = retrofit.c<Any>(this, type, annotations)

        // 空のレスポンスボディはnullとして扱う
        return l_2<E_2, Any?> {
            // Null is returned only when it.a() is exactly 0; every other value, negative
            // included, reaches the delegate.
            return@l_2 if (((it.a() == 0L))) null else {
                delegate.convert(it)
            }
        }
    }
}
