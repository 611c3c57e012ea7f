package com.pelvitec.eleven.selfcheckout.model;

/**
 * The "Categories" object of a catalogue item; no field of it is read.
 */
public class Categories {
}
