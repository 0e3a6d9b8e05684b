/*
 * Contract for a fragment that gets first refusal of its activity's key events; true means
 * consumed.
 */
package com.belvito.ui.web.common;

import android.view.KeyEvent;

public interface FragmentKeyDown {

    boolean onFragmentKeyDown(int keycode, KeyEvent event);
}
