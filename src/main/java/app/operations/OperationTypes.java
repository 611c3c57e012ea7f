package app.operations;

/**
 * The execution states and the operation type that an OperationPolicy decides on.
 */
public final class OperationTypes {

    public enum ExecutionState {
        IDLE,
        EXECUTING
    }

    public interface Operation {
    }
}
