package app.image.mapper

import okhttp3.HttpUrl
import v6.m_2

internal class HttpUrlMapper : Mapper<HttpUrl, String> {
    /**
     * The mapped value is the URL's full text form, including any query.
     */
    override fun map(data: HttpUrl, options: m_2) = data.toString()
}
