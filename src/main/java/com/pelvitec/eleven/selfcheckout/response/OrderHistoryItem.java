package com.pelvitec.eleven.selfcheckout.response;

/**
 * One order of an order response's history list; no field of it is read.
 */
public class OrderHistoryItem {
}
