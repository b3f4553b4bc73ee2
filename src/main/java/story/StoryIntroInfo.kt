package story

/** The short-story card under the name the intro block imports. */
typealias StoryIntroInfo = bookcard.BookCardData
