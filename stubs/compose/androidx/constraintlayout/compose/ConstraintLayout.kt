// Stand-in for androidx.constraintlayout:constraintlayout-compose 1.0.x, the part the app uses:
// ConstraintLayout(modifier) { }, createRefs(), createGuidelineFromTop/Bottom, Modifier.constrainAs,
// ConstrainScope's top/bottom/start/end links to the parent, to other children and to guidelines,
// and Dimension.fillToConstraints. The served release (1.1.1) is built on Compose 1.7. This one
// lays the children out on foundation's Layout: a child linked on both sides of an axis is centred
// between the links, or spans them with fillToConstraints; linked on one side it is pinned there.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** How a child is sized on one axis. */
interface Dimension {
    companion object {
        /** The child spans the space between its two links on that axis. */
        val fillToConstraints: Dimension get() = FillToConstraints
    }
}

private object WrapContent : Dimension
private object FillToConstraints : Dimension

private object ParentId

// A line at a fraction of the layout's height or width, measured from the top or start.
private data class Guideline(val fraction: Float)

/** Common part of the layout scopes: anchors and guidelines. */
abstract class ConstraintLayoutBaseScope {
    /** A horizontal line that a top or bottom can link to: a child's or the parent's edge, or a guideline. */
    data class HorizontalAnchor internal constructor(internal val source: Any, internal val side: Int)

    /** A vertical line that a start or end can link to. */
    data class VerticalAnchor internal constructor(internal val source: Any, internal val side: Int)

    /** A guideline at [fraction] of the layout's height from its top. */
    fun createGuidelineFromTop(fraction: Float): HorizontalAnchor = HorizontalAnchor(Guideline(fraction), 0)

    /** A guideline at [fraction] of the layout's height from its bottom. */
    fun createGuidelineFromBottom(fraction: Float): HorizontalAnchor = HorizontalAnchor(Guideline(1f - fraction), 0)
}

/** A child of the layout (or the parent), with its four edges as anchors. */
@Stable
class ConstrainedLayoutReference(val id: Any) {
    val start = ConstraintLayoutBaseScope.VerticalAnchor(this, 0)
    val end = ConstraintLayoutBaseScope.VerticalAnchor(this, 1)
    val top = ConstraintLayoutBaseScope.HorizontalAnchor(this, 0)
    val bottom = ConstraintLayoutBaseScope.HorizontalAnchor(this, 1)
}

internal class Link(val source: Any, val side: Int, val margin: Dp)

/** The edge of a child that links to a horizontal anchor. */
class HorizontalAnchorable internal constructor() {
    internal var link: Link? = null

    fun linkTo(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp = 0.dp) {
        link = Link(anchor.source, anchor.side, margin)
    }
}

/** The edge of a child that links to a vertical anchor. */
class VerticalAnchorable internal constructor() {
    internal var link: Link? = null

    fun linkTo(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp = 0.dp) {
        link = Link(anchor.source, anchor.side, margin)
    }
}

/** Receiver of a constrainAs block: the child's edges, its parent, and its width and height rules. */
class ConstrainScope internal constructor(internal val id: Any) {
    val parent = ConstrainedLayoutReference(ParentId)
    val start = VerticalAnchorable()
    val end = VerticalAnchorable()
    val top = HorizontalAnchorable()
    val bottom = HorizontalAnchorable()
    var width: Dimension = WrapContent
    var height: Dimension = WrapContent
}

/** Receiver of ConstraintLayout's content: makes references and attaches constraints to children. */
class ConstraintLayoutScope internal constructor() : ConstraintLayoutBaseScope() {
    private var nextId = 0

    // Each composition of the content numbers its references from 0 again, so they keep their ids.
    internal fun reset() {
        nextId = 0
    }

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(nextId++)

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences()

    /** References made as they are destructured. */
    inner class ConstrainedLayoutReferences internal constructor() {
        operator fun component1() = createRef()
        operator fun component2() = createRef()
        operator fun component3() = createRef()
        operator fun component4() = createRef()
        operator fun component5() = createRef()
    }

    /** Lays this child out by [ref] with the links [constrainBlock] sets. */
    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        this.then(ConstrainAsModifier(ref, constrainBlock))
}

private class ConstrainAsModifier(
    val ref: ConstrainedLayoutReference,
    val block: ConstrainScope.() -> Unit,
) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@ConstrainAsModifier

    override fun equals(other: Any?) = other is ConstrainAsModifier && other.ref.id == ref.id && other.block === block

    override fun hashCode() = ref.id.hashCode() * 31 + block.hashCode()
}

/** A layout whose children are placed by the links set in their constrainAs blocks. */
@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    Layout(
        content = {
            scope.reset()
            scope.content()
        },
        modifier = modifier,
        measurePolicy = ConstraintMeasurePolicy,
    )
}

private object ConstraintMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val specs = measurables.map { m ->
            (m.parentData as? ConstrainAsModifier)?.let { ConstrainScope(it.ref.id).apply(it.block) }
        }
        // A size the incoming constraints leave open wraps the children, within those constraints.
        val width = if (constraints.hasFixedWidth) constraints.maxWidth else {
            measurables.indices.maxOfOrNull { i ->
                val s = specs[i]
                measurables[i].maxIntrinsicWidth(Constraints.Infinity) + margin(s?.start?.link) + margin(s?.end?.link)
            }.let { (it ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth) }
        }
        val height = if (constraints.hasFixedHeight) constraints.maxHeight else {
            measurables.indices.maxOfOrNull { i ->
                val s = specs[i]
                measurables[i].maxIntrinsicHeight(width) + margin(s?.top?.link) + margin(s?.bottom?.link)
            }.let { (it ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight) }
        }
        val solver = Solver(this, measurables, specs, width, height)
        val placeables = measurables.indices.map { solver.placeable(it) }
        return layout(width, height) {
            placeables.forEachIndexed { i, p -> p.placeRelative(solver.position(i, 0), solver.position(i, 1)) }
        }
    }

    private fun Density.margin(link: Link?) = link?.margin?.roundToPx() ?: 0
}

// Resolves sizes and positions child by child; a child linked to another child resolves that one first.
private class Solver(
    private val density: Density,
    private val measurables: List<Measurable>,
    private val specs: List<ConstrainScope?>,
    private val width: Int,
    private val height: Int,
) {
    private val placeables = arrayOfNulls<Placeable>(measurables.size)
    private val positions = Array(2) { arrayOfNulls<Int>(measurables.size) }
    private val busy = HashSet<Any>()

    private fun size(axis: Int) = if (axis == 0) width else height

    private fun links(i: Int, axis: Int): Pair<Link?, Link?> {
        val s = specs[i] ?: return null to null
        return if (axis == 0) s.start.link to s.end.link else s.top.link to s.bottom.link
    }

    private fun fills(i: Int, axis: Int): Boolean {
        val s = specs[i] ?: return false
        return (if (axis == 0) s.width else s.height) === FillToConstraints
    }

    private fun px(link: Link) = with(density) { link.margin.roundToPx() }

    // Position of an anchor on an axis; a link that loops back to the child asking gives 0.
    private fun anchor(link: Link, axis: Int): Int {
        val source = link.source
        if (source is Guideline) return (source.fraction * size(axis)).roundToInt()
        val id = (source as ConstrainedLayoutReference).id
        if (id == ParentId) return if (link.side == 0) 0 else size(axis)
        val j = specs.indexOfFirst { it?.id == id }
        if (j < 0) return 0
        val start = position(j, axis)
        return if (link.side == 0) start else start + extent(j, axis)
    }

    private fun extent(j: Int, axis: Int): Int = placeable(j).let { if (axis == 0) it.width else it.height }

    // The space between both links, for a child that fills it; null when it wraps its content.
    private fun fillSize(i: Int, axis: Int): Int? {
        val (first, second) = links(i, axis)
        if (!fills(i, axis) || first == null || second == null) return null
        return guarded("fill", i, axis, 0) {
            ((anchor(second, axis) - px(second)) - (anchor(first, axis) + px(first))).coerceAtLeast(0)
        }
    }

    fun placeable(i: Int): Placeable {
        placeables[i]?.let { return it }
        val w = fillSize(i, 0)
        val h = fillSize(i, 1)
        // A link loop can reach this child again while its sizes resolve; it is measured only once.
        placeables[i]?.let { return it }
        val p = measurables[i].measure(
            Constraints(minWidth = w ?: 0, maxWidth = w ?: width, minHeight = h ?: 0, maxHeight = h ?: height)
        )
        placeables[i] = p
        return p
    }

    fun position(i: Int, axis: Int): Int {
        positions[axis][i]?.let { return it }
        val value = guarded("pos", i, axis, 0) {
            val (first, second) = links(i, axis)
            val size = extent(i, axis)
            when {
                first != null && second != null -> {
                    val from = anchor(first, axis) + px(first)
                    val to = anchor(second, axis) - px(second)
                    if (fills(i, axis)) from else from + (to - from - size) / 2
                }
                first != null -> anchor(first, axis) + px(first)
                second != null -> anchor(second, axis) - px(second) - size
                else -> 0
            }
        }
        positions[axis][i] = value
        return value
    }

    private fun guarded(kind: String, i: Int, axis: Int, fallback: Int, block: () -> Int): Int {
        val key = Triple(kind, i, axis)
        if (!busy.add(key)) return fallback
        try {
            return block()
        } finally {
            busy.remove(key)
        }
    }
}
