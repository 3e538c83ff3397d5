package app.model

/** The timeline tabs: artists' posts, favourites, public posts and fan-club posts. */
enum class TimeLineTab {
    ARTIST,
    FAVORITE,
    PUBLIC,
    FAN_CLUB
}
