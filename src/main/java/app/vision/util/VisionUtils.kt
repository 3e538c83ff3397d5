package app.vision.util

import android.os.PowerManager
import android.text.TextUtils
import android.util.Log

import app.collections.MutableListBuilder
import app.http.HttpHeaders
import app.http.internal.format
import app.task.ComponentLookup

import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.reflect.KClass

abstract class VisionUtils : ComponentLookup {

    override fun get(type: Class<*>): Any? {
        // A type with no provider yields null instead of throwing.
        val provider = getProvider(type) ?: return null
        return provider.get()
    }

    /**
     * Unlike get, there is no null fallback: the provider's value is cast straight to Set.
     */
    override fun getSet(type: Class<*>): Set<*> = getSetProvider(type).get() as Set<*>

    companion object {

        /**
         * Makes [builder] read-only; an empty builder is replaced by the shared empty one.
         */
        @JvmStatic
        fun prepare(builder: MutableListBuilder): MutableListBuilder {
            // A builder that still has a backing list cannot be sealed.
            if (builder.backing != null) {
                throw IllegalStateException()
            }
            builder.checkIsMutable()
            builder.isReadOnly = true
            // Empty builders are swapped for the shared EMPTY instance, but the passed builder is
            // still left read-only.
            return if (builder.length <= 0) MutableListBuilder.EMPTY else builder
        }

        /**
         * @param name header name, never empty; only the characters '!' to '~' are allowed.
         * @throws IllegalArgumentException if [name] is denied.
         */
        @JvmStatic
        fun checkHeaderName(name: String) {
            require(name.isNotEmpty()) { "name is empty" }
            // '!'..'~' is printable ASCII without space. Spaces, control and non-ASCII characters
            // fail, e.g. "X Id" fails at index 1 with 0x20.
            name.forEachIndexed { index, char ->
                require(char in ('!'..'~')) {
                    format("Unexpected char %#04x at %d in header name: %s", char.code, index, name)
                }
            }
        }

        /**
         * @param value header value; only `\t` and the characters ' ' to '~' are allowed.
         * @param name the name of the header this value refers to.
         * @throws IllegalArgumentException if [value] is denied.
         */
        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            // Unlike names, an empty value passes, and tab is the only control character allowed.
            value.forEachIndexed { index, char ->
                require(char == '\t' || char in (' '..'~')) {
                    format("Unexpected char %#04x at %d in %s value: %s", char.code, index, name, value)
                }
            }
        }

        @JvmStatic
        fun logError(e: Exception, format: String, vararg values: Any?) {
            // Nothing is logged unless the "Vision" tag allows ERROR. The stack trace is attached
            // only when DEBUG is also allowed; otherwise the exception's toString is appended.
            if (Log.isLoggable("Vision", Log.ERROR)) {
                if (Log.isLoggable("Vision", Log.DEBUG)) {
                    Log.e("Vision", String.format(format, *values), e)
                } else {
                    Log.e("Vision", "${String.format(format, *values)}: $e")
                }
            }
        }

        /**
         * Builds the id of [wakeLock] with [defaultId] appended; the result is not used.
         */
        @JvmStatic
        fun describeWakeLock(wakeLock: PowerManager.WakeLock, defaultId: String?) {
            val id = (android.os.Process.myPid().toLong() shl 32 or System.identityHashCode(wakeLock).toLong())
                .toString()
            // A null or empty defaultId adds nothing.
            val suffix = if (TextUtils.isEmpty(defaultId)) "" else defaultId
            id + suffix
        }

        /**
         * @throws IllegalArgumentException when the number of [namesAndValues] is odd, one of them is null, or a
         * header name or value holds a denied character.
         */
        @JvmStatic
        fun headersOf(vararg namesAndValues: String): HttpHeaders {
            // Checked first, so an odd count fails before anything is copied or trimmed.
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

            // Make a defensive copy and clean it up.
            @Suppress("UNCHECKED_CAST")
            val namesAndValuesClone = namesAndValues.clone() as Array<String>
            for (index in namesAndValuesClone.indices) {
                require(namesAndValuesClone[index] != null) { "Headers cannot be null" }
                // Trimming comes before validation, so surrounding whitespace never trips the
                // character checks. Only the copy is changed, never the caller's array.
                namesAndValuesClone[index] = namesAndValuesClone[index].trim()
            }

            // Even indices are names and the next index is their value: ("A", "1", "B", "2")
            // checks A=1 and B=2.
            for (i in namesAndValuesClone.indices step 2) {
                val name = namesAndValuesClone[i]
                val value = namesAndValuesClone[i + 1]
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }

            // The trimmed copy is passed, so the caller's array is not shared with the headers.
            return HttpHeaders(namesAndValuesClone)
        }

        /**
         * Replaces each `%s` in [template] with the next of [args], in the manner of Guava's
         * `Strings.lenientFormat`; the args are turned into strings in place.
         */
        @JvmStatic
        fun warnIfNotConstantCompileTime(template: String, vararg args: Any?): String {
            // Each arg is replaced in this array by its lenient string, so a throwing toString is
            // handled once, before any formatting.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                values[index] = values[index].lenientToString()
            }

            // Presized for about 16 characters per arg.
            val builder = StringBuilder(template.length + 16 * values.size)
            var templateStart = 0
            var i = 0
            var placeholderStart: Int
            // Stops when either the args or the "%s" placeholders run out. Other % sequences are
            // copied literally.
            while (i < values.size) {
                placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i++])
                templateStart = placeholderStart + 2
            }
            // Copies the rest of the template, including any unused "%s".
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < values.size) {
                // Example: ("a%sb", 1, 2, 3) gives "a1b [2, 3]".
                builder.append(" [")
                builder.append(values[i++])
                while (i < values.size) {
                    builder.append(", ")
                    builder.append(values[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        /**
         * String form of the value that never throws, in the manner of Guava's `Strings.lenientToString`.
         */
        private fun Any?.lenientToString(): String {
            if (this == null) {
                return "null"
            }

            try {
                return toString()
            } catch (e: Exception) {
                // Rebuilds the default Object.toString form, so a value whose toString fails can
                // still be named.
                val objectToString = this::class.java.name + '@' + Integer.toHexString(System.identityHashCode(this))

                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                // The result names the class, its identity hash and the exception class, and is
                // never null.
                return "<$objectToString threw ${e.javaClass.name}>"
            }
        }

        @JvmStatic
        fun singletonList(any: Any?): List<Any?> = Collections.singletonList(any)

        @JvmStatic
        fun getJavaClass(kotlinClass: KClass<*>): Class<*> {
            return kotlinClass.java
        }

        @JvmStatic
        fun getBoxedClass(kotlinClass: KClass<*>): Class<*> {
            val type = kotlinClass.java
            // Reference types come back as they are. Only primitives are mapped to wrapper
            // classes.
            if (!type.isPrimitive) {
                return type
            }

            // Matching is by primitive name, e.g. "int" maps to java.lang.Integer.
            return when (type.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> type
            }
        }
    }

}
