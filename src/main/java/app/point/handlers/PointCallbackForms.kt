package app.point.handlers

import com.zensavio.dope_f.ui.fragments.point.PointFragment
import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel

// The point screen builds its merged callbacks under other names and argument orders (R8 gave the
// classes different names between builds). These forms point those calls at the classes that do
// the work; the numbers are the same case/kind numbers.

/** Click and result cases of the point screen ([PointActionHandler] caseId). */
fun PointFragmentCallback(fragment: PointFragment, caseId: Int): (Any?) -> Unit = PointActionHandler(fragment, caseId)

/** API-result observers of the point screen ([PointFragmentCallback] kind). */
fun PointUiObserver(fragment: PointFragment, model: PointViewModel, kind: Int): (Any?) -> Unit =
    PointFragmentCallback(fragment, model, kind)

fun PointUiObserver(model: PointViewModel, fragment: PointFragment, kind: Int): (Any?) -> Unit =
    PointFragmentCallback(model, fragment, kind)

/** New-notification badge observer ([PointUiObserver] mode 0). */
fun PointStateObserver(fragment: PointFragment, mode: Int): (Any?) -> Unit = PointUiObserver(fragment, mode)

/** Error and result dialogs of the point APIs ([PointActionHandler] cases 11 to 17, 27 and 28). */
fun DialogButtonAction(fragment: PointFragment, caseId: Int): (Any?) -> Unit = PointActionHandler(fragment, caseId)
