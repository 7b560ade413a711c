package observers;

import androidx.lifecycle.Observer;

import com.solroto.base.vm.VMDialogFragment;

import kotlin.jvm.functions.Function1;

// LiveData observer of VMDialogFragment: hands each value to the handler
public final class LoadingObserver implements Observer<Object> {
    public final Function1 handler;

    public LoadingObserver(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Object value) {
        VMDialogFragment.dispatchValue(handler, value);
    }
}
