/*
 * Describes the parameterized type List<X> at runtime, with X as its only type argument and no
 * owner type.
 */
package com.quadalor.cattranslator

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ListOfSomething<X>(private val wrapped: Class<X>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(wrapped)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return List::class.java
    }
}
