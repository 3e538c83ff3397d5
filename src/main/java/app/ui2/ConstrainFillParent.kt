/*
 * Constraint block that links all four edges to the parent's edges, leaving width and height
 * unset.
 */
package app.ui2

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainFillParent : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(p1.parent.bottom)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
    }
}
