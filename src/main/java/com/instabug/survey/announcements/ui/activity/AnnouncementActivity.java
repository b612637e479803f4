/*
 * Reads the announcement from the launching intent and sets a frame container as the content view.
 * On a first creation it adds the announcement fragment there at once; without an announcement the
 * activity finishes.
 */
package com.instabug.survey.announcements.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.announcement.AnnouncementFragment;
import app.announcements.Announcement;

import com.instabug.survey.R;

/**
 * Shows one announcement (the "announcement" extra) in an AnnouncementFragment, which reads it
 * from {@link #r0}.
 */
public class AnnouncementActivity extends AppCompatActivity {

    /** The announcement shown. */
    public Announcement r0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, which restores fragments, so r0 is in place for them.
        r0 = (Announcement) getIntent().getSerializableExtra("announcement");
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.instabug_fragment_container);
        setContentView(container);
        if (r0 == null) {
            // Nothing to show.
            finish();
        } else if (savedInstanceState == null) {
            // Skipped after a restore, where the fragment manager brings the fragment back itself.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.instabug_fragment_container, new AnnouncementFragment(), "announcement_fragment")
                    .commitNow();
        }
    }
}
