/*
 * Declares five void fragment operations, each given the Fragment to act on, for an implementer to
 * carry out.
 */
package app.map.ui;

import androidx.fragment.app.Fragment;

public interface FragmentCallbacks {
    public void addFragment(Fragment f);

    public void removeFragment(Fragment f);

    public void showFragment(Fragment f);

    public void replaceFragment(Fragment f);

    public void popFragment(Fragment f);
}
