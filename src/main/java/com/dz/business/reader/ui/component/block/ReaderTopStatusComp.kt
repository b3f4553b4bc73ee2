/*
 * Shows the reader's top status bar: book name, an optional preview subtitle, the clock and a
 * battery icon. The book name comes through bindData and the subtitle through setStatusInfo from
 * the engine's page info. The clock and battery come through a broadcast receiver that lives from
 * attach to detach. When the window becomes visible, the view also reads the time and battery
 * level directly, so the bar is current before the next broadcast arrives.
 */
package com.dz.business.reader.ui.component.block

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderTopStatusCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import java.text.SimpleDateFormat
import java.util.Locale
import reader.xo.base.PageInfo
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs

class ReaderTopStatusComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIConstraintComponent<ReaderTopStatusCompBinding, BookOpenBean>(context, attrs, defStyleAttr), BlockStatusListener {

    /**
     * Uses 24-hour hours and minutes, so 2:05 pm shows as 14:05.
     */
    private val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val timeBatteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return
            if (Intent.ACTION_TIME_TICK == intent.action) {
                refreshTime()
                return
            }
            if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                // When the extras are absent, level defaults to 100 and status to -1; a status of
                // FULL is treated the same as charging.
                val level = intent.getIntExtra("level", 100)
                val status = intent.getIntExtra("status", -1)
                val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                mViewBinding.bvBattery.setData(level, isCharging)
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {
        mViewBinding.run {
            tvBookName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize)
            tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize)
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize)
        }
        // Horizontal padding follows the reader's page margins, so the bar lines up with the text.
        setPadding(ReaderConfigs.paddingLeft, 0, ReaderConfigs.paddingRight, 0)
        setColorStyle(ReaderConfigs.colorStyle)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        mViewBinding.run {
            tvBookName.setTextColor(colorStyle.statusColor)
            tvSubTitle.setTextColor(colorStyle.statusColor)
            tvTime.setTextColor(colorStyle.statusColor)
            bvBattery.setColorStyle(colorStyle)
        }
    }

    override fun bindData(data: BookOpenBean?) {
        super.bindData(data)
        mViewBinding.tvBookName.text = data?.bookInfo?.bookName ?: ""
    }

    override fun setStatusInfo(info: PageInfo?, needRefresh: Boolean) {
        // A null info leaves the subtitle as it was.
        info ?: return
        // A subtitle is read only from an EmptyBlockInfo of blockType 1 whose blockData is a
        // LoadOneChapterBean; any other tag yields null and hides the subtitle.
        val strInfo: LoadOneChapterBean? = (if (info.file.tag is EmptyBlockInfo && (info.file.tag as EmptyBlockInfo).blockType == 1) (info.file.tag as EmptyBlockInfo).blockData else null) as? LoadOneChapterBean
        // Shown only for preview chapters (preview == 1) that carry a non-empty previewTopDesc;
        // needRefresh is not used.
        if (strInfo != null && strInfo.preview == 1 && !strInfo.previewTopDesc.isNullOrEmpty()) {
            mViewBinding.tvSubTitle.visibility = View.VISIBLE
            mViewBinding.tvSubTitle.text = strInfo.previewTopDesc
        } else {
            mViewBinding.tvSubTitle.visibility = View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        // ACTION_TIME_TICK is delivered once a minute and only to receivers registered at runtime;
        // ACTION_BATTERY_CHANGED is sticky, so the current battery state arrives right after
        // registering.
        context.registerReceiver(timeBatteryReceiver, intentFilter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Must stay paired with the registration on attach; unregistering a receiver that is not
        // registered throws.
        context.unregisterReceiver(timeBatteryReceiver)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            refreshTime()
            refreshBattery()
        }
    }

    private fun refreshTime() {
        mViewBinding.tvTime.text = timeFormat.format(System.currentTimeMillis())
    }

    private fun refreshBattery() {
        (context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager)?.run {
            // Reads the battery percentage directly; no charging flag is passed here.
            mViewBinding.bvBattery.setData(getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY))
        }
    }
}
