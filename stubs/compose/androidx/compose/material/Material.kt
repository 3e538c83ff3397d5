// Stand-in for the parts of androidx.compose.material (1.4 API) the app calls: Text (with minLines),
// MaterialTheme { }, Surface, Button, Checkbox + CheckboxDefaults.colors, LinearProgressIndicator,
// CircularProgressIndicator, ContentAlpha and LocalContentAlpha. No material release the registry
// serves matches Compose runtime 1.4 (1.0.0 lacks minLines, 1.7.x needs runtime 1.7), so these draw
// on foundation with the material 1.4 defaults.
package androidx.compose.material

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Alpha levels for content (material's high / medium / disabled emphasis). */
object ContentAlpha {
    val high: Float get() = 1f
    val medium: Float get() = 0.74f
    val disabled: Float get() = 0.38f
}

/** Alpha applied to text and icons below it. */
val LocalContentAlpha = compositionLocalOf { 1f }

// Colour of text and icons below it (material's LocalContentColor); Button sets it to onPrimary.
private val LocalContentColor = compositionLocalOf { Color.Black }

// Text style below it (material's LocalTextStyle); MaterialTheme provides body1.
private val LocalTextStyle = compositionLocalOf { TextStyle.Default }

// Material baseline colours (light palette) used where the app takes the defaults.
private val Primary = Color(0xFF6200EE)
private val OnPrimary = Color.White
private val OnSurface = Color.Black

private val Body1 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 16.sp, letterSpacing = 0.5.sp)
private val ButtonStyle = TextStyle(fontWeight = FontWeight.Medium, fontSize = 14.sp, letterSpacing = 1.25.sp)

/** The material theme with its default (light) colours and typography around [content]. */
@Composable
fun MaterialTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalContentAlpha provides ContentAlpha.high,
        LocalTextStyle provides Body1,
    ) {
        content()
    }
}

/**
 * Text in material style: [color] falls back to the style's colour, then to the content colour at
 * the content alpha; the separate arguments override [style].
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    val textColor = color.takeOrElse {
        style.color.takeOrElse { LocalContentColor.current.copy(alpha = LocalContentAlpha.current) }
    }
    val mergedStyle = style.merge(
        TextStyle(
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            lineHeight = lineHeight,
            fontFamily = fontFamily,
            textDecoration = textDecoration,
            fontStyle = fontStyle,
            letterSpacing = letterSpacing,
        )
    )
    BasicText(text, modifier, mergedStyle, onTextLayout, overflow, softWrap, maxLines, minLines)
}

/** A plain surface: [color] behind [content], which is laid out at least at the surface's size. */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    content: @Composable () -> Unit,
) {
    Box(modifier.background(color), propagateMinConstraints = true) {
        content()
    }
}

/** A contained button: primary background, 4dp corners, 2dp elevation, content in a centred row. */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    val shape = RoundedCornerShape(4.dp)
    Box(
        modifier
            .shadow(2.dp, shape)
            .clip(shape)
            .background(Primary)
            .clickable(role = Role.Button, onClick = onClick),
        propagateMinConstraints = true,
    ) {
        CompositionLocalProvider(
            LocalContentColor provides OnPrimary,
            LocalContentAlpha provides ContentAlpha.high,
            LocalTextStyle provides ButtonStyle,
        ) {
            Row(
                Modifier
                    .defaultMinSize(minWidth = 64.dp, minHeight = 36.dp)
                    .padding(PaddingValues(horizontal = 16.dp, vertical = 8.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
        }
    }
}

/** Colours of a [Checkbox]: box fill when checked, border when unchecked, and the check mark. */
@Immutable
class CheckboxColors internal constructor(
    internal val checkedColor: Color,
    internal val uncheckedColor: Color,
    internal val checkmarkColor: Color,
)

object CheckboxDefaults {
    @Composable
    fun colors(
        checkedColor: Color = Color(0xFF018786),
        uncheckedColor: Color = OnSurface.copy(alpha = 0.6f),
        checkmarkColor: Color = Color.White,
    ): CheckboxColors = CheckboxColors(checkedColor, uncheckedColor, checkmarkColor)
}

/** A checkbox: an 18dp rounded box, filled with a check mark when [checked]; a tap toggles it. */
@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: CheckboxColors = CheckboxDefaults.colors(),
) {
    val toggle = if (onCheckedChange != null) {
        Modifier.toggleable(value = checked, role = Role.Checkbox, onValueChange = onCheckedChange)
    } else Modifier
    Canvas(modifier.then(toggle).padding(2.dp).size(20.dp)) {
        val stroke = 2.dp.toPx()
        val boxSize = 18.dp.toPx()
        val inset = (size.minDimension - boxSize) / 2
        val corner = CornerRadius(2.dp.toPx())
        if (checked) {
            drawRoundRect(colors.checkedColor, Offset(inset, inset), Size(boxSize, boxSize), corner)
            val mark = Path().apply {
                moveTo(inset + boxSize * 0.2f, inset + boxSize * 0.5f)
                lineTo(inset + boxSize * 0.4f, inset + boxSize * 0.7f)
                lineTo(inset + boxSize * 0.8f, inset + boxSize * 0.3f)
            }
            drawPath(mark, colors.checkmarkColor, style = Stroke(width = stroke, cap = StrokeCap.Square))
        } else {
            drawRoundRect(
                colors.uncheckedColor,
                Offset(inset + stroke / 2, inset + stroke / 2),
                Size(boxSize - stroke, boxSize - stroke),
                corner,
                style = Stroke(stroke),
            )
        }
    }
}

/** A determinate bar, 240x4dp unless sized: [progress] (0..1) in [color] over a 24% track. */
@Composable
fun LinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = Primary,
    backgroundColor: Color = color.copy(alpha = 0.24f),
) {
    val fraction = progress.coerceIn(0f, 1f)
    Canvas(modifier.progressSemantics(fraction).size(240.dp, 4.dp)) {
        val y = size.height / 2
        drawLine(backgroundColor, Offset(0f, y), Offset(size.width, y), size.height)
        val w = size.width * fraction
        val (x0, x1) = if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) 0f to w else size.width - w to size.width
        drawLine(color, Offset(x0, y), Offset(x1, y), size.height)
    }
}

/** An indeterminate spinner, 40dp unless sized: a turning arc of [color] with [strokeWidth]. */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Primary,
    strokeWidth: androidx.compose.ui.unit.Dp = 4.dp,
) {
    val transition = rememberInfiniteTransition()
    val rotation = transition.animateFloat(
        0f, 360f, infiniteRepeatable(tween(1332, easing = LinearEasing), RepeatMode.Restart)
    )
    val sweep = transition.animateFloat(
        30f, 270f, infiniteRepeatable(tween(666, easing = LinearEasing), RepeatMode.Reverse)
    )
    Canvas(modifier.progressSemantics().size(40.dp)) {
        val stroke = strokeWidth.toPx()
        val diameter = size.minDimension - stroke
        drawArc(
            color = color,
            startAngle = rotation.value - 90f,
            sweepAngle = sweep.value,
            useCenter = false,
            topLeft = Offset((size.width - diameter) / 2, (size.height - diameter) / 2),
            size = Size(diameter, diameter),
            style = Stroke(stroke, cap = StrokeCap.Square),
        )
    }
}
