/*
 * Shows the start screen, setting layout_startscreen as the activity's content after
 * super.onCreate runs.
 */
package com.alnelin.gcclogger;

import android.app.Activity;
import android.os.Bundle;

public class StartScreenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_startscreen);
    }
}
