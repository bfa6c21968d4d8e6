// Stand-in for android.arch.lifecycle.LiveData (lifecycle 1.1.1, not served): a value observed while its owners are
// started; the members the support library's LoaderManager calls.
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private final Map<Observer<T>, LifecycleOwner> mObservers = new LinkedHashMap<>();
    private T mData;
    private int mActiveCount;

    @SuppressWarnings("unchecked")
    public void observe(final LifecycleOwner owner, final Observer<T> observer) {
        // An observer that is already present is skipped quietly here, even under another owner,
        // where LiveData throws IllegalArgumentException. No call in this stub checks for the main
        // thread, whereas LiveData's observe and setValue do.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || mObservers.containsKey(observer)) return;
        mObservers.put(observer, owner);
        owner.getLifecycle().addObserver(new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) removeObserver(observer);
                else if (isActive(owner) && mData != null) observer.onChanged(mData);
                countActive();
            }
        });
        countActive();
    }

    public void removeObserver(Observer<T> observer) {
        mObservers.remove(observer);
        countActive();
    }

    protected void setValue(T value) {
        mData = value;
        for (Map.Entry<Observer<T>, LifecycleOwner> entry : new LinkedHashMap<>(mObservers).entrySet())
            if (isActive(entry.getValue())) entry.getKey().onChanged(value);
    }

    protected void postValue(final T value) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setValue(value);
            }
        });
    }

    public T getValue() {
        return mData;
    }

    public boolean hasActiveObservers() {
        return mActiveCount > 0;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    private static boolean isActive(LifecycleOwner owner) {
        return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private void countActive() {
        int count = 0;
        for (LifecycleOwner owner : mObservers.values()) if (isActive(owner)) count++;
        if (mActiveCount == 0 && count > 0) onActive();
        else if (mActiveCount > 0 && count == 0) onInactive();
        mActiveCount = count;
    }
}
