/*
 * Constraint block that stretches an element from the parent's top down to a given horizontal
 * anchor, across the full width.
 */
package app.ui2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBottomToAnchor(private val anchor: ConstraintLayoutBaseScope.HorizontalAnchor) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(anchor)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
        // The height becomes the top-to-anchor span rather than the content's own height.
        p1.height= Dimension.fillToConstraints
    }
}
