package scene

/**
 * 上报当前场景（如剧集详情弹窗从哪里打开）
 */
data class SceneEvent(val scene: PageScene)
