package app.model

/** Where an SNS post list or input belongs: the timeline, a post's comments, replies to a comment, or a profile. */
enum class SnsType {
    TIMELINE,
    COMMENT,
    REPLY,
    PROFILE
}
