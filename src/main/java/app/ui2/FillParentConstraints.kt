/*
 * Constraint block for Compose ConstraintLayout that links all four edges of a child to the
 * matching edges of its parent.
 */
package app.ui2

import androidx.constraintlayout.compose.ConstrainScope

object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(this.parent.top)
            bottom.linkTo(this.parent.bottom)
            start.linkTo(this.parent.start)
            end.linkTo(this.parent.end)
        }
    }
}
