/*
 * Dagger module that provides the server URL from resources and lists SurveysNetworkHelperImpl as
 * a class it injects.
 */
package com.dralatix.quickstart;

import android.content.Context;

import com.dralatix.conference.surveys.service.SurveysNetworkHelperImpl;
import com.dralatix.tifm.ifmprograms.R;

import dagger.Module;
import dagger.Provides;

@Module(injects = SurveysNetworkHelperImpl.class)
public class QPAppModule {

	private final Context mContext;

	public QPAppModule(Context context) {
		mContext = context;
	}

	@Provides
	String provideServerUrl() {
		// Read from the context given at construction each time it is provided.
		return mContext.getString(R.string.server_url);
	}
}
