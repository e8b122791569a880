/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package app.dft.vanchuyen;

public class DataBindingInfo {}
