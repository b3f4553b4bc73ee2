package reader.xo.base.story

import reader.xo.block.StoryRefreshView

/** Pull-to-refresh views above the first and below the last chapter in story mode. */
interface IReaderRefresh {
    fun isExtRefreshViewExist(where: RefreshAddEnum): Boolean

    fun addExtRefreshView(where: RefreshAddEnum, view: StoryRefreshView, width: Int, height: Int)

    fun removeExtRefreshView(where: RefreshAddEnum)
}
