package reflect.impl;

import base.FunctionType;

public interface ArityFunction<R> extends FunctionType<R> {

    /**
     * Returns the function arity.
     *
     * @return the arity
     */
    public int getArity();
}
