/*
 * Hosts a single fragment: onCreate sets a basic list layout and then adds the component's main
 * fragment into its content container. Styling does nothing, and this activity turns off its own
 * analytics reporting.
 */
package com.dralatix.conference.community.view;

import android.os.Bundle;

import com.dralatix.qmactivity.QMActionBarFragmentActivity;
import com.dralatix.qmactivity.QMFragment;
import com.dralatix.tifm.ifmprograms.R;

public class CommunityFragmentActivity extends QMActionBarFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {	    
		super.onCreate(savedInstanceState);
		// The layout has to be set before bindContents, because the fragment transaction puts the
		// fragment into R.id.content inside this layout.
		setContentView(R.layout.list_fragment_activity_basic);
		setupActivity();
		bindContents();
        styleViews();
		
	}

	
	@Override
    public boolean shouldReportAnalytics() {
        return false;
    }
	
	@Override
	protected void setupActivity() {   
	    super.setupActivity();
	}

    @Override
    protected void styleViews() {
    	// Do nothing
    }

    
    @Override
    protected void bindContents() {
    	// qpComponent must already be set by the base activity when onCreate reaches this point,
    	// or this call fails.
    	QMFragment frag = qpComponent.getMainFragment(null);
        getSupportFragmentManager().beginTransaction().add(R.id.content, frag).commit();
    }
}
