/*
 * Constraint block that anchors a child at its parent's top and start and sizes its height with
 * Dimension.fillToConstraints.
 */
package app.ui2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillToConstraintsLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(this.parent.top)
            start.linkTo(this.parent.start)
            height = Dimension.fillToConstraints
        }
    }
}
