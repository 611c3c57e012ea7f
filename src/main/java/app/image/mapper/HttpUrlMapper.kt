package app.image.mapper

import okhttp3.HttpUrl
import coil.request.Options

internal class HttpUrlMapper : Mapper<HttpUrl, String> {
    /**
     * The mapped value is the URL's full text form, including any query.
     */
    override fun map(data: HttpUrl, options: Options) = data.toString()
}
