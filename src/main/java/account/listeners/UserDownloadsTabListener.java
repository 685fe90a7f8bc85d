/*
 * Tab configuration strategy for a TabLayoutMediator that passes each tab and its position, with
 * the activity captured at construction, to UserDownloadsManagementActivity.handleTabSelected when
 * the mediator sets that tab up.
 */
package account.listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import eu.ixmero.kompass.view.activity.account.UserDownloadsManagementActivity;

public final class UserDownloadsTabListener implements TabLayoutMediator.TabConfigurationStrategy {
	
   public final UserDownloadsManagementActivity activity;
    
   public UserDownloadsTabListener(UserDownloadsManagementActivity activity) {
       this.activity = activity;
	}
	
   @Override
	public final void onConfigureTab(TabLayout.Tab tab, int position) {
       UserDownloadsManagementActivity.handleTabSelected(activity, tab, position);
	}
}
