package base

/** The Compose screens' base activity, under the name the player screen imports. */
typealias BaseActivity = app.ui2.BaseComposeActivity
