package app.date

/** The shared one-argument observer callback, under the name the observers cast to. */
internal typealias DateActionLambda = ActionLambda2
