/*
 * Makes the support package's ScreenRefreshTask usable under this package's name.
 */
package app.tasks

typealias ScreenRefreshTask = app.ui.support.ScreenRefreshTask
