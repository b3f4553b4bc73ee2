/*
 * Base ViewModel that carries page identity (pageId, routeName, pageTag) and a parameter map, and
 * can tear itself down by reflection. clearViewModel is the entry point: it runs ViewModel's
 * internal clear, re-binds events for EventHost subclasses, then calls clearObservers.
 * clearObservers scans this class's own declared fields for LiveData and passes each one to
 * removeObservers, which detaches every registered observer.
 */
package com.dz.business.base.vm

import android.annotation.SuppressLint
import android.app.Activity
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.event.vm.EventHost
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger

abstract class BaseVM : ViewModel() {

    var pageId: String = ""
    var routeName: String = ""
    var pageTag: String = ""

    val params = HashMap<String , Any>()

    /**
     * Looked up again on every read by finding pageTag in ActivityStack, so it follows changes to
     * pageTag and no Activity is held by the model.
     */
    val activity: Activity? get() {
        return ActivityStack.instance.findActivity(pageTag)
    }


    //移除对liveData的所有订阅者
    @SuppressLint("RestrictedApi")
    fun removeObservers(liveData: LiveData<*>) {
        try {
            val liveDataClass = LiveData::class.java
            // Observers live in LiveData's private mObservers map, which has no public accessor;
            // any reflection failure goes to the catch below and leaves the observers attached.
            val field = liveDataClass.getDeclaredField("mObservers")
            field.isAccessible = true
            val liveDataObj = field.get(liveData)
            val mapObj = liveDataObj as SafeIterableMap<*, *>
            val iterator = mapObj.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                val observer = entry.key
                if (observer is Observer<*>) {
                    Logger.instance.logE("BaseVM", "removeObserversFromLiveData  liveData =$liveData")
                    liveData.removeObserver(observer as Observer<Any>)

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //移除viewModel所有liveData的订阅者
    fun clearObservers(viewModel: ViewModel) {
        try {
            Logger.instance.logE("BaseVM", "clearAllObservers  viewModel =$viewModel")
            // declaredFields covers only the runtime class itself, so LiveData fields declared in
            // a superclass are not reached.
            val declaredFields = viewModel.javaClass.declaredFields
            for (field in declaredFields) {
                field.isAccessible = true
                val fieldObj = field[viewModel]
                val  ld = fieldObj as? LiveData<*>
                if (ld != null) {
                    Logger.instance.logE("BaseVM", "clearAllObservers  liveData =${field.name}")
                    removeObservers(ld)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //viewModel销毁方法
    fun clearViewModel(){
        try {
            // Calls ViewModel's internal clear method by its compiled name; if that name is not
            // found, the lookup throws and the event re-binding and observer clearing below are
            // skipped.
            val declaredMethod = ViewModel::class.java.getDeclaredMethod("clear\$lifecycle_viewmodel_release")
            declaredMethod.isAccessible = true
            declaredMethod.invoke(this)

            //重新绑定事件
            if(this is EventHost<*>){
                bindEvents()
            }

            clearObservers(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
