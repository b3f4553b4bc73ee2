package app.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.base.BaseFragment
import java.io.Serializable

/**
 * FragmentTagAdapter is a custom adapter for managing fragments
 * in a ViewPager using a list of tags. It extends
 * FragmentStateAdapter and provides customized behaviors for
 * creating fragments based on the tags.
 *
 * @param T the type of the tag, which must be Serializable.
 * @property fragmentManager The fragment manager associated with the containing activity or fragment.
 * @property lifecycle The lifecycle of the containing component, such as the fragment or activity.
 * @constructor Initializes the adapter with a list of tags.
 */
abstract class FragmentTagAdapter<T : Serializable>(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragmentTagList: List<T>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    constructor(
        activity: FragmentActivity,
        fragmentTagList: List<T>,
    ) : this(
        activity.supportFragmentManager,
        activity.lifecycle,
        fragmentTagList,
    )

    constructor(
        fragment: Fragment,
        fragmentTagList: List<T>,
    ) : this(
        fragment.childFragmentManager,
        fragment.lifecycle,
        fragmentTagList,
    )

    /**
     * tags and itemIds are parallel lists. Index i in one always belongs to index i in the other,
     * so every add or remove must touch both.
     */
    private val tags: MutableList<T> = ArrayList()

    private val itemIds: MutableList<Long> = ArrayList()

    init {
        // No notify call is made here. It runs before the adapter can be attached, so there is no
        // observer yet.
        addTags(fragmentTagList)
    }

    /**
     * 移除指定的标签。
     *
     * @param tag 要移除的标签，类型为泛型 T。
     * @return 如果标签被成功移除，则返回 true；否则返回 false。
     */
    fun removeTag(tag: T): Boolean {
        // indexOf finds the first equal tag, so with duplicate tags only the first one is removed.
        val index = this.tags.indexOf(tag)
        if (index == -1) {
            return false
        }
        removeItemAt(index)
        return true
    }

    /**
     * 根据给定的位置查找对应的Fragment实例。
     *
     * 该函数通过获取指定位置的标签，然后遍历FragmentManager中的所有Fragment实例，
     * 寻找与该标签匹配的BaseFragment实例。如果找到匹配的标签，则返回相应的Fragment实例；
     * 如果无法找到匹配的标签，则返回null。
     *
     * @param position 想要查找的Fragment的位置。这个位置对应于标签列表中的索引。
     * @return 找到的BaseFragment实例，如果没有找到匹配的Fragment，则返回null。
     */
    @Suppress("UNCHECKED_CAST")
    fun findFragmentForItem(position: Int): BaseFragment<*, *>? {
        val tag = tags.getOrNull(position) ?: return null

        // 获取FragmentManager中的所有Fragment实例
        val fragments = fragmentManager?.fragments ?: return null

        // 遍历Fragment列表，寻找匹配的BaseFragment实例
        fragments.forEach { fragment ->
            if (fragment is BaseFragment<*, *> && fragment.fragmentTag == tag) {
                // Returns the first attached fragment whose fragmentTag equals the tag at this
                // position.
                return fragment as BaseFragment<*, *>
            }
        }
        return null
    }

    /**
     * Ids come from a counter, not from positions. A removed tag's id disappears, so
     * FragmentStateAdapter drops its saved fragment while the shifted pages keep their state.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        val tag = tags[position]
        // fragmentTag is set so findFragmentForItem can match the page later. A null from
        // createFragmentForTag gives an empty plain Fragment.
        return createFragmentForTag(tag)?.apply {
            updateFragmentTag(tag)
        } ?: Fragment()
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun getItemId(position: Int): Long = itemIds[position]

    abstract fun createFragmentForTag(tag: T): BaseFragment<*, *>?

    /**
     * 根据指定位置移除项目。
     *
     * @param index 要移除的项目的索引。
     * @return 如果索引在有效范围内，返回被移除的标签；否则返回null。
     */
    fun removeItemAt(index: Int): T? {
        // An out-of-range index changes nothing and sends no notification.
        if (index in tags.indices) {
            val tag = tags.removeAt(index)
            itemIds.removeAt(index)
            notifyItemRemoved(index)
            return tag
        }
        return null
    }

    /**
     * 向标签列表中添加多个标签。
     *
     * @param tagList 包含要添加的标签的列表。每个标签既添加到 [tags] 集合中，也生成一个唯一的ID并添加到 [itemIds] 集合中。
     */
    fun addTags(tagList: List<T>) {
        // No notification is sent here. Callers adding tags after attach must notify the adapter
        // themselves.
        tagList.forEach { tag ->
            this.tags.add(tag)
            this.itemIds.add(nextId())
        }
    }

    /**
     * 向标签列表中添加单个标签。
     *
     * @param tag 要添加到列表中的标签。
     */
    fun addTag(tag: T) {
        this.tags.add(tag)
        this.itemIds.add(nextId())
        // The new tag is always appended, so its position is the last index.
        notifyItemInserted(tags.size - 1)
    }

    companion object {
        /**
         * One counter is shared by every adapter instance. For example, a first adapter with 3
         * tags gets ids 0, 1 and 2, and the next adapter starts at 3.
         */
        private var nextId = 0L

        /**
         * Synchronized so that concurrent adapters never receive the same id.
         */
        @Synchronized
        private fun nextId(): Long {
            val id = nextId
            nextId++
            return id
        }
    }
}
