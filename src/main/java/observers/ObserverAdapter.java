package observers;

import androidx.lifecycle.Observer;

import com.solroto.base.vm.VMActivity;
import com.solroto.base.vm.VMFragment;

import kotlin.jvm.functions.Function1;

// LiveData observer of VMActivity (kind 0) and VMFragment (kind 1): hands each value to the handler
public final class ObserverAdapter implements Observer<Object> {
    public final Function1 handler;
    public final int kind;

    public ObserverAdapter(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            VMActivity.dispatchValue(handler, value);
        } else {
            VMFragment.dispatchValue(handler, value);
        }
    }
}
