/*
 * Declares an empty class with no members, and suppresses warnings that it is unused.
 */
package com.belvito;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
