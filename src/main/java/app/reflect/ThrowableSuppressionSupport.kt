/*
 * Looks up Throwable.addSuppressed once by reflection, when the object is first used. It keeps the
 * Method, or null where the runtime lacks it.
 */
package app.reflect

import java.lang.reflect.Method

object ThrowableSuppressionSupport {

    /**
     * Throwable.addSuppressed(Throwable)のメソッドを取得する。対応していない場合はnullを返す。
     */
    val addSuppressedMethod: Method?

    init {

        val result = Throwable::class.javaObjectType.methods
        val resultMethod = result.find {
            // Only a public overload taking exactly one Throwable parameter matches.
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.javaObjectType
        }
        addSuppressedMethod = resultMethod

        // getSuppressedの検索結果は使われない
        result.find { it.name == "getSuppressed" }

    }

}
