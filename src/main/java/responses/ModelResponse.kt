/*
 * Pairs a model with its response, whose type must extend ApiResult2.
 */
package responses

import api.model.ApiResult2

class ModelResponse<ModelType, ResponseType>(val model: ModelType, val response: ResponseType)
        where ResponseType : ApiResult2
