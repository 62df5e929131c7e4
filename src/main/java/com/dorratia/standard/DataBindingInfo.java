/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.dorratia.standard;

public class DataBindingInfo {}
