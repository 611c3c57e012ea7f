/*
 * Home screen contract: load data by key and optional page, refresh, retry, show errors.
 */
package navigation

interface HomeScreen {
    fun getHomeScreenData(key: String?, page: Int? = null)
    fun setRefreshing(res: Boolean?)
    fun preload()
    fun onRetry()
    fun hideLoading()
    fun showError()
}
