/*
 * Declares the observing and value contract SafeLiveData implements: lifecycle-bound observing
 * with or without a tag, tagged forever observing, and two separate value setters.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface ObservableLiveDataApi<T> {

    void observe(LifecycleOwner owner, Observer<? super T> observer);

    void observeNamed(LifecycleOwner owner, String tag, Observer<? super T> observer);

    T getValue();

    void setValue(T value);

    void setValueInternal(T value);

    void observeWithTag(LifecycleOwner owner, String tag, Observer<T> observer);

    void observeForeverNamed(String tag, Observer<? super T> observer);
}
