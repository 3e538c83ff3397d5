package app.certification

/** One-argument observer callback for the email certification result. */
typealias EmailCertificationCallback = (Any?) -> Unit
