/*
 * Runs the search screen, switching among a home panel, a suggestion panel and a paged result
 * panel as the query changes. Typing sends suggestion requests, throttled to about one per second:
 * the first keystroke sends at once and starts a one-second timer that picks up later text.
 * Submitting by button, keyboard action, hint or an external title event goes through
 * requestSearch, which stops the timer and loads results. keyword, page, searchFrom,
 * lastSearchTime and skipNextTextChange are shared by the listeners, the timer and the LiveData
 * observers.
 */
package com.dz.business.search.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.event.vm.RequestCallback
import app.noop.R
import app.provider.DataProvider
import com.dz.business.base.demo.DemoMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.search.data.SearchAssociateBean
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.databinding.SearchActivityBinding
import com.dz.business.search.vm.SearchActivityVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import com.gyf.immersionbar.BarHide
import java.util.Timer
import java.util.TimerTask

/**
 * @desc 搜索页面面
 */
class SearchActivity : BaseActivity<SearchActivityBinding, SearchActivityVM>() {
    /**
     * Set only in initData, when the intent carries a non-empty search title; lets performSearch
     * fall back to the hint when the box is empty.
     */
    private var hasSearchHint: Boolean = false
    /**
     * A new Timer is built on every start because a cancelled Timer cannot be scheduled again.
     */
    private var timer: Timer? = null
    /**
     * Zero means no throttling window is open. cancelTimer resets it, so the next keystroke sends
     * at once and starts a fresh timer.
     */
    var lastSearchTime = 0L
    /**
     * Set just before a programmatic setText so afterTextChanged does not send a suggestion
     * request for text the code wrote itself.
     */
    var skipNextTextChange = false
    /**
     * Rewritten from the trimmed box text on every edit, and also set directly by the submit paths
     * before requestSearch reads it.
     */
    var keyword = ""
    /**
     * One-based result page. New searches reset it to 1, and showResultData moves it on only when
     * the server reports more results.
     */
    private var page = 1
    /**
     * Passed to loadResults. Nothing in this class changes it, so it stays 0.
     */
    var type: Int = 0
        private set

    private var searchFrom = ""
    /**
     * Lets a timer tick skip the text that was already sent for suggestions.
     */
    var lastRequestKeyword = ""
    /**
     * Counts timer ticks. Each edit resets it, so the timer stops after 20 idle ticks, about 20
     * seconds after the last keystroke.
     */
    var time = 0

    override fun createStatusComponent() =
        StatusComponent.create(this).bellow(mViewBinding.rlSearchTitle)
            .background(com.dz.foundation.ui.R.color.common_FFF8F8F8)
            .apply {
                mContentActionListener = (object : StatusComponent.ContentActionListener {
                    override fun onContentAction() {

                        // Tapping the status view hides the soft keyboard.
                        KeyboardUtils.hide(this@SearchActivity)
                    }
                })
            }

    override fun subscribeEvent(owner: LifecycleOwner, event: String) {
        super.subscribeEvent(owner, event)
        // loadSubtitle may return null, so this subscription is optional. Each non-null title is
        // written into the box and searched with its own source tag.
        DataProvider.createProvider().loadSubtitle()?.observeNamed(
            owner, event, Observer onTitle@{ title ->
                if (title == null) return@onTitle
                searchFrom = "rmss"
                searchWithKeyword(title)
            })

        DataProvider.createProvider().loadTitle().observeNamed(
            owner, event, Observer onTitle@{ title ->
                if (title == null) return@onTitle
                searchFrom = "lsss"
                searchWithKeyword(title)
            })

        // On this state event, the current keyword is searched again with the page as it stands;
        // nothing is sent when the keyword is empty.
        DataProvider.createProvider().observeState().observeNamed(
            owner, event
        ) {
            if (TextUtils.isEmpty(keyword).not()) {
                requestSearch()
            }
        }
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.homeLiveData.observe(owner, Observer { bean ->
            mViewBinding.compHome.bindSearchHome(bean)
        })


        mViewModel.associateLiveData.observe(owner, Observer { bean ->
            // 显示联想
            showAssociateData(bean)

        })

        mViewModel.resultLiveData.observe(owner, Observer { bean ->
            // 显示结果
            showResultData(bean)
        })
    }

    /**
     * Does nothing for a null bean. Otherwise it stamps the current keyword onto the bean, hides
     * results, shows suggestions and tracks whether any suggestions came back.
     */
    private fun showAssociateData(bean: SearchAssociateBean?) {
        bean?.apply {

            val suggestList = this.suggestVoList
            bean.keyWord = keyword
            mViewBinding.compResult.dismiss()
            mViewBinding.compAssociate.visibility = View.VISIBLE
            mViewBinding.compAssociate.bindAssociateData(this)

            mViewModel.trackSearch(suggestList.isEmpty().not(), searchFrom, keyword)
        }

    }


    private fun showResultData(bean: SearchResultBean?) {
        bean?.apply {
            // Gives the bean the page that was just requested before the counter moves on. For
            // example, page 1 with hasMore 1 stores 1 on the bean and leaves the activity at 2.
            // With hasMore 0 it stays at 1.
            this.page = this@SearchActivity.page

            val list = this.bookList
            // History and search tracking are recorded only for a fresh search, not for later
            // pages.
            if (page == 1) {
                mViewBinding.compHome.mViewModel?.addHistory(keyword)
                mViewBinding.compHome.mViewModel?.refreshHistory()

                mViewModel.trackSearch(list.isNullOrEmpty().not(), searchFrom, keyword)
            }
            if (page == 1) {
                mViewModel.trackAdClick("ssym", searchFrom, keyword)
            }
            bean.keyWord = keyword
            mViewBinding.compAssociate.setVisibility(View.GONE)
            mViewBinding.compResult.show()
            mViewBinding.compResult.bindResultData(this)
            if (bean.hasMore == 1)
                this@SearchActivity.page += 1
        }

    }

    /**
     * Trimmed, so text made only of spaces counts as empty everywhere it is used.
     */
    private val inputText: String
        get() = mViewBinding.editSearch.text.toString().trim()


    private val hintText: String
        get() = mViewBinding.editSearch.hint.toString().trim()

    /**
     * Goes back to the home view. Home data is loaded if it never arrived. Cells are cleared at
     * once, and the panels are hidden 100 ms later through TaskManager.
     */
    private fun resetSearchPanels() {
        if (mViewModel.homeLiveData.value == null) {
            mViewModel.loadHome()
        } else {
            mViewModel.statusComponent.showCustom().submit()
        }
        if (mViewBinding.compAssociate.getVisibility() == View.VISIBLE) {
            mViewBinding.compAssociate.removeAllCells()
            TaskManager.postDelayed(100) {
                mViewBinding.compAssociate.setVisibility(View.GONE)
            }
        }
        if (mViewBinding.compResult.isShowing()) {
            mViewBinding.compResult.removeAllCells()
            TaskManager.postDelayed(100) {
                mViewBinding.compResult.dismiss()
            }
        }
        mViewBinding.compHome.scrollToTop()
    }

    /**
     * 启动定时器
     */
    private fun startSearchTimer() {
        timer = Timer().apply {
            // Starts after 1000 ms and repeats every 1000 ms on the timer's own thread. The body
            // moves to the UI thread because it reads the EditText and may start a request.
            schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        if (time >= 20) {
                            // 达到 20 次，停止定时器
                            cancelTimer()
                        } else {
                            val key = inputText
                            // 如果输入不为空且与上次请求不同，执行联想搜索
                            if (TextUtils.isEmpty(key).not() && lastSearchTime > 0L && lastRequestKeyword != key) {
                                Logger.d("SearchActivity", "计时器发送请求==$keyword")
                                searchOnInput(key)
                            }
                        }
                        // Also counts the tick that cancels the timer.
                        time++
                    }
                }
            }, 1000, 1000)

        }
    }


    override fun onPause() {
        super.onPause()
        // Closing the window here means typing after resume sends at once and starts a new timer.
        cancelTimer()
    }

    override fun handleBackPressed() {
        KeyboardUtils.hide(this)
        // Clearing the text first fires afterTextChanged, which brings back the home panel.
        // Default back handling runs only when the box is already empty.
        if (TextUtils.isEmpty(inputText).not()){
            mViewBinding.editSearch.setText("")
        } else {
            super.handleBackPressed()
        }

    }

    /**
     * 取消定时器
     */
    private fun cancelTimer() {
        Logger.d("SearchActivity", "取消定时器==")
        lastSearchTime = 0L
        timer?.cancel()
    }

    override fun initData() {
        title = "搜索"

        mViewModel.loadHome()
        mViewModel.intent?.searchTitle?.apply {
            if (!TextUtils.isEmpty(this)) {
                mViewBinding.editSearch.hint = this
                hasSearchHint = true
            }
        }
        mViewBinding.editSearch.requestFocus()
    }

    /**
     * Typed text wins. With an empty box and a hint, the hint is written in with the skip flag
     * set, so no suggestion request is sent. With neither, keyword is not set here and
     * requestSearch refuses it when it is empty.
     */
    private fun performSearch() {
        page = 1
        val input = inputText
        if (input.isNotEmpty()) {
            keyword = input
            searchFrom = "cgss"
        } else if (hasSearchHint) {
            hintText.trim().takeIf { it.isNotEmpty() }?.let {
                skipNextTextChange = true
                mViewBinding.editSearch.setText(it)
                mViewBinding.editSearch.setSelection(mViewBinding.editSearch.text.length)
                keyword = it
                searchFrom = "默认推荐搜索"
            }
        }
        requestSearch()
    }


    override fun initListener() {
        // Behaves like handleBackPressed, except that an empty box finishes the activity directly.
        setClickListener(mViewBinding.ivBack) {
            KeyboardUtils.hide(this)
            keyword = inputText
            if (TextUtils.isEmpty(keyword).not()) {
                mViewBinding.editSearch.setText("")
            } else
                finish()
        }

        setClickListener(mViewBinding.ivDelete) {
            mViewBinding.editSearch.setText("")
            KeyboardUtils.show(this, mViewBinding.editSearch)
        }

        // Shared by the button, which ignores taps within 1000 ms of the last, and by the keyboard
        // search action.
        val onSearch: (View) -> Unit = {
            performSearch()
        }
        setDelayClickListener(mViewBinding.tvSearch, 1000L, onSearch)

        mViewBinding.editSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch(v)
                true
            } else {
                false
            }
        }

        mViewBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Worked example: "a" at 0 s sends at once and starts the timer. "ab" at 0.4 s is
            // inside the one-second window and is dropped, then the tick at 1 s sends it. "abc" at
            // 1.5 s is 0.5 s after that send and is dropped, then the tick at 2 s sends it.
            override fun afterTextChanged(s: Editable) {
                keyword = inputText
                if (TextUtils.isEmpty(keyword).not()) {
                    mViewBinding.ivDelete.visibility = View.VISIBLE

                    // Checked after the delete icon is shown, so programmatically filled text
                    // still gets the icon.
                    if (skipNextTextChange) {
                        skipNextTextChange = false
                        return
                    }
                    // Reset even when the edit is dropped below, which keeps the timer alive while
                    // the user keeps typing.
                    time = 0
                    // 计算与上次请求的时间间隔
                    if (lastSearchTime == 0L) {
                        // 第一次输入，直接发送请求
                        searchOnInput(keyword)
                        startSearchTimer()
                    } else {
                        val currentTime = System.currentTimeMillis()
                        // 如果距离上次请求时间超过 1 秒，立即发送请求
                        if (currentTime - lastSearchTime > 1000) {
                            searchOnInput(keyword)
                        } else {
                            return
                        }
                    }
                } else {
                    // An emptied box closes the window, returns to home and hides the delete icon.
                    cancelTimer()
                    resetSearchPanels()
                    mViewBinding.ivDelete.visibility = View.GONE
                }
            }
        })

        mViewModel.bindView(this, object : RequestCallback {
            override fun onRetry() {
                mViewModel.statusComponent.showCustom().submit()
            }

            override fun onLoading(isLoading: Boolean) {
                if (!isLoading) {
                    mViewModel.statusComponent.showLoading().submit()
                    // Called with false, this shows the loading status and clears any result cells
                    // on screen.
                    if (mViewBinding.compResult.isShowing()) mViewBinding.compResult.removeAllCells()
                }
            }

            override fun onError(exception: RequestException, defaultHandler: Boolean) {
                // With the default handler the error only shows as a toast. Otherwise the keyword
                // goes into history and the error is shown over the result panel. In both cases
                // the result panel is told about the failure.
                if (defaultHandler) {
                    ToastUtils.showNonEmpty(exception.message)
                } else {
                    mViewBinding.compHome.mViewModel?.addHistory(keyword)
                    mViewBinding.compHome.mViewModel?.refreshHistory()
                    mViewBinding.compAssociate.setVisibility(View.GONE)
                    mViewBinding.compResult.show()
                    mViewModel.statusComponent.showError(exception).submit()
                }
                mViewBinding.compResult.onRequestError()
            }
        })

        mViewBinding.tvSearch.setOnLongClickListener {
            // In debug builds only, a long press with one fixed keyword opens the demo action
            // list. Otherwise the press is not consumed.
            if (Logger.isDebug() && keyword == "dztest123") {
                DemoMR.instance().actionList().start()
                return@setOnLongClickListener true
            }
            return@setOnLongClickListener false
        }

        mViewBinding.compResult.setOnClickListener(null)

        mViewBinding.compAssociate.setOnClickListener(null)
    }

    override fun initView() {
        mViewModel.intent?.let {
            // The search is posted 50 ms later on the root view instead of running directly from
            // initView.
            if (it.searchSkip == true) {
                mViewBinding.root.postDelayed({
                    performSearch()
                }, 50)
            }
        }
    }

    private fun requestSearch() {
        // The timer is stopped first because a later tick would show suggestions, and
        // showAssociateData dismisses the result panel.
        cancelTimer()
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showSystemToast(this, "搜索内容不能为空")
            return
        }
        KeyboardUtils.hide(this)
        mViewModel.loadResults(keyword, page, type)
    }

    private fun searchOnInput(keyword: String) {
        // Records when and what was sent. afterTextChanged uses this for throttling and the timer
        // uses it to skip repeats.
        searchFrom = "lxss"
        mViewModel.loadAssociate(keyword)
        lastSearchTime = System.currentTimeMillis()
        lastRequestKeyword = keyword
    }

    /**
     * 控制搜索框状态 搜索
     */
    private fun searchWithKeyword(input: String) {
        // The skip flag keeps the setText below from sending a suggestion request. The search then
        // starts from page 1 with the given text.
        skipNextTextChange = true
        mViewBinding.editSearch.setText(input)
        mViewBinding.editSearch.setSelection(mViewBinding.editSearch.text.length)
        mViewBinding.editSearch.requestFocus()
        page = 1
        keyword = input
        requestSearch()
    }


    override fun setupStatusBar() {

        // Icons and status-bar text are dark in day mode and light in night mode.
        immersionBar.statusBarColor(R.color.common_bg_FFFFFFFF)
            .navigationBarColor(com.dz.foundation.ui.R.color.common_card_FFFFFFFF).run {
                navigationBarDarkIcon(DeviceUtils.isNightMode(this@SearchActivity).not())
                    .statusBarDarkFont(DeviceUtils.isNightMode(this@SearchActivity).not())
                    .fitsSystemWindows(true).hideBar(BarHide.FLAG_SHOW_BAR).init()
            }
    }

    companion object

}
