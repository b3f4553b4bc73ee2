package scene

/**
 * 页面场景：首页推荐流、播放详情页，或其他入口
 */
enum class PageScene {
    Home,
    PlayDetail,
    Other
}

/** The scene under the names the player pages compare it by. */
typealias SceneType = PageScene

typealias SourceScene = PageScene
