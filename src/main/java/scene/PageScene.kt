package scene

/**
 * 页面场景：首页推荐流或播放详情页
 */
enum class PageScene {
    Home,
    PlayDetail;

    companion object {
        /** Pages opened from anywhere but the home feed (the catalog and detail of the play page) name the play-detail scene Other. */
        val Other: PageScene
            get() = PlayDetail
    }
}

/** The scene under the names the player pages compare it by. */
typealias SceneType = PageScene

typealias SourceScene = PageScene
