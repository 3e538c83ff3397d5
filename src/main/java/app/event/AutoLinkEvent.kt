/*
 * Exposes app.autolink's AutoLinkEvent under the app.event package name.
 */
package app.event

typealias AutoLinkEvent = app.autolink.AutoLinkEvent
