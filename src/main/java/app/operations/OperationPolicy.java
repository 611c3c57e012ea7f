/*
 * Contract for deciding whether a list of operations may start or execute, given the current
 * execution state.
 */
package app.operations;

import java.util.List;

public interface OperationPolicy {
    public boolean canStart(OperationTypes.ExecutionState state, List<? extends OperationTypes.Operation> operations);
    public boolean canExecute(OperationTypes.ExecutionState state, List<? extends OperationTypes.Operation> operations);
}
