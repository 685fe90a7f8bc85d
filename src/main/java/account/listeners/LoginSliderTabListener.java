/*
 * Tab configuration strategy for a TabLayoutMediator that hands each tab and its position to the
 * static LoginSliderActivity.onTabChanged; it has no fields.
 */
package account.listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import eu.ixmero.kompass.view.activity.account.LoginSliderActivity;

public final class LoginSliderTabListener implements TabLayoutMediator.TabConfigurationStrategy {

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        LoginSliderActivity.onTabChanged(tab, position);
    }
}
