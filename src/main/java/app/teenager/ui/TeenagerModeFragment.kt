/*
 * Shows the teenager-mode component as a full page. initView places the component below the status
 * bar, gives it the close-teenager-mode text and hides its back control. initListener then
 * attaches a listener whose confirm action opens the password flow that turns teenager mode off.
 */
package app.teenager.ui

import app.resource.R
import app.teenager.data.TeenagerModeCompData
import app.ui.base.BaseFragment
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.teenager.databinding.TeenagerFragmentBinding
import com.dz.business.teenager.ui.compoment.TeenagerModeComp
import com.dz.business.teenager.vm.TeenagerModeFragmentVM
import com.dz.foundation.base.utils.BarUtils

class TeenagerModeFragment : BaseFragment<TeenagerFragmentBinding, TeenagerModeFragmentVM>() {

    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.teenagerMode.mActionListener = TeenagerModeListener()
    }

    override fun initView() {
        mViewBinding.run {

            // The top padding equals the status bar height, so the content starts below the bar.
            root.setPadding(
                0, BarUtils.instance.getStatusBarHeight(requireContext()), 0, 0
            )

            teenagerMode.bindData(
                TeenagerModeCompData(
                    getString(R.string.teenager_close_teenager_mode),
                    true
                )
            )

            // The back control is hidden, which is why TeenagerModeListener.onBack does nothing.
            teenagerMode.hideBack()
        }
    }

    class TeenagerModeListener : TeenagerModeComp.ActionListener {
        override fun onBack() {

        }

        override fun onDetermine() {
            // The type is set before start(), so the password page opens in turn-off mode and not
            // in set-password mode.
            TeenagerMR.get().teenagerSetPassword().apply {
                type = TeenagerPasswordIntent.TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE
            }.start()
        }

    }


}
