/*
 * Sends each TaskResult, together with both handlers, to the static dispatchResult of the host
 * class chosen by kind. This lets one observer class serve three base screens.
 */
package observers;

import androidx.lifecycle.Observer;

import com.solroto.base.vm.VMActivity;
import com.solroto.base.vm.VMDialogFragment;
import com.solroto.base.vm.VMFragment;

import kotlin.jvm.functions.Function1;

import tasks.TaskResult;

// LiveData observer of a TaskResult for VMActivity (kind 0), VMDialogFragment (1) and VMFragment (2)
public final class ResultObserverAdapter implements Observer<TaskResult> {
    public final Function1 valueHandler;
    public final Function1 errorHandler;
    public final int kind;

    public ResultObserverAdapter(Function1 valueHandler, Function1 errorHandler, int kind) {
        this.valueHandler = valueHandler;
        this.errorHandler = errorHandler;
        this.kind = kind;
    }

    @Override
    public void onChanged(TaskResult result) {
        // Any kind other than 0 or 1 goes to VMFragment.
        if (kind == 0) {
            VMActivity.dispatchResult(valueHandler, errorHandler, result);
        } else if (kind == 1) {
            VMDialogFragment.dispatchResult(valueHandler, errorHandler, result);
        } else {
            VMFragment.dispatchResult(valueHandler, errorHandler, result);
        }
    }
}
