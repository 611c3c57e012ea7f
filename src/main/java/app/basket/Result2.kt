package app.basket

// Define a sealed class to represent the result and error state
sealed class Result2<out T> {

    // Success state with the retrieved data of generic type T
    data class Success<out T : Any>(val data: T) : Result2<T>()

    // Error state containing an exception to handle errors
    data class Error(val exception: Exception) : Result2<Nothing>()

    // Loading state to indicate the operation is in progress
    object Loading : Result2<Nothing>()
}
