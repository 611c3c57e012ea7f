package app.cache2

import cache2.ObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

/**
 * A class that implements core cache helper functionality
 */
open class BaseCache constructor(val cache:ObjectCache) {
    /**
     * Saves a model to the cache object
     * @param [model] is the model to be stored.
     */
    open fun <DB:BaseDBModel> saveModel(model:DB?):Boolean{
        // A null model writes nothing and returns false.
        if(model == null){
            return false
        }
        // Stamped before the write so the stored copy carries the timestamp.
        model.setTimeStamp()
        return  cache.saveObjectToCache(cache.getValidKey(model),model)
    }
    /**
     * Saves a model to the cache object with a custom [uuid]
     * @param [model] is the model to be stored.
     * @param [uuid] is the key to assign to the object for storage and retreival
     */
    open fun <DB:BaseDBModel> saveModelWithKey(uuid:String,model:DB?):Boolean{
        if(model == null){
            return false
        }
        // Unlike saveModel, no timestamp is set and the caller's key is used as is.
        return  cache.saveObjectToCache(uuid,model)
    }
    /**
     * Clears the [modelType] of a model from the cache
     *
     * ie clearModel(TypeToken.get(RewardsCatalogDBModel::class.java))
     */
    open fun <DB:BaseDBModel> clearModel(modelType: TypeToken<DB>?):Boolean{
        if(modelType == null){
            return false
        }
        // Removes only the entry keyed by the class name; entries saved under custom keys stay.
        return cache.removeObjectFromCache(modelType.getRawType().name)
    }
    /**
     * Returns the model stored in a object cache by passing the [modelType].
     *
     * ie getModel(TypeToken.get(RewardsCatalogDBModel::class.java))
     */
    open fun <DB:BaseDBModel> getModel(modelType:TypeToken<DB>?):DB?{
        if(modelType == null){
            return null
        }
        // Key is the raw type's fully qualified class name, the same key subclasses' hasCache
        // checks.
        return cache.getObjectFromCache(modelType.getRawType().name,modelType) as DB?
    }
    /**
     * Returns the models from the key as [modelType]
     *
     * ie getModelByKey(key, TypeToken.get(RewardsCatalogDBModel::class.java))
     */
    open fun <DB:BaseDBModel> getModelByKey(key:String?,modelType:TypeToken<DB>?):DB?{
        if(key == null || modelType == null){
            return null
        }
        return cache.getObjectFromCache(key,modelType) as DB?
    }
}
