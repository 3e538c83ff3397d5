/*
 * Lets code in app.common use app.ui.support.ScreenRefreshTask under this same short name.
 */
package app.common

typealias ScreenRefreshTask = app.ui.support.ScreenRefreshTask
