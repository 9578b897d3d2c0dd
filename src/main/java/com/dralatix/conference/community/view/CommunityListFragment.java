/*
 * Lists a component's child components and opens the one that is tapped. If the item requires
 * login and no user is logged in, the login screen is opened first. getLoaderContents supplies the
 * list, createListAdapter wraps it in CommunityRowArrayAdapter, and onLoaderFinish installs the
 * helper's adapter and the click listener. Both launch paths use one request code.
 * onActivityResult relaunches an item only when an OK result carries the stored position, so after
 * a successful login the tapped item opens without a second tap.
 */
package com.dralatix.conference.community.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.dralatix.adapter.QMArrayAdapter;
import com.dralatix.conference.community.adapter.CommunityRowArrayAdapter;
import com.dralatix.core.loader.helper.ArrayLoaderNoDeleteHelperImpl;
import com.dralatix.core.loader.helper.LoaderAdapterHelper;
import com.dralatix.qmactivity.QMListLoaderFragment;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.tifm.ifmprograms.R;

import java.util.ArrayList;

public class CommunityListFragment extends QMListLoaderFragment<QMArrayAdapter<QPComponent>, ArrayList<QPComponent>> {

    /**
     * Shared by the login launch and the normal launch, so onActivityResult tells them apart only
     * by whether the result carries the relaunch position extra.
     */
    public static final int INTENT_INITIAL_LOGIN_REQUEST_CODE = 10914;

    /**
     * A null bundle is swapped for an empty one, so the fragment always has a non-null arguments
     * bundle.
     */
    public static CommunityListFragment newInstance(Bundle contents) {
        Bundle args = contents;
        if (contents == null) {
            args = new Bundle();
        }
        CommunityListFragment fragment = new CommunityListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.list_view;
    }

    @Override
    protected int getRowLayout() {
        return R.layout.generic_row;
    }

    @Override
    protected void bindListViewContents(int index) {
    }

    @Override
    protected OnItemClickListener getOnItemClickListener() {
        // The click position is used directly as an index into getComponentListItems. That is the
        // same list getLoaderContents gives the adapter, so row order and list order match.
        return new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position,
            long id) {
                launchComponent(position);
            }
        };
    }

    @Override
    protected void styleViews() {
    }

    private void launchComponent(int clickItemIndex) {
        // clickItemIndex must be within the component's item list, or get throws
        // IndexOutOfBoundsException.
        QPComponent selectedQPComponent =  qpComponent.getComponentListItems().get(clickItemIndex);
        Bundle extras = new Bundle();
        // Check if component is login restricted
        if (selectedQPComponent.isLoginRequired() && !qpQuickEvent.getQPUserManager().getUserLoggedIn()) {

            // The tapped position travels with the login intent so it can come back in the result.
            // For example, tapping row 3 while logged out stores 3, and an OK result carrying 3
            // runs launchComponent(3) again, which takes the else branch once the user is logged
            // in.
            extras.putInt("genericListListItemPositionToRelaunch", clickItemIndex);
            
            Intent intent = qpQuickEvent.getQPUserManager().getLogOnView();
            extras.putBoolean("com.dralatix.applicationstart.launchSetting", true);
            // The component_id already on the log-on intent is read out here, before putExtras
            // merges this bundle into that same intent.
            extras.putString("component_id", intent.getStringExtra("component_id"));

            intent.putExtras(extras);
            startActivityForResult(intent, INTENT_INITIAL_LOGIN_REQUEST_CODE);
        } else {

            // Launch view
            extras.putInt("list_item_index", clickItemIndex);

            Intent intent = selectedQPComponent.getMainViewIntent(mContext);
            intent.putExtras(extras);

            startActivityForResult(intent, INTENT_INITIAL_LOGIN_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This indicates a return from a login being required
        if (requestCode == INTENT_INITIAL_LOGIN_REQUEST_CODE) {
            // A cancelled result, missing data, or extras without the position key all end here
            // with nothing relaunched.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle extras = data.getExtras();
                if (extras != null && extras.containsKey("genericListListItemPositionToRelaunch")) {
                    int relaunchPosition = extras.getInt("genericListListItemPositionToRelaunch");
                    launchComponent(relaunchPosition);
                }
            }
        } else {
            // Relay Result to View
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    @Override
    public boolean shouldReportAnalytics() {
        return true;
    }
    
    @Override
    protected String getAnalyticsViewKey() {
        // The fixed key under which this list screen reports its analytics views, since
        // shouldReportAnalytics returns true.
        return "listing:primary";
    }
    

	@Override
	protected LoaderAdapterHelper<QMArrayAdapter<QPComponent>, ArrayList<QPComponent>> getLoaderHelper() {
		return new ArrayLoaderNoDeleteHelperImpl<QMArrayAdapter<QPComponent>,ArrayList<QPComponent>>();
	}


	@Override
	protected void onLoaderFinish(ArrayList<QPComponent>data) {
		// The adapter is taken from the loader helper, not built here. The click listener is
		// attached only once the data has loaded.
		setListAdapter(mLoaderHelper.getAdapter());
		mListView.setOnItemClickListener(getOnItemClickListener());
	}


	@Override
	protected QMArrayAdapter<QPComponent> createListAdapter(ArrayList<QPComponent> data) {
		return new CommunityRowArrayAdapter(mContext, qpQuickEvent, getRowLayout(), data);
	}


	@Override
	public ArrayList<QPComponent> getLoaderContents() {
		// Both the adapter and launchComponent read this list, which keeps row positions and
		// launch indexes in step.
		return qpComponent.getComponentListItems();
	}

    
}
