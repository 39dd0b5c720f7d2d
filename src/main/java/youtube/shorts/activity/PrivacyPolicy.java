/*
 * Inflates the policy layout, passes its toolbar to x and sets the title from a string resource
 * through t(). Menu handling then closes the screen on the up arrow and hands every other item to
 * the superclass.
 */
package youtube.shorts.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import d.b.c.j_2;

import youtube.shorts.R;

/**
 * Shows the privacy policy text under a toolbar; the toolbar's back arrow closes it.
 */
public class PrivacyPolicy extends j_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        Toolbar toolbar = findViewById(R.id.toolbar);
        x(toolbar);
        t().m(true);
        t().p(getString(R.string.privacy_policy));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id of the toolbar's up arrow; finishing returns to the screen
        // underneath.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
