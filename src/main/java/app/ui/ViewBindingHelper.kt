/*
 * Extension helpers for UIComponent views. They inflate the binding class named by the component's
 * generic superclass through reflection, and run the init hooks in a fixed order. They also find
 * the enclosing Fragment by walking up parent views and reading view tags. The lookup checks, in
 * order, a direct fragment tag, a cached fragment tag, then a "none" marker, before recursing to
 * the parent. getContainerFragment writes either the cache or the marker, so later lookups stop
 * early.
 */
package app.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.res.IdRes
import com.dz.foundation.base.utils.Logger
import java.lang.reflect.ParameterizedType

object ViewBindingHelper {

    /**
     * True only when the receiver is a View and some view from it up through its ancestors has a
     * non-empty common_fragment_id tag. The receiver is cast to ViewGroup before the search.
     */
    fun <VB : ViewDataBinding, M> UIComponent<VB, M>.hasFragmentTag(): Boolean {
        return this is View && !TextUtils.isEmpty(findFragmentTag(asViewGroup()))
    }

    fun <VB : ViewDataBinding, M> UIComponent<VB, M>.asViewGroup(): ViewGroup {
        return this as ViewGroup
    }

    fun <VB : ViewDataBinding, M> UIComponent<VB, M>.initAttrsHelper(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
    }

    fun <VB : ViewDataBinding, M> UIComponent<VB, M>.bindViewBinding() {
        // The reflected result is cast unchecked to VB; a mismatch surfaces only where the binding
        // is later used as VB.
        this.setMViewBinding(inflateBinding() as VB)
    }

    /**
     * Requires the runtime class's direct superclass to be parameterized, with the binding class
     * as its first type argument. A raw superclass or a further subclass fails the cast. It
     * invokes the binding's static inflate(LayoutInflater, ViewGroup, boolean) with attach set to
     * true, so the inflated layout is added into this view. Boolean::class.java resolves to
     * primitive boolean, matching that signature.
     */
    fun <VB : ViewDataBinding, M> UIComponent<VB, M>.inflateBinding(): ViewDataBinding {
        // 拿到VB类型
        val vbType =
            (this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>

        // 通过VB<T>来拿到inflate方法，并执行此方法，执行此方法是需要当前view的LayoutInflater过来
        val thisAsViewGroup = this.asViewGroup()
        return vbType.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
            .invoke(
                null,
                LayoutInflater.from(thisAsViewGroup.context),
                thisAsViewGroup,
                true
            ) as ViewDataBinding
    }

    fun <VB : ViewDataBinding, M> UIComponent<VB, M>.initComponent(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) {
        // Runs attributes, view loading, data, view setup and listeners in that order, so each
        // later hook runs after loadView.
        this.initAttrs(context, attrs, defStyleAttr)
        // 加载视图
        this.loadView()
        // 初始化数据
        this.initData()
        // 初始化视图
        this.initView()
        // 设置监听
        this.initListener()
    }

    fun <VB : ViewDataBinding, M> UIComponent<VB, M>.setDataHelper(data: M?) {
        this.mData = data
    }

    fun <VB : ViewDataBinding, M> UIComponent<VB, M>.bindDataHelper(data: M, size: Int) {
        this.bindData(data)
    }

    fun <VB : ViewDataBinding, M> UIComponent<VB, M>.getContainerFragment(): Fragment? {
        val view = this as View
        Logger.d("isInFragment", " getContainerFragment: view = $view  start")
        var result: Fragment? = null
        if (this is View) {
            result = getViewContainerFragment(view)
            // On a hit, the fragment is cached on this view so the next lookup returns at the
            // cache step. On a miss with a parent, both the parent and this view get the none
            // marker. Later lookups from either then return null without walking further.
            if (result != null) {
                view.setTag(IdRes.common_fragment_instance_cache, result)
            } else if (view.parent != null) {
                (view.parent as View).setTag(IdRes.common_fragment_is_none, 1)
                view.setTag(IdRes.common_fragment_is_none, 1)
            }
        }
        Logger.d("isInFragment", " getContainerFragment: view = $view  end  result=$result")
        return result
    }

    /**
     * Example: a view with no tags, whose parent has no tags and whose grandparent carries
     * common_fragment_instance, recurses twice and returns the grandparent's fragment. Lookup
     * stops at the first view that has a direct fragment, an attached cached fragment, or the none
     * marker.
     */
    fun <VB : ViewDataBinding, M> UIComponent<VB, M>.getViewContainerFragment(view: View): Fragment? {
        Logger.d("isInFragment", " getViewContainerFragment: view = $view")
        val fragmentInstance = view.getTag(IdRes.common_fragment_instance)
        if (fragmentInstance != null && fragmentInstance is Fragment) {
            Logger.d(
                "isInFragment",
                " return: fragment=$fragmentInstance"
            )
            return fragmentInstance
        }
        val cacheFragment = view.getTag(IdRes.common_fragment_instance_cache)
        if (cacheFragment != null && cacheFragment is Fragment) {
            // A detached cached fragment is dropped from the tag, and the lookup falls through to
            // the none check and then to the parents.
            if (!cacheFragment.isDetached) {
                Logger.d(
                    "isInFragment",
                    " return cache: fragment=$cacheFragment"
                )
                return cacheFragment
            } else {
                Logger.d(
                    "isInFragment",
                    " return cache: fragment=" + cacheFragment + " isDetached"
                )
                view.setTag(IdRes.common_fragment_instance_cache, null)
            }
        }
        val isNone = view.getTag(IdRes.common_fragment_is_none)
        // The marker matches only when it equals the Int 1 that getContainerFragment stores.
        if (isNone == 1) {
            Logger.d(
                "isInFragment",
                " return: not in fragment " + view + "  isNone=" + isNone
            )
            return null
        }
        // Recursion ends at the first ancestor that is not a View, such as the root's parent, and
        // the result there is null.
        if (view.parent != null && view.parent is View) {
            return getViewContainerFragment(view.parent as View)
        }
        Logger.d("isInFragment", " view.parent=" + view.parent + "  " + view)
        return null
    }

    /**
     * Walks up from viewGroup and returns the first common_fragment_id tag as a string, or an
     * empty string when no view in the chain has one.
     */
    fun <VB : ViewDataBinding, M> UIComponent<VB, M>.findFragmentTag(viewGroup: View): String {
        val tag = viewGroup.getTag(IdRes.common_fragment_id)
        return if (tag != null) {
            tag.toString()
        } else if (viewGroup.parent != null && viewGroup.parent is View) {
            findFragmentTag(viewGroup.parent as View)
        } else {
            ""
        }
    }
}
