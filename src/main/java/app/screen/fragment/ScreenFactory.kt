/*
 * Declares a data source whose instances come from LiveDataProxyFactory and expose one observable
 * key.
 */
package app.screen.fragment

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi

interface ScreenFactory : DataSource2 {

    /**
     * 通过代理工厂创建接口实例
     */
    companion object Instance {
        fun create(): ScreenFactory {
            // Each call asks the factory for a proxy of this interface. The cast throws
            // ClassCastException if the result does not implement ScreenFactory.
            return LiveDataProxyFactory
                .createProxy(ScreenFactory::class.java) as ScreenFactory
        }
    }

    fun getKey(): ObservableLiveDataApi<Any>
}
