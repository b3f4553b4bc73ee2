/*
 * Hands out dynamic proxies for DataSource2 sub-interfaces in which every method call returns a
 * SafeLiveData, cached per interface and method name in one static map shared by all proxies.
 * ProxyHandler fills the cache lazily on the first call. Two proxies of the same interface, or two
 * calls with different arguments, therefore get the same instance. removeByOwner and removeByTag
 * are the only pruning paths: they detach observers, drop entries left with no observers and no
 * value set through setValue, and remove an interface's map once it is empty.
 */
package app.livedata;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LiveDataProxyFactory {

    /**
     * Keyed by interface, then by method name; a plain HashMap with no locking, read and written
     * by every proxy and by both removal methods.
     */
    public static HashMap<Class<? extends DataSource2>, HashMap<String, SafeLiveData>> proxyCache = new HashMap<>();

    public static HashMap getProxyCache() {
        return proxyCache;
    }

    /**
     * Detaches the owner from every cached live data, then evicts entries that have no observers and
     * no value was ever set through setValue.
     */
    public static void removeByOwner(LifecycleOwner owner){
        // Entries given a value through setValue are kept even with no observers, so a later proxy
        // call still returns the instance holding that value; exceptions are printed and
        // swallowed.
        try {
            if(proxyCache == null || proxyCache.size() == 0) return;
            Iterator<Map.Entry<Class<? extends DataSource2>, HashMap<String, SafeLiveData>>> mapit = proxyCache.entrySet().iterator();
            while (mapit.hasNext()) {
                Map.Entry<Class<? extends DataSource2>, HashMap<String, SafeLiveData>> mapEntry = mapit.next();
                HashMap<String, SafeLiveData> protocolCache = mapEntry.getValue();
                if (protocolCache == null || protocolCache.size() == 0) continue;
                Iterator<Map.Entry<String, SafeLiveData>> methodit = protocolCache.entrySet().iterator();
                while (methodit.hasNext()) {
                    SafeLiveData liveData = methodit.next().getValue();
                    // Only observers registered with this owner are removed; observeForever
                    // registrations stay and keep the entry alive.
                    liveData.removeObservers(owner);
                    if(!liveData.hasObservers() && !liveData.isValueSet()){
                        // 没有任何监听者了 清理掉
                        methodit.remove();

                        if(protocolCache.size() == 0) {
                            // protocolCache为空了
                            mapit.remove();
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 根据指定的tag清理掉观察者
     * @param tag
     */
    public static void removeByTag(String tag) {
        try {
            if(TextUtils.isEmpty(tag) || proxyCache == null || proxyCache.size() == 0) return;
            Iterator<Map.Entry<Class<? extends DataSource2>, HashMap<String, SafeLiveData>>> mapit = proxyCache.entrySet().iterator();
            while (mapit.hasNext()) {
                Map.Entry<Class<? extends DataSource2>, HashMap<String, SafeLiveData>> mapEntry = mapit.next();
                HashMap<String, SafeLiveData> protocolCache = mapEntry.getValue();
                if (protocolCache == null || protocolCache.size() == 0) continue;
                Iterator<Map.Entry<String, SafeLiveData>> methodit = protocolCache.entrySet().iterator();
                while (methodit.hasNext()) {
                    SafeLiveData liveData = methodit.next().getValue();
                    // Removes every wrapped observer whose tag matches, whatever its owner;
                    // untagged observe calls carry an empty tag, which the isEmpty guard above
                    // keeps from ever being matched.
                    liveData.removeByTag(tag);
                    if(!liveData.hasObservers() && !liveData.isValueSet()){
                        // 没有任何监听者了 清理掉
                        methodit.remove();

                        if(protocolCache.size() == 0) {
                            // protocolCache为空了
                            mapit.remove();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T extends DataSource2> T createProxy(Class<T> serviceInterface) {
        ProxyHandler handler = new ProxyHandler(serviceInterface);
        // Proxies are built with this class's loader; the declared return type of each interface
        // method must accept a SafeLiveData, or the proxy throws ClassCastException at the call.
        T proxy = (T) Proxy.newProxyInstance(LiveDataProxyFactory.class.getClassLoader(), new Class[]{serviceInterface}, handler);
        return proxy;
    }

    /**
     * Same as createProxy; each call makes a new proxy, but the live data lives in the shared
     * cache.
     */
    public static <T extends DataSource2> T of(Class<T> serviceInterface) {
        return createProxy(serviceInterface);
    }

    public static class ProxyHandler implements InvocationHandler {

        public Class<? extends DataSource2> serviceInterface;

        public ProxyHandler(Class<? extends DataSource2> serviceInterface) {
            this.serviceInterface = serviceInterface;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String methodNanme = method.getName();

            // Proxy routes only equals, hashCode and toString from Object here; they are answered
            // by identity, so they never create cache entries.
            if (method.getDeclaringClass() == Object.class) {
                if ("equals".equals(methodNanme)) {
                    return args != null && args.length == 1 && proxy == args[0];
                }
                if ("hashCode".equals(methodNanme)) {
                    return System.identityHashCode(proxy);
                }
                if ("toString".equals(methodNanme)) {
                    return serviceInterface.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                }
            }

            HashMap<String, SafeLiveData> protocolCache = (HashMap<String, SafeLiveData>) LiveDataProxyFactory.getProxyCache().get(serviceInterface);

            if(protocolCache == null) {
                protocolCache = new HashMap<>();
                LiveDataProxyFactory.getProxyCache().put(serviceInterface, protocolCache);
            }

            // Arguments are ignored: overloads and calls with different arguments share one
            // SafeLiveData keyed by the bare method name.
            SafeLiveData liveData = protocolCache.get(methodNanme);
            if(liveData == null) {
                liveData = new SafeLiveData();
                protocolCache.put(methodNanme, liveData);
            }
            return liveData;
        }
    }
}
