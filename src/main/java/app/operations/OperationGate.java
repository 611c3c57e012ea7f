/*
 * Gates operation batches by execution state: a non-empty list may start only from IDLE and may
 * execute only while EXECUTING.
 */
package app.operations;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OperationGate implements OperationPolicy {

    @Override
    public boolean canStart(OperationTypes.ExecutionState state,
                            List<? extends OperationTypes.Operation> operations) {
        // Kotlin's non-null checks throw on a null argument before the state is compared.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(operations, "operations");
        // An empty list always yields false, whatever the state.
        return state == OperationTypes.ExecutionState.IDLE && !operations.isEmpty();
    }

    @Override
    public boolean canExecute(OperationTypes.ExecutionState state,
                              List<? extends OperationTypes.Operation> operations) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(operations, "operations");
        return state == OperationTypes.ExecutionState.EXECUTING && !operations.isEmpty();
    }
}
