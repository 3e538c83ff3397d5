/*
 * A shared no-argument function that does nothing, for callbacks needing no action.
 */
package app.ui3

public object ReturnUnitAction : Function0<Unit> {
  override operator fun invoke() {
  }
}
