package app.account

/** Account deletion (unsubscribe) callback, under the name the observers cast to. */
typealias UnsubscribeCallback = app.ui.settings.UserDeleteActionHandler
