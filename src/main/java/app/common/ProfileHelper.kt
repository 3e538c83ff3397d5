package app.common

/** Held by the profile screen; nothing reads any member of it yet. */
class ProfileHelper
