package model

/**
 * Stages of a load, from DEFAULT through LOADING to a final outcome.
 */
enum class LoadState {
    DEFAULT,
    LOADING,
    SUCCESS,
    FAILED,
    UNAVAILABLE;
}
