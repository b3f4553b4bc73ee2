package com.dz.business.web.data

import com.dz.business.base.data.bean.BaseBean
import java.io.Serializable

/**
 * Description:网络请求请求参数
 */
class TestRequest: BaseBean() {

    /**
     * 调用的哪个js方法
     */
    var module: String = "Network"
    /**
     * 调用js方法对应的动作
     */
    var action: String = "request"

    /**
     * 请求参数
     */
    var params: Serializable? = null

    /**
     * 回调方法名
     */
    var callback: String? = null
}
