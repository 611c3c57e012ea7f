package com.pelvitec.eleven.selfcheckout.response;

/**
 * One entry of the "required_terms" list of the terms and privacy responses; no field of it is read.
 */
public class RequiredTermsItem {
}
