/*
 * Lists the five HTTP methods that a request can be tagged with.
 */
package com.pelvitec.eleven.sevenwallet.enumerations;

public enum APIRequestTypeEnum {
    POST,
    PUT,
    GET,
    DELETE,
    PATCH
}
