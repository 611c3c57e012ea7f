package app.cache3

import com.google.gson.reflect.TypeToken
/**
 * Callers go through these members with plain String keys.
 */
interface ObjectCache{


    fun getValidKey(input:Any):String


    fun saveObjectToCache(key:String,value:Any):Boolean


    /**
     * The caller picks the result type through responseModel, and the signature allows a null
     * result.
     */
    fun <T> getObjectFromCache(key: String,responseModel:TypeToken<T>):T?

    //cache exists, object deleted, return true else false
    fun removeObjectFromCache(key: String):Boolean

    fun doesObjectExist(key:String):Boolean

}
