/*
 * Draws one sleep-timer gear row, with its name and check mark styled from the gear's selected
 * flag and ReaderTtsIcons colours. A tap styles the row as selected at once, marks its gear
 * selected and passes the gear to the ItemSelectListener. The row never clears its own selection;
 * other rows change only when the listener updates their data and the list rebinds them, which is
 * what the timer dialog does. The listener is stored and read through ActionListenerUtils.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.reader.event.DrawableRes
import com.dz.business.reader.data.TtsTimerGear
import com.dz.business.reader.databinding.ReaderMenuTtsTimeItemCompBinding
import com.dz.business.reader.utils.ReaderTtsIcons
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 类描述: 阅读器定时item
 */
class MenuTtsTimerItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuTtsTimeItemCompBinding, TtsTimerGear>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<MenuTtsTimerItemComp.ItemSelectListener> {
    /**
     * Holds the listener for ActionListenerOwner; the getter and setter below go through
     * ActionListenerUtils.
     */
    override var mActionListener: ItemSelectListener? = null

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }
    override fun getActionListener(): ItemSelectListener? = ActionListenerUtils.getActionListener(this)
    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }
    override fun initData() {
    }
    override fun initListener() {
        mViewBinding.run {
            // The row gives visual feedback before the listener runs. If no data is bound, only
            // the look changes and no callback is sent.
            registerClickAction {
                // 切换选中状态
                ivCheck.setImageResource(DrawableRes.reader_ic_check)
                ivCheck.visibility = View.VISIBLE
                tvName.setTextColor(getColor(ReaderTtsIcons.getTtsAccentColor()))
                mData?.apply {
                    // The gear is marked selected before it is handed on, so the listener receives
                    // it already flagged.
                    this.selected = true
                    mActionListener?.onGearSelected(this)
                }
            }
        }     
    }
    override fun initView() {
    }
    override fun nestExpose(parent: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, parent)
    }
    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, child: View): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, child)
    }
    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }
    override fun setActionListener(listener: ItemSelectListener?) {
        ActionListenerUtils.setActionListener(this, listener)
    }
    /**
     * A null gear leaves the row as it was.
     */
    override fun bindData(data: TtsTimerGear?) {
        super.bindData(data)
        data?.apply gear@{
            mViewBinding.apply {
                // Inside the binding's apply this sets the component's own content description, so
                // accessibility services read the gear's name.
                contentDescription = this@gear.name
                tvName.text = this@gear.name
                // Both branches set the text weight, colour, typeface and check visibility, so a
                // reused row shows nothing left over from its previous gear.
                if (this@gear.selected) {
                    tvName.paint.setFakeBoldText(true)
                    tvName.setTextColor(getColor(ReaderTtsIcons.getTtsAccentColor()))
                    tvName.setTypeface(null, android.graphics.Typeface.BOLD)
                    ivCheck.setImageResource(DrawableRes.reader_ic_check)
                    ivCheck.visibility = View.VISIBLE
                } else {
                    tvName.paint.setFakeBoldText(false)
                    tvName.setTextColor(getColor(ReaderTtsIcons.getTtsHintColor()))
                    tvName.setTypeface(null, android.graphics.Typeface.NORMAL)
                    ivCheck.visibility = View.GONE
                }
                // The divider colour is applied on every bind, whatever the selection.
                divider.setBackgroundColor(getColor(ReaderTtsIcons.getTtsDividerColor()))
            }
        }
    }

    /***************************************************************************
     * 回调接口
     **************************************************************************/
    interface ItemSelectListener : ActionListener2 {

        /**
         * Called from a tap with the gear whose selected flag is already true.
         */
        fun onGearSelected(gear: TtsTimerGear)

    }
}
