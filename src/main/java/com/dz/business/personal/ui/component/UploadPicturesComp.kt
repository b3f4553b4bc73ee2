/*
 * Holds the feedback picture grid: a RecyclerView of picture tiles followed by one add tile, kept
 * in step with the list in UploadPicturesCompVM. A picture arrives through bindData, and the
 * countLive observer then inserts its tile. A delete tap on a tile goes to the view model, and the
 * selectedPicture observer drops that tile and its list entry. Item tiles keep the order of
 * picturesData, so a list index is also the tile's cell index. The add tile is gone while the list
 * is full and is put back once it is not.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import action.ActionListener
import app.action.ActionListenerOwner
import com.dz.business.base.personal.PersonalME
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesCompBinding
import com.dz.business.personal.vm.UploadPicturesCompVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import model.PicItem
import app.viewmodel.ViewModelFactory

/**
 * 意见反馈 上传图片 的主容器
 *
 **/
class UploadPicturesComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFbkUploadPicturesCompBinding, String>(
    context, attrs, defStyleAttr
), ActionListenerOwner<UploadPicturesComp.ActionListener2> {

    override var mActionListener: ActionListener2? = null

    private var viewModel: UploadPicturesCompVM? = null

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttrs(context, attrs, defStyleAttr)
        // The view model is obtained here so initData and the observers can use it. Every later
        // use goes through ?. and is skipped while it is null.
        viewModel = ViewModelFactory.getViewModel(this, UploadPicturesCompVM::class.java)
    }

    override fun initData() {
        viewModel?.reset()
    }

    override fun initView() {
        val addCell = createAddCell()
        mViewBinding.rvImgList.addCell(addCell)
    }

    override fun initListener() {
    }

    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        // addPicture gets data even when it is null, but only non-null data goes into the upload
        // list that getImgList returns.
        viewModel?.addPicture(data)
        if (data != null) {
            viewModel?.addUploadImage(data)
        }
    }

    private fun createItemCell(item: PicItem): RecyclerCell<*> {
        val cell = RecyclerCell<PicItem>()
        cell.setCellClass(UploadPicturesItemComp::class.java)
        cell.setData(item)
        cell.setActionListener2(object : UploadPicturesItemComp.ItemActionListener {
            override fun onItemDelete(picItem: PicItem?) {
                viewModel?.apply {
                    // This listener doesn't touch the grid. The selectedPicture observer below
                    // removes the tile and the list entry.
                    removePicture(picItem, picItem?.url)
                }
            }
        })
        return cell
    }

    fun createAddCell(): RecyclerCell<*> {
        val cell = RecyclerCell<String>()
        cell.setCellClass(UploadPicturesAddComp::class.java)
        cell.setData("")
        cell.setActionListener2(object : UploadPicturesAddComp.AddActionListener {

            override fun onAddClick() {
                // The tap is only announced on the PersonalME event, with an empty payload. The
                // chosen picture is not handled here.
                PersonalME.instance.addPictureClick().post("")
            }
        })
        return cell
    }

    fun clear() {
        viewModel?.reset()
        // Removing all cells also removes the add tile, so a fresh one is added. This brings the
        // grid back to the single add tile that initView sets up.
        mViewBinding.rvImgList.removeAllCells()
        mViewBinding.rvImgList.addCell(createAddCell())
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        viewModel?.apply {
            countLive.observe(lifecycleOwner) { type ->
                if (type == defaultPosition) {
                    viewModel?.picturesData?.let { list ->
                        val size = list.size
                        if (size == getMaxPictures()) {
                            // The list is full: the add cell at the last slot gives way to the new picture
                            mViewBinding.rvImgList.removeCell(5)
                            mViewBinding.rvImgList.addCell(createItemCell(list[size - 1]))
                        } else {
                            // Below the maximum, the add tile sits at index size - 1 once the new
                            // picture is in the list. Inserting there places the new tile just
                            // before it. For example, with 3 pictures the new tile goes to index 2
                            // and the add tile moves to 3.
                            mViewBinding.rvImgList.addCell(size - 1, createItemCell(list[size - 1]))
                        }
                    }
                }
            }
            selectedPicture
                .observe(lifecycleOwner) { picItem: PicItem? ->
                    viewModel?.let {
                        // count is taken before the removal to learn whether the list was full,
                        // which means the add tile is absent and must be added back.
                        val count = it.picturesData.size
                        // The cell index is looked up in picturesData, so the cell must be removed
                        // before the item leaves the list.
                        mViewBinding.rvImgList.removeCell(
                            it.picturesData.indexOf(picItem)
                        )
                        it.picturesData.remove(picItem)
                        if (count == it.getMaxPictures()) {
                            mViewBinding.rvImgList.addCell(createAddCell())
                        }
                    }
                }
        }
    }

    override fun setActionListener(actionListener: ActionListener2?) {
        mActionListener = actionListener
    }

    override fun getActionListener(): ActionListener2? {
        return mActionListener
    }

    override fun getNestRecyclerView(rv: View?): DzRecyclerView? {
        return super.getNestRecyclerView(rv)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    fun getImgList(): MutableList<String>? {
        return viewModel?.imgUploadList
    }

    interface ActionListener2 : ActionListener {
    }
}
