package reader.xo.block

/** Supplies the views for blocks and status bars; null means the reader's built-in view. */
interface BlockViewProvider {
    fun createTopStatusView(): StatusBlockView?

    fun createBottomStatusView(): StatusBlockView?

    fun createEmptyView(type: Int): EmptyBlockView?

    fun createLoadingView(type: Int): LoadingBlockView?

    fun createExtPageView(type: Int): ExtPageBlockView?

    fun createExtContentView(type: Int): ExtContentBlockView?

    fun createAppendView(type: Int): AppendBlockView?
}
