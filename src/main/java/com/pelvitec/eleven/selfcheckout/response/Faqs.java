package com.pelvitec.eleven.selfcheckout.response;

/**
 * One entry of the help payload's "faqs" list; no field of it is read.
 */
public class Faqs {
}
