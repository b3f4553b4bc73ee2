/*
 * Shows the detail introduction as a list: one header cell holding the whole detail with spanCount
 * 3, followed by cells built from readDetailBookVos when that list has entries. The detail is read
 * once from the activity-shared VideoDetailVM in initData, so initView renders that snapshot and
 * adds nothing when it is null.
 */
package app.detail.ui

import app.common.ComponentListUtils
import app.common.NullSafeUtils
import app.common.getViewModel
import app.ui.base.BaseFragment
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.databinding.DetailFragmentVideoDetailIntroBinding
import com.dz.business.detail.ui.component.VideoDetailIntroBookComp
import com.dz.business.detail.ui.component.VideoDetailIntroHeaderComp
import com.dz.business.detail.vm.VideoDetailVM
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 *  本剧简介Fragment
 */
class IntroFragment : BaseFragment<DetailFragmentVideoDetailIntroBinding, VideoDetailVM>() {
    private var detail: Rep1304?=null
    override fun initData() {
        pageTitle="简介"
        arguments?.let{
            // Same param_uid keyed lookup as the chapter picker, so both share one view model.
            viewModel=requireActivity().getViewModel(it.getString("param_uid", ""),VideoDetailVM::class.java)
            detail= viewModel.detailLiveData.value
        }
    }

    override fun initView() {
        detail?.let{
            viewBinding.rv.addCell(RecyclerCell<Rep1304>().apply {
                cellClass = VideoDetailIntroHeaderComp::class.java
                data = it
                spanCount = 3
            })
            val books = it.readDetailBookVos
            if (!books.isNullOrEmpty()){
                viewBinding.rv.addCells(ComponentListUtils.buildItemList(VideoDetailIntroBookComp::class.java, books))
            }

        }
    }

    override fun initListener() {
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // Reports the title set in initData on first resume.
        viewModel.reportPageTitle(NullSafeUtils.nonNullString(pageTitle))
    }
   companion object{

   }
}
