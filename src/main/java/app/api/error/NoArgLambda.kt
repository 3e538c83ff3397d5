/*
 * A zero-arity callback whose invoke does nothing; INSTANCE holds one shared instance.
 */
package app.api.error

import kotlin.jvm.internal.Lambda

class NoArgLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {

    companion object {
        val INSTANCE = NoArgLambda(0)
    }
    override fun invoke() {
    }
}
