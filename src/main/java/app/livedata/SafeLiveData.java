/*
 * Extends MutableLiveData so that observers wrapped by ActiveObserver only hear values set after
 * they register, while PlainObserver passes every change through, including the value already
 * held. Wrappers carry an optional tag that removeByTag matches by reading the LiveData observer
 * map through reflection. The valueSet flag records whether setValue was used, which
 * LiveDataProxyFactory checks before evicting an instance.
 */
package app.livedata;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.util.Map;

public class SafeLiveData<T> extends MutableLiveData<T> implements ObservableLiveDataApi<T> {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by setValue; setValueInternal updates the value without marking it, so the instance
     * can still be evicted when unobserved.
     */
    public boolean valueSet = false;
    public Field versionField;
    public boolean isValueSet() {
        return valueSet;
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Each call registers a fresh wrapper, so the same observer passed twice is registered
        // twice rather than rejected as a duplicate.
        super.observe(owner, new ActiveObserver<>(observer));
    }

    /**
     * Reads the version field mVersion of LiveData by reflection; the Field is cached after the first
     * lookup, and any failure returns -1.
     */
    public int getVersion() {
        try {
            if (versionField == null) {
                versionField = LiveData.class.getDeclaredField("mVersion");
                versionField.setAccessible(true);
            }
            // Returns the counter LiveData bumps on each setValue; returns -1 when reflection
            // fails.
            return (int) versionField.get(this);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void observeNamed(LifecycleOwner owner, String tag, Observer<? super T> observer) {
        super.observe(owner, new ActiveObserver<>(observer, tag));
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        super.observeForever(new ActiveObserver<>(observer));
    }

    @Override
    public void setValue(T value) {
        valueSet = true;
        setValueInternal(value);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        super.removeObserver(observer);
    }

    @Override
    public void setValueInternal(T value) {
        super.setValue(value);
    }

    @Override
    public void observeWithTag(LifecycleOwner owner, String tag, Observer<T> observer) {
        // PlainObserver has no version check, so it also receives the value already held when it
        // becomes active.
        super.observe(owner, new PlainObserver<T>(observer, tag));
    }

    public void removeByTag(String tag) {
        try {
            Field mapf = LiveData.class.getDeclaredField("mObservers");
            mapf.setAccessible(true);
            // mObservers is keyed by the registered observers; only BaseObserver keys carry a tag,
            // so raw observers are never removed here. Failures are printed and swallowed.
            for (Map.Entry entry : (Iterable<Map.Entry>) (androidx.arch.core.internal.SafeIterableMap) mapf.get(this)) {
                Object observer = entry.getKey();
                if (observer instanceof SafeLiveData.BaseObserver) {
                    if (TextUtils.equals(((SafeLiveData.BaseObserver) observer).getTag(), tag)) {
                        this.removeObserver((Observer) observer);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void observeForeverNamed(String tag, Observer<? super T> observer) {
        super.observeForever(new ActiveObserver<>(observer, tag));
    }

    public abstract class BaseObserver<T> implements Observer<T> {
        public Observer<T> observer;
        public String tag;

        public BaseObserver(Observer<T> observer, String tag) {
            this.observer = observer;
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    public class PlainObserver<T> extends BaseObserver<T> {
        public PlainObserver(Observer<T> observer, String tag) {
            super(observer, tag);
        }

        @Override
        public void onChanged(T t) {
            observer.onChanged(t);
        }
    }

    /**
     * observer观察者只能响应在其设置之后的数据
     */
    public class ActiveObserver<T> extends BaseObserver<T> {

        /**
         * Captured when the wrapper is built, before registration. For example, at version 3 the
         * redelivery of that held value is skipped, and the next setValue (version 4) gets
         * through.
         */
        public int initialVersion = getVersion();

        public ActiveObserver(Observer<T> observer) {
            this(observer, "");
        }

        public ActiveObserver(Observer<T> observer, String tag) {
            super(observer, tag);
        }

        @Override
        public void onChanged(T t) {
            if (getVersion() <= initialVersion) {
                return;
            }
            observer.onChanged(t);
        }
    }
}
