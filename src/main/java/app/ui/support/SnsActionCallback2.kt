package app.ui.support

/** The search screen builds its click/result callbacks under this name. */
typealias SnsActionCallback2 = ClickAction
