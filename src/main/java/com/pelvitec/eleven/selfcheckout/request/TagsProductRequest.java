/*
 * Empty request type with no fields or methods.
 */
package com.pelvitec.eleven.selfcheckout.request;

public class TagsProductRequest {

}
