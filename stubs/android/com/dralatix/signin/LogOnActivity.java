/*
 * Stand-in for the sign-in service's log-on screen: a plain screen that signs nobody in.
 */
package com.dralatix.signin;

import android.app.Activity;

public class LogOnActivity extends Activity {
}
