// 표준 라이브러리 내부 클래스를 상속하기 위해 필요
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * 코루틴 블록
 *
 * @param R Receiver 타입
 * @param T 반환 타입
 * @param block 실행할 람다 함수
 */
class CoroutineStarter<R, T>(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: suspend R.() -> T,
    val receiver: R
) : ContinuationImpl(completion, context) {
    /**
     * 0 before the block starts, 1 while it may be suspended, 2 once it has finished.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            return result.getOrThrow()
        }
        label = 1
        result.getOrThrow()
        // Label is already 1, so a later resume takes the branch above. A suspend R.() -> T is
        // invocable with the receiver plus a continuation, here this object.
        return (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
    }
}
