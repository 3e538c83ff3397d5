/*
 * Lets code in the autolink package use app.autolink's AutoLinkEvent under the same name.
 */
package autolink

typealias AutoLinkEvent = app.autolink.AutoLinkEvent
