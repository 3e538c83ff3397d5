package app.autolink

/** The link the auto-link text view matched and the user clicked. */
typealias AutoLinkEvent = com.zensavio.autolink.AutoLinkEvent
