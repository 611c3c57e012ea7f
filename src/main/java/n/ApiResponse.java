package n;

/**
 * The outcome of one self-checkout service call as ApiCall hands it to its listener: the body
 * (getBody()) of a successful answer, or the error (getError()): the failure, or an HttpException carrying a
 * refused answer's code.
 */
public class ApiResponse<T> {

    private final T body;
    private final Throwable error;

    public ApiResponse(T body, Throwable error) {
        this.body = body;
        this.error = error;
    }

    public T getBody() {
        return body;
    }

    public Throwable getError() {
        return error;
    }
}
