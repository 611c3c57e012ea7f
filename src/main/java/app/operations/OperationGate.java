package app.operations;

import cv.v_2;

import java.util.List;

/**
 * Allows work only from the right state and only when there are operations; an empty list always
 * answers false.
 */
public final class OperationGate implements OperationPolicy {

    @Override
    public boolean canStart(OperationTypes.ExecutionState state,
                            List<? extends OperationTypes.Operation> operations) {
        v_2.i(state, "state");
        v_2.i(operations, "operations");
        // Starting requires the IDLE state.
        return state == OperationTypes.ExecutionState.IDLE && !operations.isEmpty();
    }

    @Override
    public boolean canExecute(OperationTypes.ExecutionState state,
                              List<? extends OperationTypes.Operation> operations) {
        v_2.i(state, "state");
        v_2.i(operations, "operations");
        // Execution requires the EXECUTING state.
        return state == OperationTypes.ExecutionState.EXECUTING && !operations.isEmpty();
    }
}
