/*
 * Exposes app.autolink's AutoLinkEvent under the app.link package name too.
 */
package app.link

typealias AutoLinkEvent = app.autolink.AutoLinkEvent
