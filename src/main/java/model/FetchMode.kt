package model

/**
 * Fetch modes with their API names; PARTIAL is the only one.
 */
enum class FetchMode(val apiName: String){
    PARTIAL("partial");
}
