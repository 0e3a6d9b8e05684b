/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.belvito.ui.toolbar;

public interface IWithBack {
}
