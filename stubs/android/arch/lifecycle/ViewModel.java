// Stand-in for android.arch.lifecycle.ViewModel (lifecycle 1.1.1, not served): what the support library calls.
package android.arch.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}
