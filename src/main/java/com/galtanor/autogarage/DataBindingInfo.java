/*
 * Declares an empty class with no fields or methods.
 */
package com.galtanor.autogarage;

public class DataBindingInfo {
}
