/*
 * Subclassed anonymously to capture its type argument, reading it from the generic superclass and
 * canonicalizing it with Moshi.
 */
package com.solnovik.lib_common.util

import com.squareup.moshi.internal.Util
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeToken<T> {
    val type: Type
        get() = Util.canonicalize(
            (javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[0]
        )
}
